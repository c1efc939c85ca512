/*
 * Gives typed access to the views of the cabinet income detail screen: a begin and end date pair
 * with a search button, the detail list with its empty view and refresh container, two total text
 * views and a network error stub. Both inflate overloads end in bind. bind looks up the ten
 * required ids under the root in a fixed order and either builds the binding or throws
 * NullPointerException naming the first absent id. All fields are final and set once in the
 * private constructor.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.cabinet_income_detail_activity.
 */
public final class CabinetIncomeDetailActivityBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it to LinearLayout, so any other root type throws
   * ClassCastException.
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
  public final RecyclerView detailList;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final TextView endDate;

  /**
   * Holds the stub itself. bind needs it still in the tree, because an inflated ViewStub removes
   * itself from its parent.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final TextView tvTotalSales;

  /**
   * Private, so only bind can create an instance, and only after finding every view.
   */
  private CabinetIncomeDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView beginDate, @NonNull TextView btnSearch,
      @NonNull RecyclerView detailList, @NonNull LinearLayout emptyListView,
      @NonNull TextView endDate, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTotalIncome,
      @NonNull TextView tvTotalSales) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.beginDate = beginDate;
    this.btnSearch = btnSearch;
    this.detailList = detailList;
    this.emptyListView = emptyListView;
    this.endDate = endDate;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.tvTotalIncome = tvTotalIncome;
    this.tvTotalSales = tvTotalSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind.
    return rootView;
  }

  @NonNull
  public static CabinetIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but attaches separately below.
    View root = inflater.inflate(R.layout.cabinet_income_detail_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing id fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static CabinetIncomeDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the absent view. For example,
    // if end_date is missing, the first five lookups pass, id is R.id.end_date, and the lookups
    // from net_error onward are skipped.
    missingId: {
      id = R.id.appBarLayout;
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

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.net_error;
      // Fails here if the stub was already inflated before bind ran.
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_sales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new CabinetIncomeDetailActivityBinding((LinearLayout) rootView, appBarLayout,
          beginDate, btnSearch, detailList, emptyListView, endDate, netError, refreshLayout,
          tvTotalIncome, tvTotalSales);
    }
    // getResourceName gives the package:type/entry form used in the message, for example ending in
    // id/end_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
