/*
 * Binds the daily_commission_detail_activity layout, exposing a RecyclerView, a refresh layout, an
 * empty-list container, a ViewStub and two plain widgets under a LinearLayout root. The inflate
 * overloads create the tree and call bind. bind resolves all six children in order before building
 * the instance, so a returned binding never holds a null reference.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DailyCommissionDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView29;

  private DailyCommissionDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailList, @NonNull ConstraintLayout emptyListView,
      @NonNull ImageView imageView3, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.emptyListView = emptyListView;
    this.imageView3 = imageView3;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCommissionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCommissionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps layout parameters derived from parent; attaching only
    // happens below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.daily_commission_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCommissionDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The six IDs are checked in the order listed, and the labeled break sends the first null
    // straight to the exception with id still set to that view's ID.
    missingId: {
      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      ConstraintLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The ViewStub must still be present in the tree when bind runs; the reference held is the
      // stub itself, not whatever it may later inflate.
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

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's top-level view type would make
      // this throw ClassCastException.
      return new DailyCommissionDetailActivityBinding((LinearLayout) rootView, detailList,
          emptyListView, imageView3, netError, refreshLayout, textView29);
    }
    // The resource name gives a readable identifier in the exception message; id here is always
    // the ID whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
