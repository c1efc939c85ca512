/*
 * Holds the views of a_fragment_shou_ye as public final fields, plus one bindable click listener.
 * The views include a banner, a badge floating action button, a refresh layout with a
 * RecyclerView, a network-error stub and two nested bindings for included bars. Each static
 * factory passes R.layout.a_fragment_shou_ye to the library, which creates a concrete subclass
 * that fills these fields through the protected constructor. setClickListener is abstract, so that
 * subclass controls how mClickListener is written.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.badgeview.BGABadgeFloatingActionButton;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class AFragmentShouYeBinding extends ViewDataBinding {

  @NonNull
  public final BGABadgeFloatingActionButton btnFloatingGouwuche;

  @NonNull
  public final TextView jrtjtxt;

  @NonNull
  public final ConstraintLayout llFloating;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * A nested binding for an included layout; its views are reached through its own fields, as with
   * tuijianBar below.
   */
  @NonNull
  public final ABarHuodongBinding mhuodongBar;

  @NonNull
  public final AppBarLayout mtopicAppBarLayout;

  @NonNull
  public final SmartRefreshLayout mtuijianSmartrefreshLayout;

  @NonNull
  public final RecyclerView mtuijianViewpager;

  /**
   * Wraps a ViewStub whose views and binding exist only after inflation, so check isInflated or
   * getBinding first.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final Banner shopXbannerBanner;

  @NonNull
  public final ABarTuijianBinding tuijianBar;

  /**
   * Null until setClickListener runs; getClickListener returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each parameter has its own type, so a call that puts the view arguments out of order fails to
   * compile instead of binding the wrong views.
   */
  protected AFragmentShouYeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABadgeFloatingActionButton btnFloatingGouwuche, TextView jrtjtxt,
      ConstraintLayout llFloating, LinearLayout mainLayout, ABarHuodongBinding mhuodongBar,
      AppBarLayout mtopicAppBarLayout, SmartRefreshLayout mtuijianSmartrefreshLayout,
      RecyclerView mtuijianViewpager, ViewStubProxy netError, Banner shopXbannerBanner,
      ABarTuijianBinding tuijianBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFloatingGouwuche = btnFloatingGouwuche;
    this.jrtjtxt = jrtjtxt;
    this.llFloating = llFloating;
    this.mainLayout = mainLayout;
    this.mhuodongBar = mhuodongBar;
    this.mtopicAppBarLayout = mtopicAppBarLayout;
    this.mtuijianSmartrefreshLayout = mtuijianSmartrefreshLayout;
    this.mtuijianViewpager = mtuijianViewpager;
    this.netError = netError;
    this.shopXbannerBanner = shopXbannerBanner;
    this.tuijianBar = tuijianBar;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AFragmentShouYeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFragmentShouYeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AFragmentShouYeBinding>inflateInternal(inflater, R.layout.a_fragment_shou_ye, root, attachToRoot, component);
  }

  @NonNull
  public static AFragmentShouYeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFragmentShouYeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AFragmentShouYeBinding>inflateInternal(inflater, R.layout.a_fragment_shou_ye, null, false, component);
  }

  public static AFragmentShouYeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFragmentShouYeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an a_fragment_shou_ye layout.
    return (AFragmentShouYeBinding)bind(component, view, R.layout.a_fragment_shou_ye);
  }
}
