/*
 * Binds the trade_trend_activity layout. inflate creates the layout without attaching it,
 * optionally adds it to a parent, and calls bind. bind finds all eleven required child views,
 * including two LineChart views (chart and heat) and two TabLayout views (tab_category and
 * tabTime). It throws a NullPointerException naming the first ID it cannot find, and otherwise
 * casts the root to LinearLayout and stores each view in a public final field.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
 * View binding for R.layout.trade_trend_activity.
 */
public final class TradeTrendActivityBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it receives to LinearLayout after every child
   * lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView beginDate;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView endDate;

  /**
   * Also a LineChart. This binding holds two separate chart views, found by the ids chart and
   * heat.
   */
  @NonNull
  public final LineChart heat;

  /**
   * Holds the ViewStub itself. The view it inflates into is not stored in this binding.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final TabLayout tabTime;

  @NonNull
  public final RecyclerView trendList;

  private TradeTrendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView beginDate, @NonNull TextView btnSearch,
      @NonNull LineChart chart, @NonNull TextView endDate, @NonNull LineChart heat,
      @NonNull ViewStub netError, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabCategory, @NonNull TabLayout tabTime, @NonNull RecyclerView trendList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.beginDate = beginDate;
    this.btnSearch = btnSearch;
    this.chart = chart;
    this.endDate = endDate;
    this.heat = heat;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.tabCategory = tabCategory;
    this.tabTime = tabTime;
    this.trendList = trendList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTrendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params, which suits
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTrendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so root is the activity layout's top view and not a parent. The
    // addView below does any attaching, and it throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.trade_trend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTrendActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eleven lookups run in a fixed order, and id tracks the current one. The first null
    // result breaks out of the block and leaves id at that view. For example, if chart is missing
    // after appBarLayout, begin_date and btn_search are found, the message names chart and the
    // remaining seven views are never searched.
    missingId: {
      id = R.id.appBarLayout;
      // Searches beneath rootView for the ID. A null result means the layout has no such view or
      // it has a different ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.begin_date;
      TextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.heat;
      LineChart heat = ViewBindings.findChildViewById(rootView, id);
      if (heat == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_category;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tabTime;
      TabLayout tabTime = ViewBindings.findChildViewById(rootView, id);
      if (tabTime == null) {
        break missingId;
      }

      id = R.id.trend_list;
      RecyclerView trendList = ViewBindings.findChildViewById(rootView, id);
      if (trendList == null) {
        break missingId;
      }

      return new TradeTrendActivityBinding((LinearLayout) rootView, appBarLayout, beginDate,
          btnSearch, chart, endDate, heat, netError, refreshLayout, tabCategory, tabTime,
          trendList);
    }
    // Maps the failing numeric ID to its resource name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
