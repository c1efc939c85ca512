/*
 * Binds the order_verification_activity layout to typed fields for thirteen children, among them
 * an EditText, a ScrollView, two Button views and a ViewStub. Both inflate overloads hand the root
 * to bind. bind finds each child by id below that root in a fixed order and passes them to the
 * private constructor. One missing child aborts with an exception naming it. Fields are final and
 * assigned once, so they describe the view tree that existed when bind ran.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class OrderVerificationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as ImageView because bind fetches it as one. A view of an unrelated class under btn_scan
   * would throw ClassCastException in bind.
   */
  @NonNull
  public final ImageView btnScan;

  /**
   * Declared as TextView, so the layout may place a TextView or any subclass, such as Button,
   * under btn_verification_list.
   */
  @NonNull
  public final TextView btnVerificationList;

  @NonNull
  public final LinearLayout detailList;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Holds the ViewStub itself. After the stub is inflated it leaves the hierarchy, so the inflated
   * content is reached through the view returned by ViewStub.inflate, and a second inflate is not
   * possible.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPaidDate;

  @NonNull
  public final TextView tvVerificationListCount;

  private OrderVerificationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommit, @NonNull Button btnConfirm, @NonNull ImageView btnScan,
      @NonNull TextView btnVerificationList, @NonNull LinearLayout detailList,
      @NonNull EditText editCode, @NonNull LinearLayout llCode, @NonNull ViewStub netError,
      @NonNull ScrollView svContent, @NonNull TextView tvCode, @NonNull TextView tvOrder,
      @NonNull TextView tvPaidDate, @NonNull TextView tvVerificationListCount) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnConfirm = btnConfirm;
    this.btnScan = btnScan;
    this.btnVerificationList = btnVerificationList;
    this.detailList = detailList;
    this.editCode = editCode;
    this.llCode = llCode;
    this.netError = netError;
    this.svContent = svContent;
    this.tvCode = tvCode;
    this.tvOrder = tvOrder;
    this.tvPaidDate = tvPaidDate;
    this.tvVerificationListCount = tvVerificationListCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout root for bind. A given parent is
    // still used for the root's layout params.
    View root = inflater.inflate(R.layout.order_verification_activity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderVerificationActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_verification_list;
      TextView btnVerificationList = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationList == null) {
        break missingId;
      }

      id = R.id.detail_list;
      LinearLayout detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // Typed as EditText, so the view under edit_code must be an EditText or a subclass, or the
      // assignment throws ClassCastException.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_paid_date;
      TextView tvPaidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidDate == null) {
        break missingId;
      }

      id = R.id.tv_verification_list_count;
      TextView tvVerificationListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationListCount == null) {
        break missingId;
      }

      // Only reached after all thirteen children were found. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new OrderVerificationActivityBinding((LinearLayout) rootView, btnCommit, btnConfirm,
          btnScan, btnVerificationList, detailList, editCode, llCode, netError, svContent, tvCode,
          tvOrder, tvPaidDate, tvVerificationListCount);
    }
    // id names the first child missing in lookup order. With edit_code absent, the six ids before
    // it were found, and ll_code and the later ids were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
