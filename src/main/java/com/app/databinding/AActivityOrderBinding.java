/*
 * Declares the data-binding holder for a_activity_order, exposing the fragment container and the
 * tab row as fields. It also has a bindable click listener whose storage the subclass supplies.
 * The inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated versions. Those call the ViewDataBinding helpers with this layout
 * id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.app.R;

public abstract class AActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer1;

  @NonNull
  public final LinearLayout tabsRg;

  /**
   * Null until setClickListener stores a listener; getClickListener returns whatever is stored.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Keeps the two views passed in by the subclass; the subclass decides which array slot each one
   * comes from.
   */
  protected AActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer1, LinearLayout tabsRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer1 = fragmentContainer1;
    this.tabsRg = tabsRg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is returned detached and without layout params from a
    // container.
    return ViewDataBinding.<AActivityOrderBinding>inflateInternal(inflater, R.layout.a_activity_order, null, false, component);
  }

  @NonNull
  public static AActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AActivityOrderBinding>inflateInternal(inflater, R.layout.a_activity_order, root, attachToRoot, component);
  }

  public static AActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an a_activity_order tree, since the result is narrowed to this
    // type.
    return (AActivityOrderBinding)bind(component, view, R.layout.a_activity_order);
  }
}
