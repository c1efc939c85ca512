/*
 * Binds the trade_record_fragment layout. The inflate overloads create the layout with attach set
 * to false, optionally add it to a given parent, then pass the root to bind. bind resolves the
 * five required child views in a fixed order, throws a NullPointerException naming the first
 * missing ID, and otherwise casts the root to LinearLayout and keeps each view in a public final
 * field for the caller.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.trade_record_fragment.
 */
public final class TradeRecordFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind requires the given view to be a LinearLayout
   * and casts it after the child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyListView;

  /**
   * A ViewStub field holds the stub, not the view it inflates into. Code that inflates it must
   * keep the view returned by inflate.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabType;

  private TradeRecordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyListView, @NonNull ViewStub netError,
      @NonNull RecyclerView recordList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabType) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.netError = netError;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.tabType = tabType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. The root then has no parent layout params until it is
    // placed, for example by a fragment's container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the fragment layout's top view. The
    // explicit addView below performs the attach, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.trade_record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeRecordFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips straight to the throw, with id still set to the
    // lookup that failed. For example, if record_list is missing, id ends as R.id.record_list and
    // tab_type is never searched.
    missingId: {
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

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_type;
      TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      return new TradeRecordFragmentBinding((LinearLayout) rootView, emptyListView, netError,
          recordList, refreshLayout, tabType);
    }
    // Resolves the numeric ID to its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
