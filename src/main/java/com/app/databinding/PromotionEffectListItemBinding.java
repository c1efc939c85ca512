/*
 * Holds typed references to the nine child views of the promotion_effect_list_item layout, whose
 * root is a LinearLayout. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks each child up by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. The fields are final and set once in the private
 * constructor, so a binding always reflects the view tree it was built from, and callers reach
 * that tree through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.promotion_effect_list_item.
 */
public final class PromotionEffectListItemBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot and typed as LinearLayout because bind casts the passed
   * view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView lastFollow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView profit;

  private PromotionEffectListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView followNum, @NonNull ImageView icon, @NonNull TextView income,
      @NonNull TextView lastFollow, @NonNull TextView name, @NonNull TextView orderNum,
      @NonNull TextView price, @NonNull TextView profit) {
    this.rootView = rootView;
    this.date = date;
    this.followNum = followNum;
    this.icon = icon;
    this.income = income;
    this.lastFollow = lastFollow;
    this.name = name;
    this.orderNum = orderNum;
    this.price = price;
    this.profit = profit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no container layout
   * parameters and is not added anywhere.
   */
  @NonNull
  public static PromotionEffectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root receives layout parameters suited to it, always
   * with attachToRoot false. Attaching is then done by addView here, so the returned root is the
   * layout's own LinearLayout and not the parent.
   */
  @NonNull
  public static PromotionEffectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promotion_effect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with all nine ids somewhere below it, since
   * findChildViewById searches the root's children and their descendants but not the root itself.
   */
  @NonNull
  public static PromotionEffectListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so when a lookup fails and the block is
    // left, id still names the missing view. For example, a layout lacking icon exits after the
    // third lookup with id equal to R.id.icon.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.follow_num;
      TextView followNum = ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.last_follow;
      TextView lastFollow = ViewBindings.findChildViewById(rootView, id);
      if (lastFollow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is some other view type.
      return new PromotionEffectListItemBinding((LinearLayout) rootView, date, followNum, icon,
          income, lastFollow, name, orderNum, price, profit);
    }
    // Turns the numeric id into its resource name, such as one ending in id/icon, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
