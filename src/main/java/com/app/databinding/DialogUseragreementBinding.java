/*
 * Declares the data-binding type for the layout dialog_useragreement: three TextViews and a
 * bindable click-listener variable. The inflate and bind helpers delegate to ViewDataBinding with
 * this layout id, and the concrete subclass that ViewDataBinding creates implements
 * setClickListener. The overloads without a component supply DataBindingUtil's default component.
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

public abstract class DialogUseragreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMsg;

  /**
   * Null until the subclass's setClickListener stores a listener; getClickListener returns it
   * unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected DialogUseragreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnOk, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.tvMsg = tvMsg;
  }

  /**
   * The implementation also marks the listener dirty and requests the rebind that attaches it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUseragreementBinding>inflateInternal(inflater, R.layout.dialog_useragreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUseragreementBinding>inflateInternal(inflater, R.layout.dialog_useragreement, null, false, component);
  }

  public static DialogUseragreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseragreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_useragreement.
    return (DialogUseragreementBinding)bind(component, view, R.layout.dialog_useragreement);
  }
}
