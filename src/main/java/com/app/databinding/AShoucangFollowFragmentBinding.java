/*
 * Holds typed references to the views of the a_shoucang_follow_fragment layout (a
 * SmartRefreshLayout, a RecyclerView, a RadioGroup with four RadioButtons and a ViewStub for an
 * error view) plus one bindable click listener. Every inflate and bind overload ends in
 * ViewDataBinding, which builds the subclass registered for this layout id and fills these fields
 * once through the constructor. The subclass supplies setClickListener.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AShoucangFollowFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followList;

  /**
   * Wraps a ViewStub, so the error view does not exist until the stub is inflated; check
   * isInflated or getBinding before touching what it holds.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton tabAll;

  @NonNull
  public final RadioButton tabDiscount;

  @NonNull
  public final RadioButton tabInvalid;

  @NonNull
  public final RadioButton tabSale;

  @NonNull
  public final RadioGroup tabsRg;

  /**
   * Written only by the subclass's setClickListener; getClickListener returns the last stored
   * value, or null if none was set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Every view field is final and set once here, so a binding stays tied to the one view tree it
   * was built from; another tree needs another binding.
   */
  protected AShoucangFollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followList, ViewStubProxy netError, SmartRefreshLayout refreshLayout,
      RadioButton tabAll, RadioButton tabDiscount, RadioButton tabInvalid, RadioButton tabSale,
      RadioGroup tabsRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followList = followList;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.tabAll = tabAll;
    this.tabDiscount = tabDiscount;
    this.tabInvalid = tabInvalid;
    this.tabSale = tabSale;
    this.tabsRg = tabsRg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AShoucangFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which is null unless one was
    // set, and forwards to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShoucangFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for that layout id.
    return ViewDataBinding.<AShoucangFollowFragmentBinding>inflateInternal(inflater, R.layout.a_shoucang_follow_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AShoucangFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShoucangFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<AShoucangFollowFragmentBinding>inflateInternal(inflater, R.layout.a_shoucang_follow_fragment, null, false, component);
  }

  public static AShoucangFollowFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AShoucangFollowFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from a_shoucang_follow_fragment.
    return (AShoucangFollowFragmentBinding)bind(component, view, R.layout.a_shoucang_follow_fragment);
  }
}
