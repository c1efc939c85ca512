/*
 * Declares the data binding contract for R.layout.activity_moneylog: a TabLayout and a ViewPager2
 * set once by the subclass constructor, plus a bindable click listener that the subclass stores
 * through setClickListener. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They use
 * DataBindingUtil's default component when none is given.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMoneylogBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabtype;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Protected so the subclass setter can write it. getClickListener reads it back and returns null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityMoneylogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabtype, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabtype = tabtype;
    this.viewpager = viewpager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityMoneylogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneylogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoneylogBinding>inflateInternal(inflater, R.layout.activity_moneylog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneylogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneylogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the layout is inflated detached from any parent.
    return ViewDataBinding.<ActivityMoneylogBinding>inflateInternal(inflater, R.layout.activity_moneylog, null, false, component);
  }

  public static ActivityMoneylogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoneylogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_moneylog. The layout id tells the base
    // bind which binding to create for it.
    return (ActivityMoneylogBinding)bind(component, view, R.layout.activity_moneylog);
  }
}
