/*
 * Holds direct references to the views of the cabinet order list item layout, so callers reach
 * them without repeated lookups. Both inflate methods end in bind, and bind can also be called on
 * a root that was inflated by other means. bind finds each child by id in a fixed order and builds
 * the instance only when every lookup succeeds. Otherwise it throws with the resource name of the
 * first id that was missing. All fields are final and set once in the private constructor, so one
 * instance always describes one view tree.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.donkingliang.labels.LabelsView;

public final class CabinetOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llZuName;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvBuyerInfo;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfoNum;

  @NonNull
  public final TextView tvInfoPrice;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvZuName;

  private CabinetOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnDetail,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llAll, @NonNull LinearLayout llName,
      @NonNull LinearLayout llZuName, @NonNull RecyclerView rcvList, @NonNull TextView tvBuyerInfo,
      @NonNull TextView tvCommission, @NonNull TextView tvDate, @NonNull TextView tvInfoNum,
      @NonNull TextView tvInfoPrice, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvZuName) {
    // Reached only through bind, which has already null-checked every child view passed here.
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.labelsView = labelsView;
    this.llAll = llAll;
    this.llName = llName;
    this.llZuName = llZuName;
    this.rcvList = rcvList;
    this.tvBuyerInfo = tvBuyerInfo;
    this.tvCommission = tvCommission;
    this.tvDate = tvDate;
    this.tvInfoNum = tvInfoNum;
    this.tvInfoPrice = tvInfoPrice;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvStatus = tvStatus;
    this.tvZuName = tvZuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout parameters; when attaching is
    // wanted, it is done by hand below.
    View root = inflater.inflate(R.layout.cabinet_order_list_item, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids; the root itself must be a LinearLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static CabinetOrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, since findChildViewById looks only below
      // the view it is given.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_zu_name;
      LinearLayout llZuName = ViewBindings.findChildViewById(rootView, id);
      if (llZuName == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info_num;
      TextView tvInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNum == null) {
        break missingId;
      }

      id = R.id.tv_info_price;
      TextView tvInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_zu_name;
      TextView tvZuName = ViewBindings.findChildViewById(rootView, id);
      if (tvZuName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new CabinetOrderListItemBinding((LinearLayout) rootView, btnDetail, labelsView,
          llAll, llName, llZuName, rcvList, tvBuyerInfo, tvCommission, tvDate, tvInfoNum,
          tvInfoPrice, tvOrderNum, tvOrderStatus, tvStatus, tvZuName);
    }
    // id still holds the value set just before the failed lookup, so the message names that view;
    // for example, when only tv_date is absent the name ends in id/tv_date, and later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
