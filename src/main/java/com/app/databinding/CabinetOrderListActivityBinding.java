/*
 * Binds the cabinet_order_list_activity layout, a LinearLayout root containing an AppBarLayout, a
 * SmartRefreshLayout and a RecyclerView for orders. It also holds a ConstraintLayout under
 * empty_list_view, a ViewStub for the network error state, a date TextView and two views under the
 * ids imageView3 and textView29. inflate produces the tree, and bind resolves the eight children
 * in a fixed order. bind returns a binding only when each child was found, otherwise throwing with
 * the first missing id's resource name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CabinetOrderListActivityBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout emptyListView;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  /**
   * As with any ViewStub field, this keeps pointing at the stub after it inflates and leaves the
   * tree.
   */
  @androidx.annotation.NonNull
  public final ViewStub netError;

  /**
   * The RecyclerView is only located here; any adapter or layout manager must be attached by the
   * code that uses this binding.
   */
  @androidx.annotation.NonNull
  public final RecyclerView orderList;

  /**
   * Typed as the com.scwang.smart.refresh.layout SmartRefreshLayout, so the view with id
   * refreshLayout must be that class or a subclass for bind to succeed.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView textView29;

  @androidx.annotation.NonNull
  public final TextView tvDate;

  private CabinetOrderListActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppBarLayout appBarLayout,
      @androidx.annotation.NonNull ConstraintLayout emptyListView,
      @androidx.annotation.NonNull ImageView imageView3, @androidx.annotation.NonNull ViewStub netError,
      @androidx.annotation.NonNull RecyclerView orderList,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull TextView textView29,
      @androidx.annotation.NonNull TextView tvDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyListView = emptyListView;
    this.imageView3 = imageView3;
    this.netError = netError;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.textView29 = textView29;
    this.tvDate = tvDate;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CabinetOrderListActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CabinetOrderListActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation gives back the layout root itself. Passing attachToParent true with a
    // null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.cabinet_order_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CabinetOrderListActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A break leaves id on the lookup that failed. For example, if order_list is absent,
    // refreshLayout, textView29 and tv_date are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // Each lookup here is cast to its declared type, so a refreshLayout id on another class
      // throws ClassCastException instead of counting as missing.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // All eight children exist at this point. Argument order must match the constructor, and the
      // cast requires a LinearLayout root.
      return new CabinetOrderListActivityBinding((LinearLayout) rootView, appBarLayout,
          emptyListView, imageView3, netError, orderList, refreshLayout, textView29, tvDate);
    }
    // Reports by resource name rather than raw number, so the message identifies an id such as
    // tv_date when that is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
