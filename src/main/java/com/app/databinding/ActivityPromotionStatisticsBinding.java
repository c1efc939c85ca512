/*
 * Exposes the views of the activity_promotion_statistics layout as public final fields, and gives
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. The four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_promotion_statistics, and the two bind overloads end in ViewDataBinding.bind.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that a subclass has already located and cast. The click listener
 * is a bindable property, and the subclass supplies its setter.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public abstract class ActivityPromotionStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnDay3;

  @NonNull
  public final RadioButton btnDay7;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final RadioButton btnToday;

  @NonNull
  public final RadioButton btnYesterday;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * A ViewStubProxy wraps a ViewStub, so the content it stands for exists only after the stub has
   * been inflated; until then getBinding() on the proxy returns null.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final TextView tvBuyerNum;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommssionRatio;

  @NonNull
  public final TextView tvCouponproFetchNum;

  @NonNull
  public final TextView tvCouponproUseNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNum;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Every view arrives already found and cast by the subclass, and _localFieldCount is passed
   * straight to ViewDataBinding; because the fields are final, each one keeps the same view for
   * the life of the binding.
   */
  protected ActivityPromotionStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnDay3, RadioButton btnDay7, TextView btnFilter,
      RadioButton btnToday, RadioButton btnYesterday, LinearLayout llNormal, ViewStubProxy netError,
      RadioGroup tabsRg, TextView tvBuyerNum, TextView tvClickNum, TextView tvCommission,
      TextView tvCommssionRatio, TextView tvCouponproFetchNum, TextView tvCouponproUseNum,
      TextView tvDate, TextView tvOrderAmount, TextView tvOrderNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDay3 = btnDay3;
    this.btnDay7 = btnDay7;
    this.btnFilter = btnFilter;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.llNormal = llNormal;
    this.netError = netError;
    this.tabsRg = tabsRg;
    this.tvBuyerNum = tvBuyerNum;
    this.tvClickNum = tvClickNum;
    this.tvCommission = tvCommission;
    this.tvCommssionRatio = tvCommssionRatio;
    this.tvCouponproFetchNum = tvCouponproFetchNum;
    this.tvCouponproUseNum = tvCouponproUseNum;
    this.tvDate = tvDate;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNum = tvOrderNum;
  }

  /**
   * Left abstract so the concrete class decides what setting the listener triggers beyond storing
   * it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityPromotionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionStatisticsBinding>inflateInternal(inflater, R.layout.activity_promotion_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromotionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromotionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the new tree stands alone, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityPromotionStatisticsBinding>inflateInternal(inflater, R.layout.activity_promotion_statistics, null, false, component);
  }

  public static ActivityPromotionStatisticsBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from this layout, instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind resolving R.layout.activity_promotion_statistics to
    // a binding of this type.
    return (ActivityPromotionStatisticsBinding)bind(component, view, R.layout.activity_promotion_statistics);
  }
}
