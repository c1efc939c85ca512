/*
 * Declares the typed binding for layout a_activity_address_shop. It exposes the Title
 * LinearLayout, a net_error stub through ViewStubProxy, a RecyclerView and a SpringView, plus a
 * bindable click listener. A generated subclass supplies the four views in constructor order and
 * implements setClickListener. The static helpers inflate or bind this layout id through
 * ViewDataBinding, and use DataBindingUtil's default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public abstract class AActivityAddressShopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Title;

  /**
   * Proxy for the net_error stub. The inflated content is reachable through getRoot or getBinding
   * only after the stub has inflated.
   */
  @NonNull
  public final ViewStubProxy netError;

  /**
   * Plain RecyclerView here, whereas the address list layout uses SlideRecyclerView.
   */
  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final SpringView refreshLoadmoreLayout;

  /**
   * Bindable variable that only the subclass's setClickListener assigns.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected AActivityAddressShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Title, ViewStubProxy netError, RecyclerView rcyGood,
      SpringView refreshLoadmoreLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.netError = netError;
    this.rcyGood = rcyGood;
    this.refreshLoadmoreLayout = refreshLoadmoreLayout;
  }

  /**
   * The subclass implements this. The layout can set it by variable id through setVariable.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<AActivityAddressShopBinding>inflateInternal(inflater, R.layout.a_activity_address_shop, root, attachToRoot, component);
  }

  @NonNull
  public static AActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityAddressShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<AActivityAddressShopBinding>inflateInternal(inflater, R.layout.a_activity_address_shop, null, false, component);
  }

  public static AActivityAddressShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityAddressShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated a_activity_address_shop, because the cast assumes
    // the binding found has this type.
    return (AActivityAddressShopBinding)bind(component, view, R.layout.a_activity_address_shop);
  }
}
