/*
 * Exposes eight views of the activity_register layout as final fields: three EditText inputs, one
 * CheckBox and four TextViews. It also offers factories that inflate that layout or wrap a view
 * tree already inflated from it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_register, and the bind overloads reach ViewDataBinding.bind. The forms without
 * a component pass DataBindingUtil.getDefaultComponent(). A bindable click listener lives here,
 * and the subclass writes it through setClickListener.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSendcode;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSendcodetime;

  @NonNull
  public final CheckBox useragementstate;

  /**
   * A bindable property: the subclass's setter writes it, and its binding pass reads it to wire up
   * the buttons.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already found and cast by the subclass; the final fields keep them for the
   * life of the binding.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRegister, TextView btnSendcode, EditText tvCode, TextView tvMsg,
      EditText tvPassword, EditText tvPhone, TextView tvSendcodetime, CheckBox useragementstate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnSendcode = btnSendcode;
    this.tvCode = tvCode;
    this.tvMsg = tvMsg;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvSendcodetime = tvSendcodetime;
    this.useragementstate = useragementstate;
  }

  /**
   * Abstract so the concrete class can flag the change and schedule a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_register instead of creating a new one.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
