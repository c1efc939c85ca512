/*
 * Holds typed references to the views of the a_activity_order_detial_aftersale layout and one
 * bindable click listener, and offers static factories that inflate that layout or attach to a
 * view already built from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and passes it to its twin that takes one, and that twin
 * hands the layout resource to ViewDataBinding. The view fields are final and filled once by the
 * constructor, so they can be read as soon as inflate or bind returns. The listener is written
 * through the abstract setClickListener and read back through getClickListener.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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
import com.donkingliang.labels.LabelsView;

public abstract class AActivityOrderDetialAftersaleBinding extends ViewDataBinding {
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTuihuoinfo;

  /**
   * Wraps a ViewStub rather than a finished view: the stub's layout is not inflated until the stub
   * is, so the inflated view and its binding are absent before then and must be checked through
   * this proxy.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final LinearLayout tabsRg;

  @NonNull
  public final TextView tvShenqingshijian;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTuihuoCopy;

  @NonNull
  public final TextView tvTuihuoinfo;

  @NonNull
  public final TextView tvTuikuanbianhao;

  @NonNull
  public final TextView tvTuikuanjine;

  @NonNull
  public final TextView tvTuikuanshijian;

  @NonNull
  public final TextView tvTuikuanyuanyin;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Views arrive by position from the subclass's mapped array, so the parameter order must match
   * the order the subclass passes them in; swapping two TextView parameters would still compile
   * but wire the wrong views.
   */
  protected AActivityOrderDetialAftersaleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelsView labelsView, LinearLayout llAddress, LinearLayout llAll,
      LinearLayout llGood, LinearLayout llInfo, LinearLayout llInput, LinearLayout llStatus,
      LinearLayout llTuihuoinfo, ViewStubProxy netError, RecyclerView rcyGood, LinearLayout tabsRg,
      TextView tvShenqingshijian, TextView tvStatus, TextView tvStatusInfo, TextView tvTuihuoCopy,
      TextView tvTuihuoinfo, TextView tvTuikuanbianhao, TextView tvTuikuanjine,
      TextView tvTuikuanshijian, TextView tvTuikuanyuanyin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsView = labelsView;
    this.llAddress = llAddress;
    this.llAll = llAll;
    this.llGood = llGood;
    this.llInfo = llInfo;
    this.llInput = llInput;
    this.llStatus = llStatus;
    this.llTuihuoinfo = llTuihuoinfo;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.tabsRg = tabsRg;
    this.tvShenqingshijian = tvShenqingshijian;
    this.tvStatus = tvStatus;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTuihuoCopy = tvTuihuoCopy;
    this.tvTuihuoinfo = tvTuihuoinfo;
    this.tvTuikuanbianhao = tvTuikuanbianhao;
    this.tvTuikuanjine = tvTuikuanjine;
    this.tvTuikuanshijian = tvTuikuanshijian;
    this.tvTuikuanyuanyin = tvTuikuanyuanyin;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityOrderDetialAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderDetialAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AActivityOrderDetialAftersaleBinding>inflateInternal(inflater, R.layout.a_activity_order_detial_aftersale, root, attachToRoot, component);
  }

  @NonNull
  public static AActivityOrderDetialAftersaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderDetialAftersaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and has no
    // layout parameters from a container.
    return ViewDataBinding.<AActivityOrderDetialAftersaleBinding>inflateInternal(inflater, R.layout.a_activity_order_detial_aftersale, null, false, component);
  }

  public static AActivityOrderDetialAftersaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityOrderDetialAftersaleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an existing view of this layout through the library's bind and casts it
    // to this type.
    return (AActivityOrderDetialAftersaleBinding)bind(component, view, R.layout.a_activity_order_detial_aftersale);
  }
}
