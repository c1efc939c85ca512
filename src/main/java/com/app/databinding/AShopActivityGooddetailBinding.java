/*
 * Gives typed, final references to the views of the a_shop_activity_gooddetail layout. Most
 * sections are ViewStubProxy wrappers that load on demand; the others are a LinearLayout and a
 * NestedScrollView. Every static inflate and bind overload passes that one layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data binding runtime returns
 * the concrete instance. The single bindable variable is a click listener. It is held in
 * mClickListener, written through the abstract setClickListener and read back with
 * getClickListener.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public abstract class AShopActivityGooddetailBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each ViewStubProxy field wraps a ViewStub from the layout. A section's views and any nested
   * binding exist only after its stub is inflated, and until then getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy layoutBanner;

  @NonNull
  public final ViewStubProxy layoutCanshu;

  @NonNull
  public final ViewStubProxy layoutChoose;

  @NonNull
  public final ViewStubProxy layoutComments;

  @NonNull
  public final ViewStubProxy layoutCtrlbtn;

  @NonNull
  public final ViewStubProxy layoutCtrlbtn4;

  @NonNull
  public final ViewStubProxy layoutCtrlbtncangpin;

  @NonNull
  public final ViewStubProxy layoutCtrlbtnusercangpin;

  @NonNull
  public final ViewStubProxy layoutCtrlhead;

  @NonNull
  public final ViewStubProxy layoutCtrlheadcangpin;

  @NonNull
  public final ViewStubProxy layoutCtrlheadusercangpin;

  @NonNull
  public final ViewStubProxy layoutDaijinquan;

  @NonNull
  public final ViewStubProxy layoutFloatingBtn;

  @NonNull
  public final ViewStubProxy layoutHuiyuanzhekou;

  @NonNull
  public final ViewStubProxy layoutInfo;

  @NonNull
  public final ViewStubProxy layoutInfo2;

  @NonNull
  public final ViewStubProxy layoutInfo3;

  @NonNull
  public final ViewStubProxy layoutInfo4;

  @NonNull
  public final ViewStubProxy layoutLiucheng;

  @NonNull
  public final ViewStubProxy layoutPinpai;

  @NonNull
  public final ViewStubProxy layoutShuzi;

  @NonNull
  public final ViewStubProxy layoutXiangqing;

  @NonNull
  public final ViewStubProxy layoutYouhuiquan;

  /**
   * Unlike the stub proxies, this is a real view that exists as soon as the layout itself is
   * inflated.
   */
  @NonNull
  public final LinearLayout llAllInfo;

  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final ViewStubProxy productEmpty;

  @NonNull
  public final NestedScrollView shopScroll;

  /**
   * Only stores the view references. Because they are final, they are fixed for the life of the
   * binding. _localFieldCount goes to ViewDataBinding and sets how many observable fields it
   * tracks.
   */
  protected AShopActivityGooddetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy layoutBanner, ViewStubProxy layoutCanshu,
      ViewStubProxy layoutChoose, ViewStubProxy layoutComments, ViewStubProxy layoutCtrlbtn,
      ViewStubProxy layoutCtrlbtn4, ViewStubProxy layoutCtrlbtncangpin,
      ViewStubProxy layoutCtrlbtnusercangpin, ViewStubProxy layoutCtrlhead,
      ViewStubProxy layoutCtrlheadcangpin, ViewStubProxy layoutCtrlheadusercangpin,
      ViewStubProxy layoutDaijinquan, ViewStubProxy layoutFloatingBtn,
      ViewStubProxy layoutHuiyuanzhekou, ViewStubProxy layoutInfo, ViewStubProxy layoutInfo2,
      ViewStubProxy layoutInfo3, ViewStubProxy layoutInfo4, ViewStubProxy layoutLiucheng,
      ViewStubProxy layoutPinpai, ViewStubProxy layoutShuzi, ViewStubProxy layoutXiangqing,
      ViewStubProxy layoutYouhuiquan, LinearLayout llAllInfo, ViewStubProxy netError,
      ViewStubProxy productEmpty, NestedScrollView shopScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBanner = layoutBanner;
    this.layoutCanshu = layoutCanshu;
    this.layoutChoose = layoutChoose;
    this.layoutComments = layoutComments;
    this.layoutCtrlbtn = layoutCtrlbtn;
    this.layoutCtrlbtn4 = layoutCtrlbtn4;
    this.layoutCtrlbtncangpin = layoutCtrlbtncangpin;
    this.layoutCtrlbtnusercangpin = layoutCtrlbtnusercangpin;
    this.layoutCtrlhead = layoutCtrlhead;
    this.layoutCtrlheadcangpin = layoutCtrlheadcangpin;
    this.layoutCtrlheadusercangpin = layoutCtrlheadusercangpin;
    this.layoutDaijinquan = layoutDaijinquan;
    this.layoutFloatingBtn = layoutFloatingBtn;
    this.layoutHuiyuanzhekou = layoutHuiyuanzhekou;
    this.layoutInfo = layoutInfo;
    this.layoutInfo2 = layoutInfo2;
    this.layoutInfo3 = layoutInfo3;
    this.layoutInfo4 = layoutInfo4;
    this.layoutLiucheng = layoutLiucheng;
    this.layoutPinpai = layoutPinpai;
    this.layoutShuzi = layoutShuzi;
    this.layoutXiangqing = layoutXiangqing;
    this.layoutYouhuiquan = layoutYouhuiquan;
    this.llAllInfo = llAllInfo;
    this.netError = netError;
    this.productEmpty = productEmpty;
    this.shopScroll = shopScroll;
  }

  /**
   * Left abstract so the concrete binding decides how storing the listener interacts with its own
   * rebinding.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout parameters and the inflated tree is not added to it.
   */
  @NonNull
  public static AShopActivityGooddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass an explicit component. Every other inflate overload funnels into this one
   * or into the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static AShopActivityGooddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AShopActivityGooddetailBinding>inflateInternal(inflater, R.layout.a_shop_activity_gooddetail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static AShopActivityGooddetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShopActivityGooddetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AShopActivityGooddetailBinding>inflateInternal(inflater, R.layout.a_shop_activity_gooddetail, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout instead of inflating a new one,
   * using the default component.
   */
  public static AShopActivityGooddetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AShopActivityGooddetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from a_shop_activity_gooddetail, because the runtime
    // chooses the binding class from the layout id passed here.
    return (AShopActivityGooddetailBinding)bind(component, view, R.layout.a_shop_activity_gooddetail);
  }
}
