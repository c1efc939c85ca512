/*
 * Declares the typed binding for layout a_activity_address, a list screen. It exposes an
 * empty-state LinearLayout, the Title layout, an add button, a SlideRecyclerView, a SpringView and
 * a net_error stub held through ViewStubProxy, plus a bindable click listener. The generated
 * subclass supplies the views in constructor parameter order. The static inflate and bind helpers
 * route through ViewDataBinding with the layout id, and fall back to DataBindingUtil's default
 * component.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.view.SlideRecyclerView;

public abstract class AActivityAddressBinding extends ViewDataBinding {
  /**
   * Separate view for the empty state. Nothing in this binding switches between it and the list.
   */
  @NonNull
  public final LinearLayout Empty;

  @NonNull
  public final LinearLayout Title;

  @NonNull
  public final LinearLayout btnAdd;

  /**
   * Proxy for the net_error stub. Its content exists only after the stub inflates and is reached
   * through getRoot or getBinding.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final SlideRecyclerView recyclerview;

  @NonNull
  public final SpringView springView;

  /**
   * Bindable variable set only through the subclass's setClickListener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected AActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Empty, LinearLayout Title, LinearLayout btnAdd, ViewStubProxy netError,
      SlideRecyclerView recyclerview, SpringView springView) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.Title = Title;
    this.btnAdd = btnAdd;
    this.netError = netError;
    this.recyclerview = recyclerview;
    this.springView = springView;
  }

  /**
   * AActivityAddressBindingImpl implements this, and its setVariable routes id 1 here.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. The inflated view joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<AActivityAddressBinding>inflateInternal(inflater, R.layout.a_activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static AActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<AActivityAddressBinding>inflateInternal(inflater, R.layout.a_activity_address, null, false, component);
  }

  public static AActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated a_activity_address layout for the cast to hold.
    return (AActivityAddressBinding)bind(component, view, R.layout.a_activity_address);
  }
}
