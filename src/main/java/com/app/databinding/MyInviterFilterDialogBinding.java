/*
 * Abstract data binding for the inviter filter dialog. It exposes seven text views used as buttons
 * for cancel, reset, search and the four start and end time pickers, plus a bindable click
 * listener. The static inflate and bind methods hand off to ViewDataBinding, which creates the
 * concrete subclass for this layout. That subclass implements setClickListener and applies the one
 * listener to all seven views during its binding pass.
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

import com.app.R;

public abstract class MyInviterFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCashEndtime;

  @NonNull
  public final TextView btnCashStarttime;

  @NonNull
  public final TextView btnOrderEndtime;

  @NonNull
  public final TextView btnOrderStarttime;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSearch;

  /**
   * Read by the concrete class during binding. Set it through setClickListener so that a rebind is
   * scheduled.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 0 because nothing
   * is observed.
   */
  protected MyInviterFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnCashEndtime, TextView btnCashStarttime,
      TextView btnOrderEndtime, TextView btnOrderStarttime, TextView btnReset, TextView btnSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCashEndtime = btnCashEndtime;
    this.btnCashStarttime = btnCashStarttime;
    this.btnOrderEndtime = btnOrderEndtime;
    this.btnOrderStarttime = btnOrderStarttime;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
  }

  /**
   * Implemented by the concrete binding. It marks the listener dirty and requests a rebind, so the
   * views change only when bindings next execute.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MyInviterFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null if none has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInviterFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root is needed when attachToRoot is true, since the inflated view is added to it.
    return ViewDataBinding.<MyInviterFilterDialogBinding>inflateInternal(inflater, R.layout.my_inviter_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MyInviterFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInviterFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the caller places the root, for example as a
    // dialog's content.
    return ViewDataBinding.<MyInviterFilterDialogBinding>inflateInternal(inflater, R.layout.my_inviter_filter_dialog, null, false, component);
  }

  public static MyInviterFilterDialogBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInviterFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The data binding library looks up the binding by this layout id; the cast assumes view was
    // inflated from my_inviter_filter_dialog.
    return (MyInviterFilterDialogBinding)bind(component, view, R.layout.my_inviter_filter_dialog);
  }
}
