/*
 * Exposes the views of the cabinet_order_detail_activity layout as final fields. These are a
 * LinearLayout root holding a detail container, a commission row, a ScrollView, a ViewStub for the
 * network error state and five TextViews for order, status, buyer, paid date and commission. The
 * inflate overloads create the tree and pass its root to bind. bind finds the nine children in
 * order and builds the binding only when all of them exist, otherwise throwing with the missing
 * view's resource name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CabinetOrderDetailActivityBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout detailList;

  @androidx.annotation.NonNull
  public final LinearLayout llCommission;

  /**
   * Reference to the stub only. Inflating it swaps the stub out of the tree, so the error view it
   * produces is not reachable through this field.
   */
  @androidx.annotation.NonNull
  public final ViewStub netError;

  @androidx.annotation.NonNull
  public final ScrollView svContent;

  @androidx.annotation.NonNull
  public final TextView tvBuyerInfo;

  @androidx.annotation.NonNull
  public final TextView tvCommission;

  @androidx.annotation.NonNull
  public final TextView tvOrder;

  @androidx.annotation.NonNull
  public final TextView tvOrderStatus;

  @androidx.annotation.NonNull
  public final TextView tvPaidDate;

  private CabinetOrderDetailActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout detailList,
      @androidx.annotation.NonNull LinearLayout llCommission, @androidx.annotation.NonNull ViewStub netError,
      @androidx.annotation.NonNull ScrollView svContent, @androidx.annotation.NonNull TextView tvBuyerInfo,
      @androidx.annotation.NonNull TextView tvCommission, @androidx.annotation.NonNull TextView tvOrder,
      @androidx.annotation.NonNull TextView tvOrderStatus, @androidx.annotation.NonNull TextView tvPaidDate) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.llCommission = llCommission;
    this.netError = netError;
    this.svContent = svContent;
    this.tvBuyerInfo = tvBuyerInfo;
    this.tvCommission = tvCommission;
    this.tvOrder = tvOrder;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaidDate = tvPaidDate;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CabinetOrderDetailActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout_ attributes get no
    // LayoutParams until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CabinetOrderDetailActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method returns the layout root, not parent; the root is what bind
    // must receive, and attaching is handled separately.
    View root = inflater.inflate(R.layout.cabinet_order_detail_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CabinetOrderDetailActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // id is updated before each lookup so that after a break it still names the failed one. If
    // sv_content is absent, the five TextView lookups after it do not run.
    missingId: {
      id = R.id.detail_list;
      LinearLayout detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.ll_commission;
      LinearLayout llCommission = ViewBindings.findChildViewById(rootView, id);
      if (llCommission == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_buyer_info;
      TextView tvBuyerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerInfo == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_paid_date;
      TextView tvPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new CabinetOrderDetailActivityBinding((LinearLayout) rootView, detailList,
          llCommission, netError, svContent, tvBuyerInfo, tvCommission, tvOrder, tvOrderStatus,
          tvPaidDate);
    }
    // The exception carries the resource name of the id left from the last lookup, which is the
    // first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
