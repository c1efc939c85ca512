/*
 * Gives typed, final access to the views of the comments screen layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it.
 * Overloads without a component fall through to the ones taking DataBindingUtil's default
 * component. Every route ends in ViewDataBinding, which creates the concrete subclass, and that
 * subclass passes the views it found to the protected constructor. The click listener is the one
 * bindable variable, and the subclass decides how it is stored.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AActivityCommentsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout LayoutMain;

  @NonNull
  public final RadioButton btnRadio1;

  @NonNull
  public final RadioButton btnRadio2;

  @NonNull
  public final RadioButton btnRadio3;

  @NonNull
  public final RadioButton btnRadio4;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final HorizontalScrollView llRgRadioGroup;

  /**
   * Proxy around the view stub for the network-error view; its inner binding stays null until the
   * stub is inflated.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout tabsRg;

  /**
   * Written by the subclass's setClickListener; stays null until a caller supplies a listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Keeps each view reference handed up by the subclass in a final field, so the references cannot
   * change for the life of the binding.
   */
  protected AActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LayoutMain, RadioButton btnRadio1, RadioButton btnRadio2, RadioButton btnRadio3,
      RadioButton btnRadio4, LinearLayout llNoData, HorizontalScrollView llRgRadioGroup,
      ViewStubProxy netError, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout,
      LinearLayout tabsRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutMain = LayoutMain;
    this.btnRadio1 = btnRadio1;
    this.btnRadio2 = btnRadio2;
    this.btnRadio3 = btnRadio3;
    this.btnRadio4 = btnRadio4;
    this.llNoData = llNoData;
    this.llRgRadioGroup = llRgRadioGroup;
    this.netError = netError;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabsRg = tabsRg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AActivityCommentsBinding>inflateInternal(inflater, R.layout.a_activity_comments, root, attachToRoot, component);
  }

  @NonNull
  public static AActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and the view is left
    // unattached.
    return ViewDataBinding.<AActivityCommentsBinding>inflateInternal(inflater, R.layout.a_activity_comments, null, false, component);
  }

  public static AActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating a new one; the cast assumes the view was
    // inflated from a_activity_comments.
    return (AActivityCommentsBinding)bind(component, view, R.layout.a_activity_comments);
  }
}
