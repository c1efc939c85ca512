/*
 * Declares the data-binding holder for the a_activity_huodong layout. It has one public final
 * field per view with an ID, plus a bindable click listener. Callers get an instance from the
 * inflate overloads, which inflate the layout and build the binding in one step, or from bind for
 * a view tree that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Both paths therefore end in
 * the ViewDataBinding helpers with this layout id. Storing the listener is left to the subclass
 * through setClickListener.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AActivityHuodongBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Title;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMingdan;

  @NonNull
  public final TextView btnQuickbuy;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llGuize;

  @NonNull
  public final NestedScrollView llScroll;

  /**
   * Wraps a ViewStub rather than a real view; the inflated view and any binding it carries exist
   * only after the stub is inflated through this proxy.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartEndTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Last listener passed to setClickListener; it stays null until one is set, and getClickListener
   * returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views the subclass has already resolved and stores each one as is; _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected AActivityHuodongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Title, ImageView btnBack, TextView btnMingdan, TextView btnQuickbuy,
      ImageView imageView3, LinearLayout llGuize, NestedScrollView llScroll,
      ViewStubProxy netError, RecyclerView rcyGood, ConstraintLayout relativeLayout2,
      SmartRefreshLayout smartRefreshLayout, TextView tvGoodsname, TextView tvInfo, TextView tvName,
      TextView tvStartEndTime, TextView tvTime, TextView tvTitle, TextView tvTitleTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.btnBack = btnBack;
    this.btnMingdan = btnMingdan;
    this.btnQuickbuy = btnQuickbuy;
    this.imageView3 = imageView3;
    this.llGuize = llGuize;
    this.llScroll = llScroll;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.relativeLayout2 = relativeLayout2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGoodsname = tvGoodsname;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStartEndTime = tvStartEndTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTime = tvTitleTime;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root carries no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<AActivityHuodongBinding>inflateInternal(inflater, R.layout.a_activity_huodong, null, false, component);
  }

  @NonNull
  public static AActivityHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated view, even if attachToRoot
    // is false.
    return ViewDataBinding.<AActivityHuodongBinding>inflateInternal(inflater, R.layout.a_activity_huodong, root, attachToRoot, component);
  }

  public static AActivityHuodongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityHuodongBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and narrows the result, so the view
    // must be the root of an a_activity_huodong tree.
    return (AActivityHuodongBinding)bind(component, view, R.layout.a_activity_huodong);
  }
}
