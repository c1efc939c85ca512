/*
 * Wraps the trade_list_fragment layout in one object holding its LinearLayout root and a typed,
 * non-null reference to twenty-one child views found by id. Both inflate overloads end in bind,
 * and callers holding an already inflated root can call bind directly. bind looks every id up
 * under the root in a fixed order and calls the private constructor only after all of them are
 * found, so no instance ever exists with a view missing. Every field is final and set once, so the
 * references never change for the life of the binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TradeListFragmentBinding implements ViewBinding {
  /**
   * Kept private. getRoot hands it out already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final ImageView imageView3;

  /**
   * This is the stub itself. ViewStub.inflate() removes the stub from its parent, so from then on
   * this field no longer points into the live hierarchy, and the inflated content has to be taken
   * from inflate()'s return value.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final Switch orderPrice;

  @NonNull
  public final Switch orderSale;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabBrand;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TabLayout tabYears;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final RecyclerView tradeList;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPinpaishouquan;

  @NonNull
  public final TextView tvYears;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked for null, passed in the same order as the fields.
   */
  private TradeListFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout center, @NonNull ConstraintLayout emptyListView,
      @NonNull RecyclerView hotList, @NonNull ImageView imageView3, @NonNull ViewStub netError,
      @NonNull Switch orderPrice, @NonNull Switch orderSale, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabBrand, @NonNull TabLayout tabCategory, @NonNull TabLayout tabYears,
      @NonNull TextView textView29, @NonNull TextView textView6, @NonNull LinearLayout top,
      @NonNull RecyclerView tradeList, @NonNull TextView tvBrand, @NonNull TextView tvCategory,
      @NonNull TextView tvOrder, @NonNull TextView tvPinpaishouquan, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.center = center;
    this.emptyListView = emptyListView;
    this.hotList = hotList;
    this.imageView3 = imageView3;
    this.netError = netError;
    this.orderPrice = orderPrice;
    this.orderSale = orderSale;
    this.refreshLayout = refreshLayout;
    this.tabBrand = tabBrand;
    this.tabCategory = tabCategory;
    this.tabYears = tabYears;
    this.textView29 = textView29;
    this.textView6 = textView6;
    this.top = top;
    this.tradeList = tradeList;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvOrder = tvOrder;
    this.tvPinpaishouquan = tvPinpaishouquan;
    this.tvYears = tvYears;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false. With no parent, the inflater has
   * nothing to build LayoutParams from, so the root's layout_ attributes are dropped and the view
   * stays detached.
   */
  @NonNull
  public static TradeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that suit parent
    // without attaching. If the inflater attached here it would return parent, but bind needs the
    // layout's own root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.trade_list_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if it throws, the inflated root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any route. It throws NullPointerException naming
   * the first missing id, or ClassCastException if rootView is not a LinearLayout; that cast is
   * checked only after every lookup has succeeded.
   */
  @NonNull
  public static TradeListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Because lookups run in a fixed order, only the first gap is reported. For example, a layout
    // lacking both tab_years and tv_brand passes the first eleven lookups, breaks at tab_years,
    // and the message names tab_years alone.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView rather than rootView itself. It returns null
      // instead of throwing when the id is absent, and each null check below relies on that.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      ConstraintLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.hot_list;
      RecyclerView hotList = ViewBindings.findChildViewById(rootView, id);
      if (hotList == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.net_error;
      // If the stub has already been inflated, this lookup succeeds only when some other view in
      // the tree now carries this id.
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.order_price;
      Switch orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_sale;
      Switch orderSale = ViewBindings.findChildViewById(rootView, id);
      if (orderSale == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_brand;
      TabLayout tabBrand = ViewBindings.findChildViewById(rootView, id);
      if (tabBrand == null) {
        break missingId;
      }

      id = R.id.tab_category;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tab_years;
      TabLayout tabYears = ViewBindings.findChildViewById(rootView, id);
      if (tabYears == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.trade_list;
      RecyclerView tradeList = ViewBindings.findChildViewById(rootView, id);
      if (tradeList == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pinpaishouquan;
      TextView tvPinpaishouquan = ViewBindings.findChildViewById(rootView, id);
      if (tvPinpaishouquan == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout, matching the type getRoot returns.
      return new TradeListFragmentBinding((LinearLayout) rootView, appBarLayout, center,
          emptyListView, hotList, imageView3, netError, orderPrice, orderSale, refreshLayout,
          tabBrand, tabCategory, tabYears, textView29, textView6, top, tradeList, tvBrand,
          tvCategory, tvOrder, tvPinpaishouquan, tvYears);
    }
    // getResourceName turns the integer id into its package:type/name form. The message therefore
    // ends in something like :id/tab_years rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
