/*
 * Binds the trade_detail_activity layout. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up each of the thirteen required child views by ID and stores them
 * in public final fields. If any view is absent, bind throws a NullPointerException naming the
 * first missing ID in lookup order. Otherwise it casts the root to LinearLayout and builds the
 * binding. A caller that already has an inflated tree can call bind directly and skip inflate.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.trade_detail_activity.
 */
public final class TradeDetailActivityBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout only after every child
   * lookup succeeds, so a root of another type fails with ClassCastException rather than the
   * missing-ID message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView maxPrice;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView name;

  /**
   * Declared as ViewStub, so this field holds the stub itself, not whatever view it later inflates
   * into.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final TextView price;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView saleList;

  @NonNull
  public final TabLayout tabTime;

  @NonNull
  public final TextView trend;

  private TradeDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LineChart chart,
      @NonNull LinearLayout emptyListView, @NonNull ImageView icon, @NonNull TextView maxPrice,
      @NonNull TextView minPrice, @NonNull TextView name, @NonNull ViewStub netError,
      @NonNull TextView price, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView saleList, @NonNull TabLayout tabTime, @NonNull TextView trend) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chart = chart;
    this.emptyListView = emptyListView;
    this.icon = icon;
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
    this.name = name;
    this.netError = netError;
    this.price = price;
    this.refreshLayout = refreshLayout;
    this.saleList = saleList;
    this.tabTime = tabTime;
    this.trend = trend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached until the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards. That way root is the
    // layout's own top view and not the parent, which inflating with attach set to true would
    // return. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.trade_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // if appBarLayout is found but chart is not, id is R.id.chart and the message names chart.
    // Later views are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      // Searches the views below rootView for this ID. A null result means the layout has no view
      // with this ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.max_price;
      TextView maxPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxPrice == null) {
        break missingId;
      }

      id = R.id.min_price;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sale_list;
      RecyclerView saleList = ViewBindings.findChildViewById(rootView, id);
      if (saleList == null) {
        break missingId;
      }

      id = R.id.tabTime;
      TabLayout tabTime = ViewBindings.findChildViewById(rootView, id);
      if (tabTime == null) {
        break missingId;
      }

      id = R.id.trend;
      TextView trend = ViewBindings.findChildViewById(rootView, id);
      if (trend == null) {
        break missingId;
      }

      return new TradeDetailActivityBinding((LinearLayout) rootView, appBarLayout, chart,
          emptyListView, icon, maxPrice, minPrice, name, netError, price, refreshLayout, saleList,
          tabTime, trend);
    }
    // Turns the numeric ID into its resource name, so the exception names the view instead of
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
