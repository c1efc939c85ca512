/*
 * Holds typed references to the a_shouye_fragment layout: a nested binding for an included bar, an
 * XTabLayout and a ViewPager, plus one bindable click listener. Each inflate and bind overload
 * ends in ViewDataBinding, which builds the registered subclass and fills these fields once.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.app.R;

public abstract class AShouyeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ABarSousuoBinding barSousuo;

  @NonNull
  public final XTabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set only by the subclass's setClickListener; null until then.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected AShouyeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABarSousuoBinding barSousuo, XTabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barSousuo = barSousuo;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AShouyeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShouyeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<AShouyeFragmentBinding>inflateInternal(inflater, R.layout.a_shouye_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AShouyeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShouyeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<AShouyeFragmentBinding>inflateInternal(inflater, R.layout.a_shouye_fragment, null, false, component);
  }

  public static AShouyeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AShouyeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from a_shouye_fragment.
    return (AShouyeFragmentBinding)bind(component, view, R.layout.a_shouye_fragment);
  }
}
