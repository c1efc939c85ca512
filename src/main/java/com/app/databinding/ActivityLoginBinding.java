/*
 * Abstract binding for the login layout. It exposes thirteen views as public final fields:
 * TextViews used as buttons and messages, one Button, two EditTexts and a CheckBox. It also holds
 * the click listener that a subclass sets. The inflate and bind helpers all pass the
 * activity_login layout id to the library. The overloads without a component use the library's
 * default component.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogon;

  @NonNull
  public final TextView btnQq;

  /**
   * btnQuickLogon is the only Button; the other btn fields are TextViews, so code must use those
   * types when handling them.
   */
  @NonNull
  public final Button btnQuickLogon;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnResetpwd;

  @NonNull
  public final TextView btnWeibo;

  @NonNull
  public final TextView btnWeixin;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSharecode;

  @NonNull
  public final TextView tvTest;

  /**
   * useragementstate is the only CheckBox; the name follows its layout id.
   */
  @NonNull
  public final CheckBox useragementstate;

  /**
   * Set through the subclass's setClickListener; getClickListener returns null until it has been
   * set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Thirteen views arrive already located, in this parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogon, TextView btnQq, Button btnQuickLogon, TextView btnRegister,
      TextView btnResetpwd, TextView btnWeibo, TextView btnWeixin, EditText editPassword,
      EditText editPhone, TextView tvMsg, TextView tvSharecode, TextView tvTest,
      CheckBox useragementstate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogon = btnLogon;
    this.btnQq = btnQq;
    this.btnQuickLogon = btnQuickLogon;
    this.btnRegister = btnRegister;
    this.btnResetpwd = btnResetpwd;
    this.btnWeibo = btnWeibo;
    this.btnWeixin = btnWeixin;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.tvMsg = tvMsg;
    this.tvSharecode = tvSharecode;
    this.tvTest = tvTest;
    this.useragementstate = useragementstate;
  }

  /**
   * The concrete binding stores the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login through inflateInternal and returns the binding as this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
