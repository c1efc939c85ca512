/*
 * Wraps the inflated income-detail layout so callers reach its fourteen named child views through
 * final fields instead of repeated lookups. Both inflate overloads lead into bind, which resolves
 * every child by id in a fixed order and only then calls the private constructor. An instance
 * therefore exists only when all views were found. The root LinearLayout is held privately and
 * returned by getRoot.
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
 * View binding for R.layout.income_detail_activity.
 */
public final class IncomeDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts whatever view it receives to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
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
  public final TextView btnWithdraw;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final TextView endDate;

  /**
   * Holds the stub itself. After ViewStub.inflate runs, the stub removes itself from the hierarchy
   * and this field no longer points at a displayed view, so the inflated error view has to be
   * taken from inflate's return value.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvWithdrawDetail;

  @NonNull
  public final TextView tvWithdrawable;

  @NonNull
  public final TextView tvWithdrawing;

  @NonNull
  public final TextView tvWithdrawn;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private IncomeDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView beginDate, @NonNull TextView btnSearch,
      @NonNull TextView btnWithdraw, @NonNull RecyclerView detailList,
      @NonNull LinearLayout emptyListView, @NonNull TextView endDate, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvIncome,
      @NonNull TextView tvWithdrawDetail, @NonNull TextView tvWithdrawable,
      @NonNull TextView tvWithdrawing, @NonNull TextView tvWithdrawn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.beginDate = beginDate;
    this.btnSearch = btnSearch;
    this.btnWithdraw = btnWithdraw;
    this.detailList = detailList;
    this.emptyListView = emptyListView;
    this.endDate = endDate;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.tvIncome = tvIncome;
    this.tvWithdrawDetail = tvWithdrawDetail;
    this.tvWithdrawable = tvWithdrawable;
    this.tvWithdrawing = tvWithdrawing;
    this.tvWithdrawn = tvWithdrawn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root's layout_* attributes
   * are not turned into LayoutParams and nothing is attached.
   */
  @NonNull
  public static IncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams. Attaching inflate
    // itself would make it return the parent instead of the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.income_detail_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order written below, and the first null ends the search. For example,
   * if only begin_date is absent, the lookup for appBarLayout succeeds, id becomes
   * R.id.begin_date, the break runs, and the message names begin_date's full resource name. Views
   * after it are never checked.
   */
  @NonNull
  public static IncomeDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed.
    // The labeled block gives every null check one shared error path.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null instead of throwing when no view matches.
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

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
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
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_detail;
      TextView tvWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.tv_withdrawable;
      TextView tvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawable == null) {
        break missingId;
      }

      id = R.id.tv_withdrawing;
      TextView tvWithdrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawing == null) {
        break missingId;
      }

      id = R.id.tv_withdrawn;
      TextView tvWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new IncomeDetailActivityBinding((LinearLayout) rootView, appBarLayout, beginDate,
          btnSearch, btnWithdraw, detailList, emptyListView, endDate, netError, refreshLayout,
          tvIncome, tvWithdrawDetail, tvWithdrawable, tvWithdrawing, tvWithdrawn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
