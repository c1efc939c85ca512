/*
 * Abstract binding for the a_dialog_pay_info layout. It exposes its views that have ids, a
 * bindable click listener and static factories. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the overloads that take a component. Those
 * call ViewDataBinding to inflate or bind R.layout.a_dialog_pay_info and return the concrete
 * subclass.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public abstract class ADialogPayInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  /**
   * The error view lives in a ViewStub, so this proxy has no real view until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final TextView tvMoney;

  /**
   * The layout reads this as the bindable clickListener variable. The abstract setter below is
   * where a subclass stores it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ADialogPayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView btnClose, LinearLayout llAmount, LinearLayout llMoney,
      LinearLayout llWx, LinearLayout llZfb, ViewStubProxy netError, TextView tvMoney) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.btnClose = btnClose;
    this.llAmount = llAmount;
    this.llMoney = llMoney;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.netError = netError;
    this.tvMoney = tvMoney;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ADialogPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADialogPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ADialogPayInfoBinding>inflateInternal(inflater, R.layout.a_dialog_pay_info, root, attachToRoot, component);
  }

  @NonNull
  public static ADialogPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADialogPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the XML root's layout_ params are not applied.
    return ViewDataBinding.<ADialogPayInfoBinding>inflateInternal(inflater, R.layout.a_dialog_pay_info, null, false, component);
  }

  public static ADialogPayInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ADialogPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ADialogPayInfoBinding)bind(component, view, R.layout.a_dialog_pay_info);
  }
}
