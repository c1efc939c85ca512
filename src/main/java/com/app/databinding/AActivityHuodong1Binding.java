/*
 * Gives typed, final access to the views of the a_activity_huodong1 layout, and provides static
 * factories that inflate that layout or attach to an existing instance of it. Both inflate routes
 * and both bind routes go through ViewDataBinding, which creates the concrete subclass. That
 * subclass pulls the views out of the hierarchy and passes them, in parameter order, to the
 * protected constructor. The click listener is the only bindable variable; the subclass stores it
 * and getClickListener reads it back.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AActivityHuodong1Binding extends ViewDataBinding {

  /**
   * Has the same name as its type. Inside this class, a simple expression RTextView resolves to
   * this field, not to the widget class, so static members of that class need its full name here.
   */
  @NonNull
  public final RTextView RTextView;

  /**
   * Comes from slot 1 of the subclass's view array, the first entry in its id map.
   */
  @NonNull
  public final LinearLayout Title;

  @NonNull
  public final ImageView bgtitle;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBack2;

  @NonNull
  public final LinearLayout btnDan;

  @NonNull
  public final TextView btnMingdan;

  @NonNull
  public final LinearLayout btnPrice;

  /**
   * A CheckBox, unlike the other btn fields, so it carries a checked state as well as receiving
   * clicks.
   */
  @NonNull
  public final CheckBox btnRule;

  @NonNull
  public final LinearLayout btnSell;

  @NonNull
  public final LinearLayout btnSynthesize;

  @NonNull
  public final LinearLayout btnZuhe;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgSell;

  @NonNull
  public final ImageView imgSynthesize;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llCtrl;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * The only RelativeLayout among the ll fields; code that casts it as a LinearLayout would fail.
   */
  @NonNull
  public final RelativeLayout llGuize;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llTitleTime;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Material AppBarLayout, filled from slot 3.
   */
  @NonNull
  public final AppBarLayout mtopicAppBarLayout;

  /**
   * One of three SmartRefreshLayout fields in this class, together with smartRefreshLayout and
   * smartRefreshLayout2; each refresh listener must be set on the specific instance it belongs to.
   */
  @NonNull
  public final SmartRefreshLayout mtuijianSmartrefreshLayout;

  /**
   * Proxy for the network-error stub; getBinding returns null until the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy netError;

  /**
   * One of three RecyclerView fields, with rcyGood2 and rcyType; each needs its own adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final RecyclerView rcyGood2;

  @NonNull
  public final RecyclerView rcyType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout2;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSell;

  @NonNull
  public final TextView textSynthesize;

  @NonNull
  public final TextView tvDanName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvZuheName;

  /**
   * Holds the listener stored by the subclass's setClickListener; null until a caller provides
   * one.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Takes 42 view references, ordered by the ASCII order of the field names, with capitalised
   * names first. A view added to the layout has to be inserted at the same position here and in
   * the subclass's super call.
   */
  protected AActivityHuodong1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView RTextView, LinearLayout Title, ImageView bgtitle, ImageView btnBack,
      ImageView btnBack2, LinearLayout btnDan, TextView btnMingdan, LinearLayout btnPrice,
      CheckBox btnRule, LinearLayout btnSell, LinearLayout btnSynthesize, LinearLayout btnZuhe,
      ImageView imgName, ImageView imgPrice, ImageView imgSell, ImageView imgSynthesize,
      LinearLayout llChoose, LinearLayout llCountdown, LinearLayout llCtrl, LinearLayout llGoods,
      RelativeLayout llGuize, LinearLayout llRule, LinearLayout llTitleTime, LinearLayout llType1,
      LinearLayout llType2, LinearLayout mainLayout, AppBarLayout mtopicAppBarLayout,
      SmartRefreshLayout mtuijianSmartrefreshLayout, ViewStubProxy netError, RecyclerView rcyGood,
      RecyclerView rcyGood2, RecyclerView rcyType, SmartRefreshLayout smartRefreshLayout,
      SmartRefreshLayout smartRefreshLayout2, TextView textPrice, TextView textSell,
      TextView textSynthesize, TextView tvDanName, TextView tvRule, TextView tvTime,
      TextView tvTitleTime, TextView tvZuheName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RTextView = RTextView;
    this.Title = Title;
    this.bgtitle = bgtitle;
    this.btnBack = btnBack;
    this.btnBack2 = btnBack2;
    this.btnDan = btnDan;
    this.btnMingdan = btnMingdan;
    this.btnPrice = btnPrice;
    this.btnRule = btnRule;
    this.btnSell = btnSell;
    this.btnSynthesize = btnSynthesize;
    this.btnZuhe = btnZuhe;
    this.imgName = imgName;
    this.imgPrice = imgPrice;
    this.imgSell = imgSell;
    this.imgSynthesize = imgSynthesize;
    this.llChoose = llChoose;
    this.llCountdown = llCountdown;
    this.llCtrl = llCtrl;
    this.llGoods = llGoods;
    this.llGuize = llGuize;
    this.llRule = llRule;
    this.llTitleTime = llTitleTime;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.mainLayout = mainLayout;
    this.mtopicAppBarLayout = mtopicAppBarLayout;
    this.mtuijianSmartrefreshLayout = mtuijianSmartrefreshLayout;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.rcyGood2 = rcyGood2;
    this.rcyType = rcyType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smartRefreshLayout2 = smartRefreshLayout2;
    this.textPrice = textPrice;
    this.textSell = textSell;
    this.textSynthesize = textSynthesize;
    this.tvDanName = tvDanName;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
    this.tvZuheName = tvZuheName;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener stored, or null if none has been set.
    return mClickListener;
  }

  @NonNull
  public static AActivityHuodong1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityHuodong1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a_activity_huodong1 under root; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<AActivityHuodong1Binding>inflateInternal(inflater, R.layout.a_activity_huodong1, root, attachToRoot, component);
  }

  @NonNull
  public static AActivityHuodong1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityHuodong1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the new root view.
    return ViewDataBinding.<AActivityHuodong1Binding>inflateInternal(inflater, R.layout.a_activity_huodong1, null, false, component);
  }

  public static AActivityHuodong1Binding bind(@NonNull View view) {
    // For a view that is already inflated, for example one found in an existing hierarchy, rather
    // than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityHuodong1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from a_activity_huodong1.
    return (AActivityHuodong1Binding)bind(component, view, R.layout.a_activity_huodong1);
  }
}
