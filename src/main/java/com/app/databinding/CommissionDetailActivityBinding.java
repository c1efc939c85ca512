/*
 * Wraps the views of the commission_detail_activity layout, whose root must be a LinearLayout, in
 * typed final fields. The inflate overloads create the tree and pass its root to bind. bind looks
 * up nine child ids in a fixed order and constructs the binding only when all nine are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CommissionDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView content;

  /**
   * Typed as LinearLayout here, while the field of the same name in CommissionActivityBinding is a
   * RecyclerView; the shared id detail_list resolves to whatever view each layout declares.
   */
  @NonNull
  public final LinearLayout detailList;

  /**
   * Holds the stub, not what it inflates to; after inflation the stub leaves the hierarchy and
   * this field keeps the detached stub.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInviter;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so the only way in is through bind, which guarantees that none of these arguments is
   * null.
   */
  private CommissionDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView content, @NonNull LinearLayout detailList, @NonNull ViewStub netError,
      @NonNull TextView tvAmount, @NonNull TextView tvBuyer, @NonNull TextView tvCommission,
      @NonNull TextView tvDate, @NonNull TextView tvInviter, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.content = content;
    this.detailList = detailList;
    this.netError = netError;
    this.tvAmount = tvAmount;
    this.tvBuyer = tvBuyer;
    this.tvCommission = tvCommission;
    this.tvDate = tvDate;
    this.tvInviter = tvInviter;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding's root is this layout's LinearLayout; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.commission_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only views below rootView. Ids absent from the tree fail at the first such lookup, in
   * the order content, detail_list, net_error, then the text views.
   */
  @NonNull
  public static CommissionDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_list;
      LinearLayout detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buyer;
      TextView tvBuyer = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyer == null) {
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

      id = R.id.tv_inviter;
      TextView tvInviter = ViewBindings.findChildViewById(rootView, id);
      if (tvInviter == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only here, after all nine views are found, so a wrong root
      // type surfaces as ClassCastException rather than a missing-id message.
      return new CommissionDetailActivityBinding((LinearLayout) rootView, content, detailList,
          netError, tvAmount, tvBuyer, tvCommission, tvDate, tvInviter, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
