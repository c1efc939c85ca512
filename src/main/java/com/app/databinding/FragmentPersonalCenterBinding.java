/*
 * Gives typed, non-null access to the views of the fragment_personal_center layout, and carries
 * one bindable click listener that the concrete binding spreads over the clickable rows. The
 * static factories either inflate that layout, optionally into a parent, or wrap a view that is
 * already inflated. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_personal_center. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. View fields are
 * set once in the constructor, while the listener waits in mClickListener until the subclass runs
 * its bindings.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final LinearLayout btnAreaCabinet;

  @NonNull
  public final LinearLayout btnCollectionIncome;

  @NonNull
  public final LinearLayout btnCommission;

  @NonNull
  public final LinearLayout btnCoupons;

  @NonNull
  public final LinearLayout btnCustomUser;

  @NonNull
  public final LinearLayout btnCustomer;

  @NonNull
  public final LinearLayout btnInviteCode;

  @NonNull
  public final LinearLayout btnJoinUs;

  @NonNull
  public final LinearLayout btnMyCabinet;

  @NonNull
  public final LinearLayout btnMyinviter;

  @NonNull
  public final LinearLayout btnMyreward;

  @NonNull
  public final LinearLayout btnMysale;

  @NonNull
  public final LinearLayout btnMyscore;

  @NonNull
  public final LinearLayout btnOrderVerification;

  @NonNull
  public final LinearLayout btnPromotionEffect;

  /**
   * btnPromotionEffect, btnPromotionStatistics and btnRightsInstructions each come with an Icon
   * ImageView field and a Name TextView field. In the concrete binding only the LinearLayout of
   * each trio receives the click listener.
   */
  @NonNull
  public final ImageView btnPromotionEffectIcon;

  @NonNull
  public final TextView btnPromotionEffectName;

  @NonNull
  public final LinearLayout btnPromotionStatistics;

  @NonNull
  public final ImageView btnPromotionStatisticsIcon;

  @NonNull
  public final TextView btnPromotionStatisticsName;

  @NonNull
  public final LinearLayout btnRecharge1;

  @NonNull
  public final LinearLayout btnRecharge2;

  @NonNull
  public final LinearLayout btnRightsInstructions;

  @NonNull
  public final ImageView btnRightsInstructionsIcon;

  @NonNull
  public final TextView btnRightsInstructionsName;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnSharecoupons;

  @NonNull
  public final LinearLayout btnShoucang;

  @NonNull
  public final LinearLayout btnTrade;

  @NonNull
  public final TextView customNewChatMark;

  @NonNull
  public final RoundedImageView face;

  /**
   * The order slots are numbered 0 to 4 across three parallel groups, and imagePersonalOrderN,
   * layoutPersonalOrderN and personalOrderNNum share the same N. Only the RelativeLayout of each
   * slot is given the click listener.
   */
  @NonNull
  public final ImageView imagePersonalOrder0;

  @NonNull
  public final ImageView imagePersonalOrder1;

  @NonNull
  public final ImageView imagePersonalOrder2;

  @NonNull
  public final ImageView imagePersonalOrder3;

  @NonNull
  public final ImageView imagePersonalOrder4;

  @NonNull
  public final LinearLayout layoutCustomer;

  @NonNull
  public final RelativeLayout layoutPersonalOrder0;

  @NonNull
  public final RelativeLayout layoutPersonalOrder1;

  @NonNull
  public final RelativeLayout layoutPersonalOrder2;

  @NonNull
  public final RelativeLayout layoutPersonalOrder3;

  @NonNull
  public final RelativeLayout layoutPersonalOrder4;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llDealerTools;

  @NonNull
  public final TextView personalOrder0Num;

  @NonNull
  public final TextView personalOrder1Num;

  @NonNull
  public final TextView personalOrder2Num;

  @NonNull
  public final TextView personalOrder3Num;

  @NonNull
  public final TextView personalOrder4Num;

  /**
   * Of the two role images, only roleLevelIcon takes the click listener; roleInfoBg is looked up
   * by id and left without one.
   */
  @NonNull
  public final ImageView roleInfoBg;

  @NonNull
  public final ImageView roleLevelIcon;

  @NonNull
  public final ImageView tou;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyCouponCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromotionCouponCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvVerificationListCount;

  @NonNull
  public final TextView userNewChatMark;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive purely by position, and the subclass passes them from its bindings array in
   * exactly this order. Inserting, removing or reordering a parameter shifts every later view into
   * the wrong field, and a type mismatch fails only at the cast in the subclass. _localFieldCount
   * is forwarded to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected FragmentPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddress, LinearLayout btnAreaCabinet, LinearLayout btnCollectionIncome,
      LinearLayout btnCommission, LinearLayout btnCoupons, LinearLayout btnCustomUser,
      LinearLayout btnCustomer, LinearLayout btnInviteCode, LinearLayout btnJoinUs,
      LinearLayout btnMyCabinet, LinearLayout btnMyinviter, LinearLayout btnMyreward,
      LinearLayout btnMysale, LinearLayout btnMyscore, LinearLayout btnOrderVerification,
      LinearLayout btnPromotionEffect, ImageView btnPromotionEffectIcon,
      TextView btnPromotionEffectName, LinearLayout btnPromotionStatistics,
      ImageView btnPromotionStatisticsIcon, TextView btnPromotionStatisticsName,
      LinearLayout btnRecharge1, LinearLayout btnRecharge2, LinearLayout btnRightsInstructions,
      ImageView btnRightsInstructionsIcon, TextView btnRightsInstructionsName,
      LinearLayout btnSetting, LinearLayout btnSharecoupons, LinearLayout btnShoucang,
      LinearLayout btnTrade, TextView customNewChatMark, RoundedImageView face,
      ImageView imagePersonalOrder0, ImageView imagePersonalOrder1, ImageView imagePersonalOrder2,
      ImageView imagePersonalOrder3, ImageView imagePersonalOrder4, LinearLayout layoutCustomer,
      RelativeLayout layoutPersonalOrder0, RelativeLayout layoutPersonalOrder1,
      RelativeLayout layoutPersonalOrder2, RelativeLayout layoutPersonalOrder3,
      RelativeLayout layoutPersonalOrder4, LinearLayout llAccount, LinearLayout llDealerTools,
      TextView personalOrder0Num, TextView personalOrder1Num, TextView personalOrder2Num,
      TextView personalOrder3Num, TextView personalOrder4Num, ImageView roleInfoBg,
      ImageView roleLevelIcon, ImageView tou, TextView tvId, TextView tvMoney,
      TextView tvMyCouponCount, TextView tvName, TextView tvPromotionCouponCount, TextView tvScore,
      TextView tvVerificationListCount, TextView userNewChatMark) {
    // Java requires the superclass constructor to run first; the assignments after it copy each
    // view reference into its field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddress = btnAddress;
    this.btnAreaCabinet = btnAreaCabinet;
    this.btnCollectionIncome = btnCollectionIncome;
    this.btnCommission = btnCommission;
    this.btnCoupons = btnCoupons;
    this.btnCustomUser = btnCustomUser;
    this.btnCustomer = btnCustomer;
    this.btnInviteCode = btnInviteCode;
    this.btnJoinUs = btnJoinUs;
    this.btnMyCabinet = btnMyCabinet;
    this.btnMyinviter = btnMyinviter;
    this.btnMyreward = btnMyreward;
    this.btnMysale = btnMysale;
    this.btnMyscore = btnMyscore;
    this.btnOrderVerification = btnOrderVerification;
    this.btnPromotionEffect = btnPromotionEffect;
    this.btnPromotionEffectIcon = btnPromotionEffectIcon;
    this.btnPromotionEffectName = btnPromotionEffectName;
    this.btnPromotionStatistics = btnPromotionStatistics;
    this.btnPromotionStatisticsIcon = btnPromotionStatisticsIcon;
    this.btnPromotionStatisticsName = btnPromotionStatisticsName;
    this.btnRecharge1 = btnRecharge1;
    this.btnRecharge2 = btnRecharge2;
    this.btnRightsInstructions = btnRightsInstructions;
    this.btnRightsInstructionsIcon = btnRightsInstructionsIcon;
    this.btnRightsInstructionsName = btnRightsInstructionsName;
    this.btnSetting = btnSetting;
    this.btnSharecoupons = btnSharecoupons;
    this.btnShoucang = btnShoucang;
    this.btnTrade = btnTrade;
    this.customNewChatMark = customNewChatMark;
    this.face = face;
    this.imagePersonalOrder0 = imagePersonalOrder0;
    this.imagePersonalOrder1 = imagePersonalOrder1;
    this.imagePersonalOrder2 = imagePersonalOrder2;
    this.imagePersonalOrder3 = imagePersonalOrder3;
    this.imagePersonalOrder4 = imagePersonalOrder4;
    this.layoutCustomer = layoutCustomer;
    this.layoutPersonalOrder0 = layoutPersonalOrder0;
    this.layoutPersonalOrder1 = layoutPersonalOrder1;
    this.layoutPersonalOrder2 = layoutPersonalOrder2;
    this.layoutPersonalOrder3 = layoutPersonalOrder3;
    this.layoutPersonalOrder4 = layoutPersonalOrder4;
    this.llAccount = llAccount;
    this.llDealerTools = llDealerTools;
    this.personalOrder0Num = personalOrder0Num;
    this.personalOrder1Num = personalOrder1Num;
    this.personalOrder2Num = personalOrder2Num;
    this.personalOrder3Num = personalOrder3Num;
    this.personalOrder4Num = personalOrder4Num;
    this.roleInfoBg = roleInfoBg;
    this.roleLevelIcon = roleLevelIcon;
    this.tou = tou;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvMyCouponCount = tvMyCouponCount;
    this.tvName = tvName;
    this.tvPromotionCouponCount = tvPromotionCouponCount;
    this.tvScore = tvScore;
    this.tvVerificationListCount = tvVerificationListCount;
    this.userNewChatMark = userNewChatMark;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and requests a rebind, so the views
   * only see the new listener after the pending bindings execute.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns whatever the last setClickListener call stored, including null, whether or not it has
   * been applied to the views yet.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component; the caller
   * must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached, and its layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, null, false, component);
  }

  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true the inflated layout is added to root, and the
    // binding still wraps the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalCenterBinding>inflateInternal(inflater, R.layout.fragment_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, without inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding.bind create the binding for this layout; the cast
    // assumes the view was inflated from fragment_personal_center.
    return (FragmentPersonalCenterBinding)bind(component, view, R.layout.fragment_personal_center);
  }
}
