/*
 * Holds seventeen typed view references for layout a_activity_order_paysuccess, plus one bindable
 * click listener. They include an AppBarLayout, a SmartRefreshLayout, a RecyclerView and a
 * ViewStubProxy for netError. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and each bind overload ends in ViewDataBinding.bind; the runtime's concrete
 * subclass then hands every located view to the protected constructor. The listener is written by
 * the subclass's setClickListener and read with getClickListener.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AActivityOrderPaysuccessBinding extends ViewDataBinding {

  /**
   * The subclass fills this from bindings[0], the root of the mapped tree.
   */
  @NonNull
  public final LinearLayout Title;

  @NonNull
  public final TextView hintPayFail;

  @NonNull
  public final TextView hintPaySuccess;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImageFail;

  @NonNull
  public final LinearLayout llTihuo;

  @NonNull
  public final LinearLayout llTuijian;

  @NonNull
  public final AppBarLayout mtopicAppBarLayout;

  /**
   * Comes from the SmartRefreshLayout library, which must be on the classpath for this layout to
   * inflate.
   */
  @NonNull
  public final SmartRefreshLayout mtuijianSmartrefreshLayout;

  /**
   * Stub proxy: its content and inner binding exist only after inflation, so check isInflated or
   * getBinding first.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final TextView paysuccessTvBacktofirstpageBtn;

  @NonNull
  public final TextView paysuccessTvCheckOrderBtn;

  /**
   * Shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView rcyTuijian;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTihuoCopy;

  @NonNull
  public final TextView tvTihuoQrcode;

  @NonNull
  public final TextView tvTihuonum;

  /**
   * Null until setClickListener stores a listener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Eight TextView and two ImageView parameters sit in a fixed order. Swapping two of the same
   * type still compiles but wires the wrong view into a field, so keep this order in step with the
   * subclass's super call.
   */
  protected AActivityOrderPaysuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout Title, TextView hintPayFail, TextView hintPaySuccess,
      ImageView iconImage, ImageView iconImageFail, LinearLayout llTihuo, LinearLayout llTuijian,
      AppBarLayout mtopicAppBarLayout, SmartRefreshLayout mtuijianSmartrefreshLayout,
      ViewStubProxy netError, TextView paysuccessTvBacktofirstpageBtn,
      TextView paysuccessTvCheckOrderBtn, RecyclerView rcyTuijian, TextView tvPrice,
      TextView tvTihuoCopy, TextView tvTihuoQrcode, TextView tvTihuonum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.hintPayFail = hintPayFail;
    this.hintPaySuccess = hintPaySuccess;
    this.iconImage = iconImage;
    this.iconImageFail = iconImageFail;
    this.llTihuo = llTihuo;
    this.llTuijian = llTuijian;
    this.mtopicAppBarLayout = mtopicAppBarLayout;
    this.mtuijianSmartrefreshLayout = mtuijianSmartrefreshLayout;
    this.netError = netError;
    this.paysuccessTvBacktofirstpageBtn = paysuccessTvBacktofirstpageBtn;
    this.paysuccessTvCheckOrderBtn = paysuccessTvCheckOrderBtn;
    this.rcyTuijian = rcyTuijian;
    this.tvPrice = tvPrice;
    this.tvTihuoCopy = tvTihuoCopy;
    this.tvTihuoQrcode = tvTihuoQrcode;
    this.tvTihuonum = tvTihuonum;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the tree is not added to it.
   */
  @NonNull
  public static AActivityOrderPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AActivityOrderPaysuccessBinding>inflateInternal(inflater, R.layout.a_activity_order_paysuccess, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static AActivityOrderPaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AActivityOrderPaysuccessBinding>inflateInternal(inflater, R.layout.a_activity_order_paysuccess, null, false, component);
  }

  /**
   * Binds a view already inflated from a_activity_order_paysuccess; nothing is inflated here.
   */
  public static AActivityOrderPaysuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityOrderPaysuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AActivityOrderPaysuccessBinding)bind(component, view, R.layout.a_activity_order_paysuccess);
  }
}
