/*
 * Wraps the commission_income_detail_activity layout in an object whose final fields hold its root
 * LinearLayout and eight required child views, so callers reach them without their own lookups.
 * inflate builds the view tree and hands it to bind; bind can also be called on a tree that
 * already exists. bind finds each child in a fixed order and either returns a filled binding or
 * throws, naming the first absent ID. A returned instance therefore never holds a null view.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CommissionIncomeDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the stub itself. If the stub is later inflated, it leaves the hierarchy, and this field
   * still points at the stub rather than at the view that replaced it.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  private CommissionIncomeDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView icon, @NonNull ViewStub netError,
      @NonNull TextView tvAmount, @NonNull TextView tvCommission, @NonNull TextView tvDate,
      @NonNull TextView tvRemark, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.netError = netError;
    this.tvAmount = tvAmount;
    this.tvCommission = tvCommission;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionIncomeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot is false, so
    // attaching happens in the next step or not at all. With attachToParent true the parent must
    // be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.commission_income_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionIncomeDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing one. For example, if content and icon are found but net_error is absent, the block
    // exits there, the five later lookups never run, and the message names net_error.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type fails here with
      // ClassCastException instead of the missing-ID error.
      return new CommissionIncomeDetailActivityBinding((LinearLayout) rootView, content, icon,
          netError, tvAmount, tvCommission, tvDate, tvRemark, tvType);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
