/*
 * Declares the data-binding type for the layout dialog_update_hint: five TextView fields and one
 * bindable click listener. Creation always goes through ViewDataBinding's inflateInternal or bind
 * with this layout id, which produce the concrete subclass that implements setClickListener. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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

public abstract class DialogUpdateHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersoin;

  /**
   * Set only through the subclass's setClickListener, which also schedules the rebind that applies
   * it; it is null until then.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected DialogUpdateHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnOk, TextView tvMsg, TextView tvSize, TextView tvVersoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tvMsg = tvMsg;
    this.tvSize = tvSize;
    this.tvVersoin = tvVersoin;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateHintBinding>inflateInternal(inflater, R.layout.dialog_update_hint, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateHintBinding>inflateInternal(inflater, R.layout.dialog_update_hint, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_update_hint, because the result below is cast to
   * this type.
   */
  public static DialogUpdateHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateHintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateHintBinding)bind(component, view, R.layout.dialog_update_hint);
  }
}
