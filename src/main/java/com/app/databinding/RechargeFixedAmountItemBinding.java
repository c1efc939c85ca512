/*
 * Binds the recharge_fixed_amount_item layout, a LinearLayout holding an amount text view and a
 * FrameLayout named button, the same pair as the custom-amount item without its edit field.
 * inflate creates the tree and calls bind, which finds both children by id or throws naming the
 * first absent one.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.recharge_fixed_amount_item.
 */
public final class RechargeFixedAmountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final FrameLayout button;

  private RechargeFixedAmountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull FrameLayout button) {
    this.rootView = rootView;
    this.amount = amount;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeFixedAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView is used only when attachToParent is true. Otherwise the parent only supplies layout
   * parameters, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static RechargeFixedAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_fixed_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeFixedAmountItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Two lookups in order: if amount is missing, the block is left with id equal to R.id.amount
    // and button is never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.button;
      FrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new RechargeFixedAmountItemBinding((LinearLayout) rootView, amount, button);
    }
    // Both ids are app resources, so getResourceName yields a readable name for the message rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
