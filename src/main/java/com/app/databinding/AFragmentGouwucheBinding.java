/*
 * Holds the views of the a_fragment_gouwuche layout as public final fields, plus one bindable
 * click listener. Its static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.a_fragment_gouwuche, and the library returns a concrete subclass whose constructor
 * fills these fields through the protected constructor here. setClickListener is abstract, so the
 * subclass decides how the shared mClickListener field is written and whether writing it triggers
 * a rebind.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class AFragmentGouwucheBinding extends ViewDataBinding {

  @NonNull
  public final RTextView btnDelChoose;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageButton btnXz;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llDelBar;

  @NonNull
  public final LinearLayout llGwc;

  @NonNull
  public final LinearLayout llTotal;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A nested binding for an included layout rather than a plain view, so the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ABarGouwucheBinding llTou;

  @NonNull
  public final LinearLayout llTuijian;

  @NonNull
  public final LinearLayout llXz;

  /**
   * Wraps a ViewStub whose views and binding exist only after the stub is inflated, so check
   * isInflated or a non-null getBinding before use; netError below works the same way.
   */
  @NonNull
  public final ViewStubProxy llYouhuiquan;

  @NonNull
  public final AppBarLayout mtopicAppBarLayout;

  @NonNull
  public final SmartRefreshLayout mtuijianSmartrefreshLayout;

  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final RecyclerView rcyTuijian;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments are assigned in field order. llBottom, llGwc and llTotal are all LinearLayout, so
   * swapping two of them still compiles but binds the wrong views.
   */
  protected AFragmentGouwucheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnDelChoose, TextView btnPay, ImageButton btnXz, LinearLayout llBottom,
      RelativeLayout llDelBar, LinearLayout llGwc, LinearLayout llTotal, ABarGouwucheBinding llTou,
      LinearLayout llTuijian, LinearLayout llXz, ViewStubProxy llYouhuiquan,
      AppBarLayout mtopicAppBarLayout, SmartRefreshLayout mtuijianSmartrefreshLayout,
      ViewStubProxy netError, RecyclerView rcyGood, RecyclerView rcyTuijian, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelChoose = btnDelChoose;
    this.btnPay = btnPay;
    this.btnXz = btnXz;
    this.llBottom = llBottom;
    this.llDelBar = llDelBar;
    this.llGwc = llGwc;
    this.llTotal = llTotal;
    this.llTou = llTou;
    this.llTuijian = llTuijian;
    this.llXz = llXz;
    this.llYouhuiquan = llYouhuiquan;
    this.mtopicAppBarLayout = mtopicAppBarLayout;
    this.mtuijianSmartrefreshLayout = mtuijianSmartrefreshLayout;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.rcyTuijian = rcyTuijian;
    this.tvTotal = tvTotal;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AFragmentGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFragmentGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AFragmentGouwucheBinding>inflateInternal(inflater, R.layout.a_fragment_gouwuche, root, attachToRoot, component);
  }

  @NonNull
  public static AFragmentGouwucheBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFragmentGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AFragmentGouwucheBinding>inflateInternal(inflater, R.layout.a_fragment_gouwuche, null, false, component);
  }

  public static AFragmentGouwucheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFragmentGouwucheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an a_fragment_gouwuche layout, since the library picks
    // the concrete class from that layout id.
    return (AFragmentGouwucheBinding)bind(component, view, R.layout.a_fragment_gouwuche);
  }
}
