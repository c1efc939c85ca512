/*
 * Gives typed access to a LinearLayout-rooted coupon list item with a state image, an inner
 * container and text views for date, minimum, amount, name and operator. inflate inflates the
 * layout and delegates to bind. bind resolves the children by id in a fixed order and reuses the
 * root as the whole-item field. It throws with the first missing id's resource name, or otherwise
 * returns the complete binding.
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

public final class AItemBuyCardcouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBukeyong;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeast;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperator;

  private AItemBuyCardcouponListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBukeyong, @NonNull TextView tvDate,
      @NonNull TextView tvLeast, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.llAll = llAll;
    this.llBukeyong = llBukeyong;
    this.tvDate = tvDate;
    this.tvLeast = tvLeast;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemBuyCardcouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemBuyCardcouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true it must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.a_item_buy_cardcoupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemBuyCardcouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_state;
      // The first lookup; if iv_state is missing, the break happens before the root is even cast.
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The root is reused here without a lookup and without changing id, so id still holds
      // R.id.iv_state at this point.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_bukeyong;
      // Sets id before the search, so a later break reports ll_bukeyong rather than the earlier
      // iv_state.
      LinearLayout llBukeyong = ViewBindings.findChildViewById(rootView, id);
      if (llBukeyong == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_least;
      TextView tvLeast = ViewBindings.findChildViewById(rootView, id);
      if (tvLeast == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; llAll and the first argument are the same root
      // view.
      return new AItemBuyCardcouponListBinding((LinearLayout) rootView, ivState, llAll, llBukeyong,
          tvDate, tvLeast, tvMoney, tvName, tvOperator);
    }
    // For example, if iv_state through tv_money are found but tv_name is not, id equals
    // R.id.tv_name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
