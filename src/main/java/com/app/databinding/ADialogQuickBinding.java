/*
 * Declares the data-binding type for the a_dialog_quick layout: thirteen view fields, one of them
 * a ViewStubProxy around a stub, plus a bindable click-listener variable. A subclass supplies
 * setClickListener and the mapping of views into these fields. The static inflate and bind
 * factories here only choose the layout and a binding component and then hand off to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

public abstract class ADialogQuickBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final ConstraintLayout llChoose;

  /**
   * Wraps the net_error ViewStub, whose inflated view and nested binding are available only after
   * the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioButton tab4;

  @NonNull
  public final RadioButton tab5;

  @NonNull
  public final RadioButton tab6;

  @NonNull
  public final RadioGroup tabsRg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value passed to setClickListener and returned by getClickListener; it stays null
   * until a listener is set.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected ADialogQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClose, TextView btnOK, ConstraintLayout llChoose, ViewStubProxy netError,
      RecyclerView rcyGood, RadioButton tab1, RadioButton tab2, RadioButton tab3, RadioButton tab4,
      RadioButton tab5, RadioButton tab6, RadioGroup tabsRg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnOK = btnOK;
    this.llChoose = llChoose;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tab6 = tab6;
    this.tabsRg = tabsRg;
    this.tvTitle = tvTitle;
  }

  /**
   * ADialogQuickBindingImpl implements this by storing the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ADialogQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADialogQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id, and the component is passed through to the
    // resulting binding.
    return ViewDataBinding.<ADialogQuickBinding>inflateInternal(inflater, R.layout.a_dialog_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ADialogQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADialogQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the root is created without container layout params.
    return ViewDataBinding.<ADialogQuickBinding>inflateInternal(inflater, R.layout.a_dialog_quick, null, false, component);
  }

  public static ADialogQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ADialogQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from a_dialog_quick, and the layout id passed here
    // selects which binding is built for it.
    return (ADialogQuickBinding)bind(component, view, R.layout.a_dialog_quick);
  }
}
