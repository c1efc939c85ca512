/*
 * Wraps the trade_list_hot_item layout in one object holding its ConstraintLayout root and typed,
 * non-null references to nine child views found by id. Either inflate overload produces the view
 * and passes it to bind, and bind alone calls the private constructor, only after every id
 * resolves. Compared with the normal item binding, this one holds textView12, textView13 and
 * textView14 where that one holds chart and date.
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

public final class TradeListHotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final TextView count;

  /**
   * RoundedImageView extends ImageView, so code typed against ImageView can take this field.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView27;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked, in
   * field order.
   */
  private TradeListHotItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView change,
      @NonNull TextView count, @NonNull RoundedImageView icon, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView27) {
    this.rootView = rootView;
    this.change = change;
    this.count = count;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView27 = textView27;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeListHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeListHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so LayoutParams come from parent
    // while bind still gets the item's own root. Attaching happens below only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.trade_list_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeListHotItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // For example, if textView13 is absent, the lookups from change through textView12 pass, id is
    // left holding textView13, and only textView13 is named in the error.
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast requires the item layout's root to be a
      // ConstraintLayout.
      return new TradeListHotItemBinding((ConstraintLayout) rootView, change, count, icon, name,
          price, textView12, textView13, textView14, textView27);
    }
    // Converts the failing integer id into its package:type/name resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
