/*
 * Binds one row of the daily_commission_detail_list_item layout, a LinearLayout holding two
 * TextViews for a commission and a date. inflate builds the row and bind finds both children,
 * throwing with the missing ID's name if either is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class DailyCommissionDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView date;

  private DailyCommissionDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commission, @NonNull TextView date) {
    this.rootView = rootView;
    this.commission = commission;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCommissionDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCommissionDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; adding the row to it is left to the explicit
    // addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_commission_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCommissionDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // commission is looked up first, so if both views are missing the exception reports commission
    // and never reaches date.
    missingId: {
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

      // Requires the row's root to be a LinearLayout; the two TextViews are stored exactly as
      // found.
      return new DailyCommissionDetailListItemBinding((LinearLayout) rootView, commission, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
