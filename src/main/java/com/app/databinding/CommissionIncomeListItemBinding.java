/*
 * Gives typed access to the views of the commission_income_list_item layout: a ConstraintLayout
 * root and seven required children. inflate creates the tree, optionally adds it to a parent, then
 * passes it to bind. bind searches the root's descendants for each ID in turn and stops at the
 * first one not found. A binding is only built when all seven are present, so its fields are never
 * null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CommissionIncomeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView type;

  private CommissionIncomeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView commission, @NonNull TextView date,
      @NonNull ImageView icon, @NonNull LinearLayout linearLayout9, @NonNull TextView status,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.commission = commission;
    this.date = date;
    this.icon = icon;
    this.linearLayout9 = linearLayout9;
    this.status = status;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionIncomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root is left without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionIncomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, then attaches by hand. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.commission_income_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommissionIncomeListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that breaking out keeps the ID that failed. If only
    // date were missing, the block would exit after amount and commission were found, skipping
    // icon, linearLayout9, status and type, and the error would name date.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Casting needs a ConstraintLayout root; a tree with another root type throws
      // ClassCastException here.
      return new CommissionIncomeListItemBinding((ConstraintLayout) rootView, amount, commission,
          date, icon, linearLayout9, status, type);
    }
    // Turns the failed ID into its resource name so the NullPointerException message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
