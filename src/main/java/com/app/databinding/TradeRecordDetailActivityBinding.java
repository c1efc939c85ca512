/*
 * Wraps the trade_record_detail_activity layout in one object holding its LinearLayout root and
 * typed, non-null references to twenty-six child views found by id. Eight TextViews (amount,
 * commission, cost, createdDate, dealtDate, orderNumber, paidDate, revenue) each have a
 * LinearLayout field of matching name with an ll prefix, and llDetail has no such partner. Both
 * inflate overloads inflate the layout and pass its root to bind, which resolves every id in a
 * fixed order before calling the private constructor. The fields are final and assigned once, so
 * each binding keeps the same view references for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TradeRecordDetailActivityBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ConstraintLayout clCollection;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView dealtDate;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Each ll field is resolved independently of its matching TextView, and nothing here checks that
   * one contains the other.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCommission;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llCreatedDate;

  @NonNull
  public final LinearLayout llDealtDate;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llPaidDate;

  @NonNull
  public final LinearLayout llRevenue;

  @NonNull
  public final TextView name;

  /**
   * This field refers to the stub itself. After ViewStub.inflate() the stub is removed from its
   * parent, so the inflated content must be taken from inflate()'s return value, not from this
   * field.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView paidDate;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView revenue;

  /**
   * statusBuy and statusSell are both required. bind fails if either one is absent, whichever of
   * them the screen later shows.
   */
  @NonNull
  public final ConstraintLayout statusBuy;

  @NonNull
  public final ConstraintLayout statusSell;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  /**
   * Private, so bind is the only way to create an instance. It receives twenty-six null-checked
   * views in the same order as the fields.
   */
  private TradeRecordDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout clCollection, @NonNull TextView commission, @NonNull TextView cost,
      @NonNull TextView createdDate, @NonNull TextView dealtDate, @NonNull RoundedImageView icon,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llCommission,
      @NonNull LinearLayout llCost, @NonNull LinearLayout llCreatedDate,
      @NonNull LinearLayout llDealtDate, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llOrderNumber, @NonNull LinearLayout llPaidDate,
      @NonNull LinearLayout llRevenue, @NonNull TextView name, @NonNull ViewStub netError,
      @NonNull TextView orderNumber, @NonNull TextView paidDate, @NonNull TextView price,
      @NonNull TextView revenue, @NonNull ConstraintLayout statusBuy,
      @NonNull ConstraintLayout statusSell, @NonNull TextView textView44,
      @NonNull TextView textView45) {
    this.rootView = rootView;
    this.amount = amount;
    this.clCollection = clCollection;
    this.commission = commission;
    this.cost = cost;
    this.createdDate = createdDate;
    this.dealtDate = dealtDate;
    this.icon = icon;
    this.llAmount = llAmount;
    this.llCommission = llCommission;
    this.llCost = llCost;
    this.llCreatedDate = llCreatedDate;
    this.llDealtDate = llDealtDate;
    this.llDetail = llDetail;
    this.llOrderNumber = llOrderNumber;
    this.llPaidDate = llPaidDate;
    this.llRevenue = llRevenue;
    this.name = name;
    this.netError = netError;
    this.orderNumber = orderNumber;
    this.paidDate = paidDate;
    this.price = price;
    this.revenue = revenue;
    this.statusBuy = statusBuy;
    this.statusSell = statusSell;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers skip the cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false. With no parent, the root's layout_
    // attributes cannot become LayoutParams and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeRecordDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the inflater returns the layout's root rather than
    // parent, which is what bind needs. Parent is still used to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.trade_record_detail_activity, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been attached to parent by the step above.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any route. It throws NullPointerException naming
   * the first missing id, or ClassCastException if the root is not a LinearLayout, and the cast is
   * tried only after all twenty-six lookups pass.
   */
  @NonNull
  public static TradeRecordDetailActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // ll_paid_date is absent, the fourteen lookups from amount through ll_order_number pass, id is
    // left holding ll_paid_date, and that is the id named.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches below rootView, not rootView itself, and returns null for an
      // absent id; every null check below depends on that.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cl_collection;
      ConstraintLayout clCollection = ViewBindings.findChildViewById(rootView, id);
      if (clCollection == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.dealt_date;
      TextView dealtDate = ViewBindings.findChildViewById(rootView, id);
      if (dealtDate == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_created_date;
      LinearLayout llCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (llCreatedDate == null) {
        break missingId;
      }

      id = R.id.ll_dealt_date;
      LinearLayout llDealtDate = ViewBindings.findChildViewById(rootView, id);
      if (llDealtDate == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.ll_paid_date;
      LinearLayout llPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (llPaidDate == null) {
        break missingId;
      }

      id = R.id.ll_revenue;
      LinearLayout llRevenue = ViewBindings.findChildViewById(rootView, id);
      if (llRevenue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_error;
      // If the stub has already been inflated, this lookup succeeds only when some other view in
      // the tree now carries this id.
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.paid_date;
      TextView paidDate = ViewBindings.findChildViewById(rootView, id);
      if (paidDate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.revenue;
      TextView revenue = ViewBindings.findChildViewById(rootView, id);
      if (revenue == null) {
        break missingId;
      }

      id = R.id.status_buy;
      ConstraintLayout statusBuy = ViewBindings.findChildViewById(rootView, id);
      if (statusBuy == null) {
        break missingId;
      }

      id = R.id.status_sell;
      ConstraintLayout statusSell = ViewBindings.findChildViewById(rootView, id);
      if (statusSell == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The cast requires the layout's
      // root element to be a LinearLayout, matching getRoot.
      return new TradeRecordDetailActivityBinding((LinearLayout) rootView, amount, clCollection,
          commission, cost, createdDate, dealtDate, icon, llAmount, llCommission, llCost,
          llCreatedDate, llDealtDate, llDetail, llOrderNumber, llPaidDate, llRevenue, name, netError,
          orderNumber, paidDate, price, revenue, statusBuy, statusSell, textView44, textView45);
    }
    // getResourceName turns the failing integer id into its package:type/name form, so the message
    // ends in something like :id/ll_paid_date instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
