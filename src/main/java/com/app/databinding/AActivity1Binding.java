/*
 * Declares the typed binding for layout a_activity_1. It exposes the LinearLayout in slot 0 as
 * Title and holds a bindable click listener. The static inflate and bind helpers all route through
 * ViewDataBinding with this layout id, and ViewDataBinding creates the concrete subclass.
 * Overloads that take no component pass DataBindingUtil's default component.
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

import com.app.R;

public abstract class AActivity1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Title;

  @Bindable
  protected OnClickListener mClickListener;

  protected AActivity1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
  }

  /**
   * The generated subclass implements this, and its setVariable routes variable id 1 here.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<AActivity1Binding>inflateInternal(inflater, R.layout.a_activity_1, root, attachToRoot, component);
  }

  @NonNull
  public static AActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<AActivity1Binding>inflateInternal(inflater, R.layout.a_activity_1, null, false, component);
  }

  public static AActivity1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivity1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated a_activity_1 layout, because the cast assumes the
    // binding found for it is of this type.
    return (AActivity1Binding)bind(component, view, R.layout.a_activity_1);
  }
}
