/*
 * Declares the data-binding type for the layout dialog_permission_denied: four TextView fields and
 * one bindable click-listener variable. The static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete subclass for this layout id, and that subclass
 * implements the abstract setter. The overloads without a component fill in DataBindingUtil's
 * default component and then delegate to the deprecated overloads that take one explicitly.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class DialogPermissionDeniedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setClickListener; it stays null until a listener is set, and
   * getClickListener returns it as is.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected DialogPermissionDeniedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClose, TextView btnSetting, TextView tvMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSetting = btnSetting;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, which attaches
   * it to the buttons.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates, so the cast type must
    // match this layout.
    return ViewDataBinding.<DialogPermissionDeniedBinding>inflateInternal(inflater, R.layout.dialog_permission_denied, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionDeniedBinding>inflateInternal(inflater, R.layout.dialog_permission_denied, null, false, component);
  }

  public static DialogPermissionDeniedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionDeniedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view passed in must come
    // from dialog_permission_denied.
    return (DialogPermissionDeniedBinding)bind(component, view, R.layout.dialog_permission_denied);
  }
}
