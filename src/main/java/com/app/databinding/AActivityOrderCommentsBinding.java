/*
 * Declares the data-binding holder for a_activity_order_comments. It has public fields for its
 * buttons, containers, list and error stub, and a bindable click listener whose storage the
 * subclass provides. Instances come from the inflate overloads, which inflate and bind in one
 * step, or from bind for an existing view tree. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated forms.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class AActivityOrderCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTijiao;

  @NonNull
  public final ImageButton btnXz;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llNiming;

  @NonNull
  public final LinearLayout llXz;

  /**
   * Proxy around a ViewStub; the inflated view and its binding can only be reached after the stub
   * inflates.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView rcyGood;

  /**
   * Null until setClickListener stores one; getClickListener hands it back unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives the views in the order the subclass reads them from its slot array and stores each
   * one as is.
   */
  protected AActivityOrderCommentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTijiao, ImageButton btnXz, LinearLayout llAll,
      LinearLayout llGood, LinearLayout llNiming, LinearLayout llXz, ViewStubProxy netError,
      RecyclerView rcyGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTijiao = btnTijiao;
    this.btnXz = btnXz;
    this.llAll = llAll;
    this.llGood = llGood;
    this.llNiming = llNiming;
    this.llXz = llXz;
    this.netError = netError;
    this.rcyGood = rcyGood;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityOrderCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout params apply until the caller adds
    // the root.
    return ViewDataBinding.<AActivityOrderCommentsBinding>inflateInternal(inflater, R.layout.a_activity_order_comments, null, false, component);
  }

  @NonNull
  public static AActivityOrderCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated view, even if attachToRoot
    // is false.
    return ViewDataBinding.<AActivityOrderCommentsBinding>inflateInternal(inflater, R.layout.a_activity_order_comments, root, attachToRoot, component);
  }

  public static AActivityOrderCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityOrderCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result, so the view must be the root of an a_activity_order_comments tree.
    return (AActivityOrderCommentsBinding)bind(component, view, R.layout.a_activity_order_comments);
  }
}
