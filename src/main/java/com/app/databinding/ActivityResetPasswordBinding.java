/*
 * Exposes six views of the activity_reset_password layout as final fields: three EditText inputs
 * and three TextViews. It also offers factories that inflate that layout or wrap a view tree
 * already inflated from it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_reset_password, and the bind overloads reach ViewDataBinding.bind. The forms
 * without a component pass DataBindingUtil.getDefaultComponent(). A bindable click listener is
 * stored here, and the subclass implements its setter.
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

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnResetpwd;

  @NonNull
  public final TextView btnSendcode;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvSendcodetime;

  /**
   * A bindable property: the subclass's setter writes it, and its binding pass reads it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already located and cast by the subclass and are fixed for the life of the
   * binding.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnResetpwd, TextView btnSendcode, EditText tvCode, EditText tvPassword,
      EditText tvPhone, TextView tvSendcodetime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetpwd = btnResetpwd;
    this.btnSendcode = btnSendcode;
    this.tvCode = tvCode;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvSendcodetime = tvSendcodetime;
  }

  /**
   * Abstract so the concrete class can mark the change and request a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_reset_password instead of creating a new
    // one.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
