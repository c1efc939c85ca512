/*
 * Holds direct references to the views of the a_item_order_follow layout: a LinearLayout root
 * holding text fields, nested LinearLayouts, a LabelsView and a RecyclerView. Callers inflate, or
 * pass an already inflated root to bind. bind resolves thirteen children by id and reuses the root
 * as llAll. If any lookup fails, no holder is created and a NullPointerException names the missing
 * id. Every reference is final, so it stays tied to the tree it was bound to.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.donkingliang.labels.LabelsView;

public final class AItemOrderFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llWuliuInfo;

  @NonNull
  public final LinearLayout llZuName;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvInfoNum;

  @NonNull
  public final TextView tvInfoPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWuliuInfo;

  @NonNull
  public final TextView tvZuName;

  /**
   * Private, so the only way in is bind, which calls this only after every lookup has returned
   * non-null.
   */
  private AItemOrderFollowBinding(@NonNull LinearLayout rootView, @NonNull LabelsView labelsView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llName, @NonNull LinearLayout llWuliuInfo,
      @NonNull LinearLayout llZuName, @NonNull RecyclerView rcvList, @NonNull TextView tvInfoNum,
      @NonNull TextView tvInfoPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvType, @NonNull TextView tvWuliuInfo,
      @NonNull TextView tvZuName) {
    this.rootView = rootView;
    this.labelsView = labelsView;
    this.llAll = llAll;
    this.llName = llName;
    this.llWuliuInfo = llWuliuInfo;
    this.llZuName = llZuName;
    this.rcvList = rcvList;
    this.tvInfoNum = tvInfoNum;
    this.tvInfoPrice = tvInfoPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeLeft = tvTimeLeft;
    this.tvType = tvType;
    this.tvWuliuInfo = tvWuliuInfo;
    this.tvZuName = tvZuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemOrderFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a holder whose root is not added to any parent; the root's layout_* attributes
    // are not applied until it is.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemOrderFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets LayoutInflater build LayoutParams for that parent while still
    // returning the layout's own root, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.a_item_order_follow, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemOrderFollowBinding bind(@NonNull View rootView) {
    // Written before every lookup so that, after a break, it identifies the child that was
    // missing.
    int id;
    // Lookups run from labelsView to tv_zu_name, so if several children are missing, the message
    // reports whichever comes first in this order.
    missingId: {
      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // Root reuse: llAll is the root view itself. A root of another type throws
      // ClassCastException here, before the remaining ids are checked.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_wuliu_info;
      LinearLayout llWuliuInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWuliuInfo == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_info;
      TextView tvWuliuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuInfo == null) {
        break missingId;
      }

      id = R.id.tv_zu_name;
      TextView tvZuName = ViewBindings.findChildViewById(rootView, id);
      if (tvZuName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast a second time for the
      // private rootView field.
      return new AItemOrderFollowBinding((LinearLayout) rootView, labelsView, llAll, llName,
          llWuliuInfo, llZuName, rcvList, tvInfoNum, tvInfoPrice, tvStatus, tvTime, tvTimeLeft,
          tvType, tvWuliuInfo, tvZuName);
    }
    // The id left by the failed step becomes a readable name such as package:id/rcv_list for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
