/*
 * Wraps the trade_list_normal_item layout in one object holding its ConstraintLayout root and
 * typed, non-null references to eight child views found by id. The inflate overloads inflate the
 * layout and hand its root to bind, which checks every id in a fixed order before calling the
 * private constructor. A binding therefore either holds all eight views or is never created.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TradeListNormalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView change;

  /**
   * Bound as a TextView despite its name, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView chart;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textView27;

  /**
   * Private, so bind is the only caller. It receives eight views that have already been
   * null-checked, in field order.
   */
  private TradeListNormalItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView change,
      @NonNull TextView chart, @NonNull TextView count, @NonNull TextView date,
      @NonNull RoundedImageView icon, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView textView27) {
    this.rootView = rootView;
    this.change = change;
    this.chart = chart;
    this.count = count;
    this.date = date;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.textView27 = textView27;
  }

  /**
   * Returns the root as ConstraintLayout, narrowing ViewBinding's View type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeListNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeListNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for LayoutParams, leaving it detached, so bind always
    // receives the item's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.trade_list_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeListNormalItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // For example, if date is missing, change, chart and count are found, then id holds date when
    // the break fires, and the exception names date.
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.chart;
      TextView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a ConstraintLayout
      // or this cast throws.
      return new TradeListNormalItemBinding((ConstraintLayout) rootView, change, chart, count, date,
          icon, name, price, textView27);
    }
    // Turns the integer id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
