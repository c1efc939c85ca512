/*
 * Gives typed access to the cabinet_income_detail_list_item layout, a LinearLayout root holding
 * the amount, date and income TextViews. Both inflate overloads end in bind, which resolves each
 * child by id once and either returns a binding with every field set or throws naming the first id
 * it could not find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CabinetIncomeDetailListItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView amount;

  @androidx.annotation.NonNull
  public final TextView date;

  @androidx.annotation.NonNull
  public final TextView income;

  /**
   * Private, so bind is the only caller, and it passes each view only after its null check, which
   * backs the NonNull annotations on every field.
   */
  private CabinetIncomeDetailListItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView amount, @androidx.annotation.NonNull TextView date,
      @androidx.annotation.NonNull TextView income) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.income = income;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CabinetIncomeDetailListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CabinetIncomeDetailListItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, with parent only supplying
    // layout params. Attaching happens below, so attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.cabinet_income_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CabinetIncomeDetailListItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the constructor with id still set to the lookup
    // that failed. For example, if date is absent, id is R.id.date and income is never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CabinetIncomeDetailListItemBinding((LinearLayout) rootView, amount, date, income);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
