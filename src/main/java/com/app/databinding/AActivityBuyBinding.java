/*
 * Declares the view fields and factory methods for the binding of the a_activity_buy layout.
 * Callers get an instance in one of two ways. inflate builds the view tree from
 * R.layout.a_activity_buy, and bind wraps a tree that was already inflated from that layout. Both
 * go through ViewDataBinding and DataBindingUtil. The constructor only stores the views it is
 * given, so the subclass decides which view goes to which field. The one variable, mClickListener,
 * is read through getClickListener and written by setClickListener, which subclasses implement.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.shouye.base.VipStateView;

/**
 * Being abstract, every instance is a subclass such as AActivityBuyBindingImpl, which fills these
 * fields from the mapped views.
 */
public abstract class AActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddressInfo;

  @NonNull
  public final FrameLayout btnChoose;

  @NonNull
  public final FrameLayout btnChoose2;

  @NonNull
  public final ImageButton btnMoney;

  @NonNull
  public final LinearLayout btnNet;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CheckBox btnRule;

  @NonNull
  public final LinearLayout btnShop;

  @NonNull
  public final TextView btnTihuo;

  @NonNull
  public final ImageButton btnWx;

  @NonNull
  public final ImageButton btnZfb;

  /**
   * AActivityBuyBindingImpl passes the root view, binding slot 0, here, so this field holds the
   * top view of the whole tree.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final EditText edWords;

  @NonNull
  public final LinearLayout imageView7;

  @NonNull
  public final LinearLayout imageView77;

  @NonNull
  public final LinearLayout layoutAddressEmpty;

  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressNet;

  @NonNull
  public final LinearLayout llAddressShop;

  @NonNull
  public final LinearLayout llBeizhu;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final ConstraintLayout llCouponpro;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final ConstraintLayout llInfo;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final ConstraintLayout llPost;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llShopChooseIcon;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ConstraintLayout llVipPrice;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llXiaoji;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final LinearLayout llZuName;

  /**
   * Wraps a ViewStub, so the layout behind it exists only after the stub is inflated. Until then
   * its binding is null.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView166;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView222;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressShop;

  @NonNull
  public final TextView tvCountInfo;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponUse;

  @NonNull
  public final TextView tvCouponpro;

  @NonNull
  public final TextView tvCouponproUse;

  @NonNull
  public final TextView tvFontNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductsCount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Unlike its neighbours, this is an app-specific VipStateView, so the layout must declare that
   * class at this id for the subclass's cast to succeed.
   */
  @NonNull
  public final VipStateView tvVip;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvXiaoji;

  @NonNull
  public final TextView tvYunPrice;

  @NonNull
  public final TextView tvYunfeitip;

  @NonNull
  public final TextView tvZuName;

  /**
   * This is the Space from androidx.legacy, not android.widget.Space, and the subclass casts to
   * exactly this class.
   */
  @NonNull
  public final Space vCoupon;

  /**
   * Held as a bindable variable. It starts null, and getClickListener returns whatever
   * setClickListener last stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes each view in the same order as the fields are declared. Many parameters share a type, so
   * two TextViews passed in swapped order would still compile but wire each field to the wrong
   * view. _localFieldCount goes to ViewDataBinding to size its tracking of observable fields, and
   * AActivityBuyBindingImpl passes 0 because it observes none.
   */
  protected AActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddressInfo, FrameLayout btnChoose, FrameLayout btnChoose2,
      ImageButton btnMoney, LinearLayout btnNet, TextView btnPay, CheckBox btnRule,
      LinearLayout btnShop, TextView btnTihuo, ImageButton btnWx, ImageButton btnZfb,
      FrameLayout contentView, EditText edWords, LinearLayout imageView7, LinearLayout imageView77,
      LinearLayout layoutAddressEmpty, LinearLayout layoutAddressInfo,
      ConstraintLayout linearLayout4, LinearLayout llAddress, LinearLayout llAddressNet,
      LinearLayout llAddressShop, LinearLayout llBeizhu, LinearLayout llCall,
      ConstraintLayout llCoupon, ConstraintLayout llCouponpro, LinearLayout llDeliveryType,
      ConstraintLayout llInfo, LinearLayout llMoney, ConstraintLayout llPost,
      ConstraintLayout llPrice, LinearLayout llRule, LinearLayout llShopChooseIcon,
      LinearLayout llTotal, ConstraintLayout llVipPrice, LinearLayout llWx, LinearLayout llXiaoji,
      LinearLayout llZfb, LinearLayout llZuName, ViewStubProxy netError, RecyclerView rcyGood,
      TextView textView1, TextView textView16, TextView textView166, TextView textView21,
      TextView textView22, TextView textView222, TextView textView5, TextView tvAddress,
      TextView tvAddressShop, TextView tvCountInfo, TextView tvCoupon, TextView tvCouponUse,
      TextView tvCouponpro, TextView tvCouponproUse, TextView tvFontNum, TextView tvMoney,
      TextView tvName, TextView tvPhone, TextView tvPhone2, TextView tvPrice,
      TextView tvProductsCount, TextView tvRule, TextView tvShopname, TextView tvTime,
      TextView tvTotal, VipStateView tvVip, TextView tvVipPrice, TextView tvXiaoji,
      TextView tvYunPrice, TextView tvYunfeitip, TextView tvZuName, Space vCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddressInfo = btnAddressInfo;
    this.btnChoose = btnChoose;
    this.btnChoose2 = btnChoose2;
    this.btnMoney = btnMoney;
    this.btnNet = btnNet;
    this.btnPay = btnPay;
    this.btnRule = btnRule;
    this.btnShop = btnShop;
    this.btnTihuo = btnTihuo;
    this.btnWx = btnWx;
    this.btnZfb = btnZfb;
    this.contentView = contentView;
    this.edWords = edWords;
    this.imageView7 = imageView7;
    this.imageView77 = imageView77;
    this.layoutAddressEmpty = layoutAddressEmpty;
    this.layoutAddressInfo = layoutAddressInfo;
    this.linearLayout4 = linearLayout4;
    this.llAddress = llAddress;
    this.llAddressNet = llAddressNet;
    this.llAddressShop = llAddressShop;
    this.llBeizhu = llBeizhu;
    this.llCall = llCall;
    this.llCoupon = llCoupon;
    this.llCouponpro = llCouponpro;
    this.llDeliveryType = llDeliveryType;
    this.llInfo = llInfo;
    this.llMoney = llMoney;
    this.llPost = llPost;
    this.llPrice = llPrice;
    this.llRule = llRule;
    this.llShopChooseIcon = llShopChooseIcon;
    this.llTotal = llTotal;
    this.llVipPrice = llVipPrice;
    this.llWx = llWx;
    this.llXiaoji = llXiaoji;
    this.llZfb = llZfb;
    this.llZuName = llZuName;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.textView1 = textView1;
    this.textView16 = textView16;
    this.textView166 = textView166;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView222 = textView222;
    this.textView5 = textView5;
    this.tvAddress = tvAddress;
    this.tvAddressShop = tvAddressShop;
    this.tvCountInfo = tvCountInfo;
    this.tvCoupon = tvCoupon;
    this.tvCouponUse = tvCouponUse;
    this.tvCouponpro = tvCouponpro;
    this.tvCouponproUse = tvCouponproUse;
    this.tvFontNum = tvFontNum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvPrice = tvPrice;
    this.tvProductsCount = tvProductsCount;
    this.tvRule = tvRule;
    this.tvShopname = tvShopname;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvVip = tvVip;
    this.tvVipPrice = tvVipPrice;
    this.tvXiaoji = tvXiaoji;
    this.tvYunPrice = tvYunPrice;
    this.tvYunfeitip = tvYunfeitip;
    this.tvZuName = tvZuName;
    this.vCoupon = vCoupon;
  }

  /**
   * Abstract, so the subclass decides how to store the listener. A call to setVariable with
   * variable id 1 also routes here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the application-wide default binding component, which stays null unless the app sets one.
   */
  @NonNull
  public static AActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.a_activity_buy under root and returns the binding created
    // for it. With attachToRoot false, the new views are not added to root, but root still
    // supplies their layout parameters.
    return ViewDataBinding.<AActivityBuyBinding>inflateInternal(inflater, R.layout.a_activity_buy, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's own layout_ attributes have no parent to resolve against and
   * are not applied.
   */
  @NonNull
  public static AActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree, such as an Activity
    // would pass to setContentView.
    return ViewDataBinding.<AActivityBuyBinding>inflateInternal(inflater, R.layout.a_activity_buy, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one. The view must be the root of a tree
   * inflated from a_activity_buy.
   */
  public static AActivityBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to a_activity_buy. A view from a
    // different layout does not yield an AActivityBuyBinding.
    return (AActivityBuyBinding)bind(component, view, R.layout.a_activity_buy);
  }
}
