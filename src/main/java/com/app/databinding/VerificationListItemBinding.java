/*
 * Binds the verification_list_item layout, returning its required views as final fields from a
 * single bind pass. inflate produces the item tree and passes its root to bind. bind checks each
 * required id in order and throws on the first one missing; otherwise it builds the instance. One
 * field, llAll, is not looked up at all but is the root itself, so llAll and getRoot refer to the
 * same LinearLayout.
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

public final class VerificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as the third-party LabelsView, so the view at labelsView must be that class for bind to
   * pass.
   */
  @NonNull
  public final LabelsView labelsView;

  /**
   * Same object as rootView: bind assigns the root directly rather than searching for it.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llWuliuInfo;

  @NonNull
  public final LinearLayout llZuName;

  /**
   * A RecyclerView inside this layout; the binding only locates it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvCode;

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
   * Receives rootView and llAll as separate arguments, though bind passes the same view for both.
   * The argument order must match bind's call, since most parameters are TextViews and a swap
   * would still compile.
   */
  private VerificationListItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llAll, @NonNull LinearLayout llName,
      @NonNull LinearLayout llWuliuInfo, @NonNull LinearLayout llZuName,
      @NonNull RecyclerView rcvList, @NonNull TextView tvCode, @NonNull TextView tvInfoNum,
      @NonNull TextView tvInfoPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvType, @NonNull TextView tvWuliuInfo,
      @NonNull TextView tvZuName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.labelsView = labelsView;
    this.llAll = llAll;
    this.llName = llName;
    this.llWuliuInfo = llWuliuInfo;
    this.llZuName = llZuName;
    this.rcvList = rcvList;
    this.tvCode = tvCode;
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
  public static VerificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent without attaching lets the inflater apply the item root's layout parameters
   * for that parent while leaving the adding to the caller; with attachToParent true, parent must
   * be non-null.
   */
  @NonNull
  public static VerificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing view jumps past the return to the throw below, with id still naming the failed
    // lookup.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // No lookup and no break here: the root is used directly as llAll, and a root that is not a
      // LinearLayout fails here with ClassCastException after only btn_confirm and labelsView were
      // checked. id still holds R.id.labelsView at this point, which is harmless because nothing
      // can break before the next assignment.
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      // Reached only after all 15 lookups returned non-null; both root arguments are the same
      // view.
      return new VerificationListItemBinding((LinearLayout) rootView, btnConfirm, labelsView,
          llAll, llName, llWuliuInfo, llZuName, rcvList, tvCode, tvInfoNum, tvInfoPrice, tvStatus,
          tvTime, tvTimeLeft, tvType, tvWuliuInfo, tvZuName);
    }
    // The message carries the first missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
