/*
 * Wraps one inflated cabinet stock screen in typed references to its app bar, cabinet number text,
 * empty-list panel, network-error ViewStub, pull-to-refresh container and stock RecyclerView.
 * Callers either inflate the layout through an inflate overload or hand an existing root to bind.
 * Both routes end in bind, which resolves every child once before calling the private constructor,
 * so a built instance never holds a null child reference.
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
 * View binding for R.layout.cabinet_stock_activity.
 */
public final class CabinetStockActivityBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cabinetNumber;

  @NonNull
  public final LinearLayout emptyListView;

  /**
   * Holds the ViewStub object itself, not what it inflates; a ViewStub removes itself from its
   * parent when inflated, so this reference is then no longer in the tree.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView stockList;

  private CabinetStockActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cabinetNumber,
      @NonNull LinearLayout emptyListView, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView stockList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cabinetNumber = cabinetNumber;
    this.emptyListView = emptyListView;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.stockList = stockList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetStockActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetStockActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent,
    // which is what bind needs; the parent still supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.cabinet_stock_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetStockActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first absent view in the
    // listed order; e.g. with both cabinet_number and stock_list absent, the exception names
    // cabinet_number.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cabinet_number;
      TextView cabinetNumber = ViewBindings.findChildViewById(rootView, id);
      if (cabinetNumber == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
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

      id = R.id.stock_list;
      RecyclerView stockList = ViewBindings.findChildViewById(rootView, id);
      if (stockList == null) {
        break missingId;
      }

      return new CabinetStockActivityBinding((LinearLayout) rootView, appBarLayout, cabinetNumber,
          emptyListView, netError, refreshLayout, stockList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
