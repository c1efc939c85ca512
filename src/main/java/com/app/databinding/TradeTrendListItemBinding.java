/*
 * Binds the trade_trend_list_item layout. inflate creates the layout unattached, adds it to a
 * parent when requested, and passes the root to bind. bind looks up the five required child views
 * in order and throws a NullPointerException naming the first missing ID. If all are present, it
 * casts the root to LinearLayout and returns a binding whose public final fields hold those views.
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

/**
 * View binding for R.layout.trade_trend_list_item.
 */
public final class TradeTrendListItemBinding implements ViewBinding {
  /**
   * The item's top view. It must be a LinearLayout, and bind casts it only after all five lookups
   * pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeAmount;

  @NonNull
  public final TextView changeRate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tradeVolume;

  private TradeTrendListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView changeAmount,
      @NonNull TextView changeRate, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView tradeVolume) {
    this.rootView = rootView;
    this.changeAmount = changeAmount;
    this.changeRate = changeRate;
    this.name = name;
    this.price = price;
    this.tradeVolume = tradeVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeTrendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTrendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the item's own top view. The explicit addView attaches it
    // when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.trade_trend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTrendListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so the code after the block reports the exact view
    // that failed. For example, a missing change_rate stops the search there and names
    // change_rate.
    missingId: {
      id = R.id.change_amount;
      TextView changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
        break missingId;
      }

      id = R.id.change_rate;
      TextView changeRate = ViewBindings.findChildViewById(rootView, id);
      if (changeRate == null) {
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

      id = R.id.trade_volume;
      TextView tradeVolume = ViewBindings.findChildViewById(rootView, id);
      if (tradeVolume == null) {
        break missingId;
      }

      return new TradeTrendListItemBinding((LinearLayout) rootView, changeAmount, changeRate, name,
          price, tradeVolume);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
