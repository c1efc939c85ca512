/*
 * Binds the nearby_shop_fragment layout to typed fields for thirteen children, among them two
 * Switch views, a RecyclerView, a SmartRefreshLayout and two ViewStub placeholders. Both inflate
 * overloads pass the layout root to bind. bind looks up each child by id under the root and passes
 * all of them to the private constructor, so an instance exists only when every child was found.
 * Fields are final and never reassigned, so a binding must be rebuilt if the view tree is inflated
 * again.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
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

public final class NearbyShopFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoinUs;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Refers to the stub itself. Once inflated, a ViewStub removes itself from the hierarchy, so the
   * inflated content must be reached through the view that ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub locationFail;

  /**
   * The same ViewStub rule as locationFail applies: this field stays the stub, and a stub can be
   * inflated only once.
   */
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

  @NonNull
  public final TextView tip;

  @NonNull
  public final ImageView tou;

  private NearbyShopFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoinUs,
      @NonNull LinearLayout content, @NonNull ConstraintLayout emptyListView,
      @NonNull ImageView imageView3, @NonNull ViewStub locationFail, @NonNull ViewStub netError,
      @NonNull Switch orderDistance, @NonNull Switch orderSale,
      @NonNull RecyclerView pickupPointList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView29, @NonNull TextView tip, @NonNull ImageView tou) {
    this.rootView = rootView;
    this.btnJoinUs = btnJoinUs;
    this.content = content;
    this.emptyListView = emptyListView;
    this.imageView3 = imageView3;
    this.locationFail = locationFail;
    this.netError = netError;
    this.orderDistance = orderDistance;
    this.orderSale = orderSale;
    this.pickupPointList = pickupPointList;
    this.refreshLayout = refreshLayout;
    this.textView29 = textView29;
    this.tip = tip;
    this.tou = tou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from any container and is not
   * attached.
   */
  @NonNull
  public static NearbyShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, so the call returns the layout root that
    // bind needs even when parent is given. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.nearby_shop_fragment, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyShopFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_join_us;
      // ViewBindings.findChildViewById searches the views below rootView. It returns null instead
      // of throwing when none has the id, and the null checks rely on that.
      Button btnJoinUs = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinUs == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.location_fail;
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

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tou;
      ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new NearbyShopFragmentBinding((LinearLayout) rootView, btnJoinUs, content,
          emptyListView, imageView3, locationFail, netError, orderDistance, orderSale,
          pickupPointList, refreshLayout, textView29, tip, tou);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. If only
    // tou is absent, every other child was found and the message names tou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
