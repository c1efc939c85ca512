/*
 * Wraps the pickup_point_list_activity layout in a binding with one final field per required view.
 * Inflation always goes through bind, which checks nine IDs in a fixed order and throws on the
 * first one absent, naming it by resource name. Two of the fields are ViewStub placeholders, and
 * two are Switch widgets that share the same lookup rules as the rest.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PickupPointListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final ImageView imageView3;

  /**
   * A ViewStub leaves the hierarchy once it is inflated, so this field and netError keep pointing
   * at the stub and not at the views it produces.
   */
  @NonNull
  public final ViewStub locationFail;

  @NonNull
  public final ViewStub netError;

  @NonNull
  public final Switch orderDistance;

  @NonNull
  public final Switch orderSale;

  @NonNull
  public final RecyclerView pickupPointList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView29;

  private PickupPointListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyListView, @NonNull ImageView imageView3,
      @NonNull ViewStub locationFail, @NonNull ViewStub netError, @NonNull Switch orderDistance,
      @NonNull Switch orderSale, @NonNull RecyclerView pickupPointList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.imageView3 = imageView3;
    this.locationFail = locationFail;
    this.netError = netError;
    this.orderDistance = orderDistance;
    this.orderSale = orderSale;
    this.pickupPointList = pickupPointList;
    this.refreshLayout = refreshLayout;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupPointListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so layout_
    // attributes on the layout's root element are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupPointListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, and attaching is done separately below, so bind always
    // sees the same tree whether or not it gets attached.
    View root = inflater.inflate(R.layout.pickup_point_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupPointListActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The IDs are checked in this order, so when several views are missing, the error names the
    // first one reached; for example, if both order_sale and refreshLayout are absent, order_sale
    // is reported.
    missingId: {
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

      id = R.id.location_fail;
      // findChildViewById is generic, so the cast to ViewStub happens on assignment; a view with
      // this ID but of another class throws ClassCastException here instead of breaking out.
      ViewStub locationFail = ViewBindings.findChildViewById(rootView, id);
      if (locationFail == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.order_distance;
      Switch orderDistance = ViewBindings.findChildViewById(rootView, id);
      if (orderDistance == null) {
        break missingId;
      }

      id = R.id.order_sale;
      Switch orderSale = ViewBindings.findChildViewById(rootView, id);
      if (orderSale == null) {
        break missingId;
      }

      id = R.id.pickup_point_list;
      RecyclerView pickupPointList = ViewBindings.findChildViewById(rootView, id);
      if (pickupPointList == null) {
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

      // bind casts the root to LinearLayout, which matches the type returned by getRoot; any other
      // root type fails here after all nine lookups have succeeded.
      return new PickupPointListActivityBinding((LinearLayout) rootView, emptyListView, imageView3,
          locationFail, netError, orderDistance, orderSale, pickupPointList, refreshLayout,
          textView29);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
