/*
 * Holds the four views of the activity_recharge layout, a RecyclerView and three TextViews, as
 * final fields, and offers factories that inflate that layout or wrap a view tree already inflated
 * from it. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.activity_recharge, and the bind overloads reach ViewDataBinding.bind. The forms without
 * a component pass DataBindingUtil.getDefaultComponent(). The click listener is kept here, and the
 * subclass supplies its setter.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView amountList;

  @NonNull
  public final TextView btnMoneylog;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView tvScore;

  /**
   * A bindable property: the subclass's setClickListener writes it, and its executeBindings reads
   * it.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The views arrive already located and cast by the subclass, and each final field keeps its view
   * for the life of the binding.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView amountList, TextView btnMoneylog, TextView btnRecharge, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountList = amountList;
    this.btnMoneylog = btnMoneylog;
    this.btnRecharge = btnRecharge;
    this.tvScore = tvScore;
  }

  /**
   * Abstract so the concrete class can mark the listener dirty and schedule a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to its own hierarchy.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from activity_recharge instead of creating a new one.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
