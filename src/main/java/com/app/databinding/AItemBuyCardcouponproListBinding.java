/*
 * Binds the a_item_buy_cardcouponpro_list layout: it inflates or accepts the layout's root view
 * and holds typed, non-null references to eight of its views. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order and calls the private constructor only
 * when every lookup succeeds. A layout lacking any of those ids makes bind throw, naming the first
 * id that was not found, so no instance exists with a null field.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemBuyCardcouponproListBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Same object as llAll, since bind fills both from the one root view; getRoot returns it.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivState;

  /**
   * Not found by id like the other views: bind casts the root itself into this field.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llAll;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llBukeyong;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDate;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvLeast;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvMoney;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvOperator;

  private AItemBuyCardcouponproListBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivState,
      @androidx.annotation.NonNull android.widget.LinearLayout llAll,
      @androidx.annotation.NonNull android.widget.LinearLayout llBukeyong,
      @androidx.annotation.NonNull android.widget.TextView tvDate,
      @androidx.annotation.NonNull android.widget.TextView tvLeast,
      @androidx.annotation.NonNull android.widget.TextView tvMoney,
      @androidx.annotation.NonNull android.widget.TextView tvName,
      @androidx.annotation.NonNull android.widget.TextView tvOperator) {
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
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AItemBuyCardcouponproListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AItemBuyCardcouponproListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent serves only to build the root's layout
    // params; attaching, when asked, is done by hand below, and bind gets the same root either
    // way.
    android.view.View root = inflater.inflate(R.layout.a_item_buy_cardcouponpro_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AItemBuyCardcouponproListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched, skipping the rest of the lookups and the constructor.
    missingId: {
      id = R.id.iv_state;
      android.widget.ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, before any later lookup runs.
      android.widget.LinearLayout llAll = (android.widget.LinearLayout) rootView;

      id = R.id.ll_bukeyong;
      android.widget.LinearLayout llBukeyong = ViewBindings.findChildViewById(rootView, id);
      if (llBukeyong == null) {
        break missingId;
      }

      id = R.id.tv_date;
      android.widget.TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_least;
      android.widget.TextView tvLeast = ViewBindings.findChildViewById(rootView, id);
      if (tvLeast == null) {
        break missingId;
      }

      id = R.id.tv_money;
      android.widget.TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      android.widget.TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      return new AItemBuyCardcouponproListBinding((android.widget.LinearLayout) rootView, ivState,
          llAll, llBukeyong, tvDate, tvLeast, tvMoney, tvName, tvOperator);
    }
    // Example: iv_state and ll_bukeyong are found but tv_date is absent, so id is R.id.tv_date at
    // the break and its full resource name goes into the message; tv_least onward are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
