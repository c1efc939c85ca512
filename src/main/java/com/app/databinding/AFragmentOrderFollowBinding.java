/*
 * Holds the views of a_fragment_order_follow as public final fields, plus one bindable click
 * listener. The views include six RadioButtons, a RadioGroup, a list, a refresh layout and a
 * network-error stub. The static inflate and bind factories all pass
 * R.layout.a_fragment_order_follow to the library, which returns a concrete subclass that fills
 * these fields through the protected constructor. Writing the listener is left to that subclass
 * through the abstract setClickListener.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AFragmentOrderFollowBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView followList;

  /**
   * Null until setClickListener stores a listener; getClickListener hands it back unchanged.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * A ViewStub wrapper whose views and binding exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioButton tabAll;

  @NonNull
  public final RadioButton tabDaifahuo;

  @NonNull
  public final RadioButton tabDaipingjia;

  @NonNull
  public final RadioButton tabDaishouhuo;

  @NonNull
  public final RadioButton tabDaizhifu;

  @NonNull
  public final RadioButton tabShouhou;

  @NonNull
  public final RadioGroup tabsRg;

  /**
   * The six RadioButton arguments share one type, so an ordering mistake compiles and silently
   * swaps tabs; keep the order matching the fields.
   */
  protected AFragmentOrderFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView followList, ViewStubProxy netError, SmartRefreshLayout refreshLayout,
      RadioButton tabAll, RadioButton tabDaifahuo, RadioButton tabDaipingjia,
      RadioButton tabDaishouhuo, RadioButton tabDaizhifu, RadioButton tabShouhou,
      RadioGroup tabsRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followList = followList;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.tabAll = tabAll;
    this.tabDaifahuo = tabDaifahuo;
    this.tabDaipingjia = tabDaipingjia;
    this.tabDaishouhuo = tabDaishouhuo;
    this.tabDaizhifu = tabDaizhifu;
    this.tabShouhou = tabShouhou;
    this.tabsRg = tabsRg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AFragmentOrderFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFragmentOrderFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AFragmentOrderFollowBinding>inflateInternal(inflater, R.layout.a_fragment_order_follow, root, attachToRoot, component);
  }

  @NonNull
  public static AFragmentOrderFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AFragmentOrderFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AFragmentOrderFollowBinding>inflateInternal(inflater, R.layout.a_fragment_order_follow, null, false, component);
  }

  public static AFragmentOrderFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AFragmentOrderFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an a_fragment_order_follow layout.
    return (AFragmentOrderFollowBinding)bind(component, view, R.layout.a_fragment_order_follow);
  }
}
