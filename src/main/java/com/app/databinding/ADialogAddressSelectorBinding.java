/*
 * Abstract data-binding base for the a_dialog_address_selector layout. It declares the view fields
 * and a bindable click listener, and a subclass fills the fields and implements setClickListener.
 * The static inflate and bind methods hand off to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, which choose the concrete class for the layout id, so callers receive a
 * subclass instance. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;

public abstract class ADialogAddressSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final RecyclerView followList;

  /**
   * netError wraps a ViewStub. Its layout is inflated only when the stub is inflated, and until
   * then the proxy holds the stub itself.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final RadioButton tab1;

  @NonNull
  public final RadioButton tab2;

  @NonNull
  public final RadioButton tab3;

  @NonNull
  public final RadioButton tab4;

  @NonNull
  public final RadioGroup tabsRg;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected ADialogAddressSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView btnCancel, LinearLayout btnClose,
                                       RecyclerView followList, ViewStubProxy netError,
                                       RadioButton tab1, RadioButton tab2, RadioButton tab3,
                                       RadioButton tab4, RadioGroup tabsRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.followList = followList;
    this.netError = netError;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tabsRg = tabsRg;
  }

  /**
   * Abstract, so each subclass decides what setting the listener does.
   * ADialogAddressSelectorBindingImpl only stores it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ADialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding class registered for it. root
    // and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ADialogAddressSelectorBinding>inflateInternal(inflater, R.layout.a_dialog_address_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ADialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ADialogAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the dialog view is returned detached, and the
    // caller must add it somewhere.
    return ViewDataBinding.<ADialogAddressSelectorBinding>inflateInternal(inflater, R.layout.a_dialog_address_selector, null, false, component);
  }

  /**
   * The view must come from a_dialog_address_selector for the lookup to return this type.
   */
  public static ADialogAddressSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ADialogAddressSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to a subclass of this type.
    return (ADialogAddressSelectorBinding)bind(component, view, R.layout.a_dialog_address_selector);
  }
}
