/*
 * Holds twenty-four typed view references for layout a_activity_order_return, plus one bindable
 * click listener. They include two RecyclerViews, a RadioGroup, two RadioButtons, an EditText and
 * a ViewStubProxy for netError. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads end in ViewDataBinding.bind. The runtime then builds
 * a concrete subclass that passes each located view to the protected constructor. setClickListener
 * is abstract, so storing the listener is left to that subclass, and getClickListener reads the
 * field back.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

public abstract class AActivityOrderReturnBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnTijiao;

  @NonNull
  public final EditText edWords;

  /**
   * Typed as LinearLayout, so only LinearLayout methods are available through this field.
   */
  @NonNull
  public final LinearLayout imageView7;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llImglist;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfo2;

  @NonNull
  public final RelativeLayout llInput;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llTuikuan;

  /**
   * A ConstraintLayout, unlike the LinearLayout and RelativeLayout fields around it.
   */
  @NonNull
  public final ConstraintLayout llYuanyin;

  @NonNull
  public final LinearLayout llZhuangtai;

  /**
   * Stub proxy: its content exists only after inflation, so check isInflated or getBinding before
   * using it.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RadioButton rbWeichaifeng;

  @NonNull
  public final RadioButton rbYichaifeng;

  @NonNull
  public final RecyclerView rcyGood;

  /**
   * Like rcyGood, it shows no items until an adapter is set.
   */
  @NonNull
  public final RecyclerView rcyImgUp;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTuikuan;

  @NonNull
  public final TextView tvYuanyin;

  @NonNull
  public final TextView tvYuanyinuse;

  /**
   * Stays null until a subclass's setClickListener stores a listener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Nine LinearLayout and six TextView parameters sit in a fixed order. Swapping two of the same
   * type still compiles but puts the wrong view in a field, so keep this order matched to the
   * subclass's super call.
   */
  protected AActivityOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTijiao, EditText edWords, LinearLayout imageView7, LinearLayout llAll,
      LinearLayout llGood, LinearLayout llImglist, LinearLayout llInfo, LinearLayout llInfo2,
      RelativeLayout llInput, LinearLayout llMoney, LinearLayout llTuikuan,
      ConstraintLayout llYuanyin, LinearLayout llZhuangtai, ViewStubProxy netError,
      RadioButton rbWeichaifeng, RadioButton rbYichaifeng, RecyclerView rcyGood,
      RecyclerView rcyImgUp, RadioGroup tabsRg, TextView textView16, TextView tvMoney,
      TextView tvTuikuan, TextView tvYuanyin, TextView tvYuanyinuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTijiao = btnTijiao;
    this.edWords = edWords;
    this.imageView7 = imageView7;
    this.llAll = llAll;
    this.llGood = llGood;
    this.llImglist = llImglist;
    this.llInfo = llInfo;
    this.llInfo2 = llInfo2;
    this.llInput = llInput;
    this.llMoney = llMoney;
    this.llTuikuan = llTuikuan;
    this.llYuanyin = llYuanyin;
    this.llZhuangtai = llZhuangtai;
    this.netError = netError;
    this.rbWeichaifeng = rbWeichaifeng;
    this.rbYichaifeng = rbYichaifeng;
    this.rcyGood = rcyGood;
    this.rcyImgUp = rcyImgUp;
    this.tabsRg = tabsRg;
    this.textView16 = textView16;
    this.tvMoney = tvMoney;
    this.tvTuikuan = tvTuikuan;
    this.tvYuanyin = tvYuanyin;
    this.tvYuanyinuse = tvYuanyinuse;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static AActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AActivityOrderReturnBinding>inflateInternal(inflater, R.layout.a_activity_order_return, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AActivityOrderReturnBinding>inflateInternal(inflater, R.layout.a_activity_order_return, null, false, component);
  }

  /**
   * Expects a view already inflated from a_activity_order_return; nothing is inflated here.
   */
  public static AActivityOrderReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityOrderReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (AActivityOrderReturnBinding)bind(component, view, R.layout.a_activity_order_return);
  }
}
