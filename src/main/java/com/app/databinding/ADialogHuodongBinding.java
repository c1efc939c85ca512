/*
 * Abstract binding for the a_dialog_huodong layout. It holds final references to the layout's
 * views that have ids, a bindable click listener, and static inflate and bind factories. The short
 * overloads pass DataBindingUtil's default component to the overloads that take a component. Those
 * delegate to ViewDataBinding, which inflates or binds R.layout.a_dialog_huodong and returns the
 * concrete subclass.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

public abstract class ADialogHuodongBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView imgWeizhongjiang;

  @NonNull
  public final ImageView imgZhongjiang;

  /**
   * The network error view sits inside a ViewStub, so it is reached through a proxy and has a real
   * view only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ADialogHuodongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, ImageView imgWeizhongjiang, ImageView imgZhongjiang,
      ViewStubProxy netError, RecyclerView rcyGood, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgWeizhongjiang = imgWeizhongjiang;
    this.imgZhongjiang = imgZhongjiang;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.tvTip = tvTip;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ADialogHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADialogHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ADialogHuodongBinding>inflateInternal(inflater, R.layout.a_dialog_huodong, root, attachToRoot, component);
  }

  @NonNull
  public static ADialogHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADialogHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ params on the XML root are not applied to the returned
    // view.
    return ViewDataBinding.<ADialogHuodongBinding>inflateInternal(inflater, R.layout.a_dialog_huodong, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ADialogHuodongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ADialogHuodongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ADialogHuodongBinding)bind(component, view, R.layout.a_dialog_huodong);
  }
}
