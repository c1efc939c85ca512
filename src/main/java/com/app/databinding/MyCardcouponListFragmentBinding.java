/*
 * Abstract data binding for the card and coupon list fragment. It exposes four radio buttons,
 * content and no-data containers, a proxy for the network error stub, a RecyclerView inside a
 * SpringView, and a bindable click listener. The static inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete subclass for this layout. That subclass implements
 * setClickListener and pushes the listener onto the radio buttons. Callers set the listener after
 * creating the binding; the views pick it up on the next binding pass.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.liaoinstan.springview.widget.SpringView;

/**
 * Callers work with this abstract type; the data binding library decides which concrete class
 * backs it.
 */
public abstract class MyCardcouponListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnRadio0;

  @NonNull
  public final RadioButton btnRadio1;

  @NonNull
  public final RadioButton btnRadio2;

  @NonNull
  public final RadioButton btnRadio3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * A ViewStubProxy rather than a raw ViewStub, so the binding can still reach the stub's content
   * after it is inflated and replaced.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SpringView springView;

  /**
   * Read by the concrete class when it executes bindings. Changes must go through setClickListener
   * so the view update is scheduled.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete class
   * passes 0.
   */
  protected MyCardcouponListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnRadio0, RadioButton btnRadio1, RadioButton btnRadio2,
      RadioButton btnRadio3, LinearLayout llContent, LinearLayout llNoData, ViewStubProxy netError,
      RecyclerView recyclerview, SpringView springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadio0 = btnRadio0;
    this.btnRadio1 = btnRadio1;
    this.btnRadio2 = btnRadio2;
    this.btnRadio3 = btnRadio3;
    this.llContent = llContent;
    this.llNoData = llNoData;
    this.netError = netError;
    this.recyclerview = recyclerview;
    this.springView = springView;
  }

  /**
   * Implemented by the concrete binding. It stores the listener, marks it dirty and requests a
   * rebind, so the buttons update on the next pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MyCardcouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCardcouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding bound to its root. With
    // attachToRoot true, a non-null root is needed.
    return ViewDataBinding.<MyCardcouponListFragmentBinding>inflateInternal(inflater, R.layout.my_cardcoupon_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyCardcouponListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCardcouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCardcouponListFragmentBinding>inflateInternal(inflater, R.layout.my_cardcoupon_list_fragment, null, false, component);
  }

  public static MyCardcouponListFragmentBinding bind(@NonNull View view) {
    // Attaches to an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCardcouponListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from my_cardcoupon_list_fragment; the library picks the
    // binding by that layout id.
    return (MyCardcouponListFragmentBinding)bind(component, view, R.layout.my_cardcoupon_list_fragment);
  }
}
