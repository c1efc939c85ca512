/*
 * Gives typed, final references to the views of the a_activity_order_detial layout, together with
 * one bindable click listener and static factories that either inflate that layout or attach to a
 * view already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that takes one, which names
 * R.layout.a_activity_order_detial to ViewDataBinding. The constructor receives every view as an
 * argument and stores each one once, so the fields are ready as soon as inflate or bind returns.
 * The concrete subclass writes the listener through setClickListener, and getClickListener reads
 * it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.shouye.base.VipStateView;
import com.donkingliang.labels.LabelsView;

/**
 * Kept abstract so that the concrete subclass supplies setClickListener and the binding steps;
 * callers get instances from the static inflate and bind methods.
 */
public abstract class AActivityOrderDetialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuzhifu;

  @NonNull
  public final TextView btnTihuo;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llChengjiaoshijian;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llDaizhifu;

  @NonNull
  public final LinearLayout llFahuoshijian;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Typed as RelativeLayout, unlike the LinearLayout containers around it, so this type has to
   * stay in step with the layout element or the subclass's cast fails at construction.
   */
  @NonNull
  public final RelativeLayout llTihuoDizhi;

  @NonNull
  public final LinearLayout llTihuoInfo;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final LinearLayout llZhifushijian;

  @NonNull
  public final LinearLayout llZuName;

  /**
   * A proxy for a ViewStub: the view it stands for exists only after the stub is inflated, so
   * getBinding and the inflated view are absent before then.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final LinearLayout tabsRg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChengjiaoshijian;

  @NonNull
  public final TextView tvChuangjianshijian;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCouponpro;

  @NonNull
  public final TextView tvDingdanbianhao;

  @NonNull
  public final TextView tvFahuoshijian;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvShifukuan;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTihuoAddress;

  @NonNull
  public final TextView tvTihuoCopy;

  @NonNull
  public final TextView tvTihuoQrcode;

  @NonNull
  public final TextView tvTihuonum;

  /**
   * Declared with the project's VipStateView type rather than TextView. The subclass casts the
   * mapped view to this type, so this type and the layout element must agree.
   */
  @NonNull
  public final VipStateView tvVip;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvYouhuiquandikou;

  @NonNull
  public final TextView tvYunfei;

  @NonNull
  public final TextView tvZhifushijian;

  @NonNull
  public final TextView tvZongjia;

  @NonNull
  public final TextView tvZuName;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Arguments are matched by position against the view slots the subclass reads. With this many
   * TextView parameters in a row, a reordering still compiles but wires the wrong views.
   */
  protected AActivityOrderDetialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnQuzhifu, TextView btnTihuo, LabelsView labelsView,
      LinearLayout layoutAddressInfo, LinearLayout llAll, LinearLayout llCall,
      LinearLayout llChengjiaoshijian, LinearLayout llCode, LinearLayout llDaizhifu,
      LinearLayout llFahuoshijian, LinearLayout llGood, LinearLayout llInfo, LinearLayout llInfo2,
      LinearLayout llInput, LinearLayout llStatus, RelativeLayout llTihuoDizhi,
      LinearLayout llTihuoInfo, LinearLayout llVipPrice, LinearLayout llZhifushijian,
      LinearLayout llZuName, ViewStubProxy netError, RecyclerView rcyGood, LinearLayout tabsRg,
      TextView tvAddress, TextView tvChengjiaoshijian, TextView tvChuangjianshijian,
      TextView tvCopy, TextView tvCouponpro, TextView tvDingdanbianhao, TextView tvFahuoshijian,
      TextView tvInput, TextView tvName, TextView tvPhone, TextView tvPhone2, TextView tvShifukuan,
      TextView tvShopname, TextView tvStatus, TextView tvStatusInfo, TextView tvTihuoAddress,
      TextView tvTihuoCopy, TextView tvTihuoQrcode, TextView tvTihuonum, VipStateView tvVip,
      TextView tvVipPrice, TextView tvYouhuiquandikou, TextView tvYunfei, TextView tvZhifushijian,
      TextView tvZongjia, TextView tvZuName) {
    // Passes the local field count to the parent; the subclass gives 0 because this binding
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuzhifu = btnQuzhifu;
    this.btnTihuo = btnTihuo;
    this.labelsView = labelsView;
    this.layoutAddressInfo = layoutAddressInfo;
    this.llAll = llAll;
    this.llCall = llCall;
    this.llChengjiaoshijian = llChengjiaoshijian;
    this.llCode = llCode;
    this.llDaizhifu = llDaizhifu;
    this.llFahuoshijian = llFahuoshijian;
    this.llGood = llGood;
    this.llInfo = llInfo;
    this.llInfo2 = llInfo2;
    this.llInput = llInput;
    this.llStatus = llStatus;
    this.llTihuoDizhi = llTihuoDizhi;
    this.llTihuoInfo = llTihuoInfo;
    this.llVipPrice = llVipPrice;
    this.llZhifushijian = llZhifushijian;
    this.llZuName = llZuName;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.tabsRg = tabsRg;
    this.tvAddress = tvAddress;
    this.tvChengjiaoshijian = tvChengjiaoshijian;
    this.tvChuangjianshijian = tvChuangjianshijian;
    this.tvCopy = tvCopy;
    this.tvCouponpro = tvCouponpro;
    this.tvDingdanbianhao = tvDingdanbianhao;
    this.tvFahuoshijian = tvFahuoshijian;
    this.tvInput = tvInput;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvShifukuan = tvShifukuan;
    this.tvShopname = tvShopname;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTihuoAddress = tvTihuoAddress;
    this.tvTihuoCopy = tvTihuoCopy;
    this.tvTihuoQrcode = tvTihuoQrcode;
    this.tvTihuonum = tvTihuonum;
    this.tvVip = tvVip;
    this.tvVipPrice = tvVipPrice;
    this.tvYouhuiquandikou = tvYouhuiquandikou;
    this.tvYunfei = tvYunfei;
    this.tvZhifushijian = tvZhifushijian;
    this.tvZongjia = tvZongjia;
    this.tvZuName = tvZuName;
  }

  /**
   * The subclass's implementation only records the value.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. This overload and its non-deprecated twin both end in inflateInternal
    // with the same layout resource.
    return ViewDataBinding.<AActivityOrderDetialBinding>inflateInternal(inflater, R.layout.a_activity_order_detial, root, attachToRoot, component);
  }

  @NonNull
  public static AActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and has no
    // layout parameters from a container.
    return ViewDataBinding.<AActivityOrderDetialBinding>inflateInternal(inflater, R.layout.a_activity_order_detial, null, false, component);
  }

  public static AActivityOrderDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityOrderDetialBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view of this layout through the library's bind and casts it
    // to this type.
    return (AActivityOrderDetialBinding)bind(component, view, R.layout.a_activity_order_detial);
  }
}
