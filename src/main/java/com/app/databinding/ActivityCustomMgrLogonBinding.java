/*
 * Abstract binding for the logon layout. It exposes three TextViews used as buttons and three
 * EditTexts as public final fields, and holds the click listener that a subclass sets. The inflate
 * and bind helpers all resolve to the library with the activity_custom_mgr_logon layout id. The
 * overloads without a component use the library's default component.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivityCustomMgrLogonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCurUserLogon;

  @NonNull
  public final TextView btnUserLogon;

  @NonNull
  public final TextView btnUserPwdModify;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUserID;

  @NonNull
  public final EditText editUserPwd;

  /**
   * Written only by the subclass's setClickListener; getClickListener returns null until it has
   * been set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The six views arrive already located, in the parameter order that the subclass passes its
   * slots.
   */
  protected ActivityCustomMgrLogonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCurUserLogon, TextView btnUserLogon,
      TextView btnUserPwdModify, EditText editPhone, EditText editUserID, EditText editUserPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurUserLogon = btnCurUserLogon;
    this.btnUserLogon = btnUserLogon;
    this.btnUserPwdModify = btnUserPwdModify;
    this.editPhone = editPhone;
    this.editUserID = editUserID;
    this.editUserPwd = editUserPwd;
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
  public static ActivityCustomMgrLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The new view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_custom_mgr_logon through the library and returns its binding as this type.
    return ViewDataBinding.<ActivityCustomMgrLogonBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_logon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomMgrLogonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMgrLogonBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_logon, null, false, component);
  }

  public static ActivityCustomMgrLogonBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMgrLogonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_custom_mgr_logon.
    return (ActivityCustomMgrLogonBinding)bind(component, view, R.layout.activity_custom_mgr_logon);
  }
}
