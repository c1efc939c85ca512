/*
 * Gives typed access to the ranking screen's views: a RecyclerView for rows, a LinearLayout for
 * the empty state, a ViewStub for the network error view, and the SmartRefreshLayout around the
 * list. inflate builds the tree from the layout and hands its root to bind. bind resolves the four
 * children by id and throws if any is absent, so every public field of a returned binding is
 * non-null. The root must be a LinearLayout because bind casts it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.my_cabinet_ranking_activity.
 */
public final class MyCabinetRankingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
  private MyCabinetRankingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailList, @NonNull LinearLayout emptyListView,
      @NonNull ViewStub netError, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.emptyListView = emptyListView;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCabinetRankingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCabinetRankingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root, which bind expects, and
    // not the parent. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.my_cabinet_ranking_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCabinetRankingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // A ViewStub removes itself from the tree once inflated, so bind has to run before net_error
      // is inflated or this lookup fails.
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new MyCabinetRankingActivityBinding((LinearLayout) rootView, detailList, emptyListView,
          netError, refreshLayout);
    }
    // id is the last id assigned before the break, so this names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
