/*
 * Gives typed access to the views of the a_shop_layout_ctrlbtn layout. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required child by ID and throws
 * at the first one that is absent. When every lookup succeeds, bind hands all the views to the
 * private constructor. The root must be a LinearLayout, and llBottom and getRoot return that same
 * root object.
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
import com.ruffian.library.widget.RTextView;

public final class AShopLayoutCtrlbtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonBuyBottomLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Not looked up by ID: bind fills this field by casting the root, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout shopLayoutAddBtn;

  @NonNull
  public final LinearLayout shopLayoutBuyBtn;

  @NonNull
  public final FrameLayout shopLayoutCartBtn;

  @NonNull
  public final LinearLayout shopLayoutKefuBtn;

  @NonNull
  public final LinearLayout shopLayoutShoucangBtn;

  @NonNull
  public final RTextView shopTvKefu;

  @NonNull
  public final TextView shopTvProductsCountNum;

  @NonNull
  public final RTextView shopTvShoucang;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private AShopLayoutCtrlbtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonBuyBottomLayout, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout shopLayoutAddBtn,
      @NonNull LinearLayout shopLayoutBuyBtn, @NonNull FrameLayout shopLayoutCartBtn,
      @NonNull LinearLayout shopLayoutKefuBtn, @NonNull LinearLayout shopLayoutShoucangBtn,
      @NonNull RTextView shopTvKefu, @NonNull TextView shopTvProductsCountNum,
      @NonNull RTextView shopTvShoucang, @NonNull TextView tvAdd, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.commonBuyBottomLayout = commonBuyBottomLayout;
    this.linearLayout3 = linearLayout3;
    this.llBottom = llBottom;
    this.shopLayoutAddBtn = shopLayoutAddBtn;
    this.shopLayoutBuyBtn = shopLayoutBuyBtn;
    this.shopLayoutCartBtn = shopLayoutCartBtn;
    this.shopLayoutKefuBtn = shopLayoutKefuBtn;
    this.shopLayoutShoucangBtn = shopLayoutShoucangBtn;
    this.shopTvKefu = shopTvKefu;
    this.shopTvProductsCountNum = shopTvProductsCountNum;
    this.shopTvShoucang = shopTvShoucang;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutCtrlbtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout_ attributes into
    // LayoutParams, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutCtrlbtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself rather than the
    // parent. A parent, if given, only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.a_shop_layout_ctrlbtn, parent, false);
    if (attachToParent) {
      // Attaching here keeps root pointing at the layout. Passing attachToParent true with a null
      // parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutCtrlbtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in the order written. If both tv_add and tv_buy are absent, the exception names
    // tv_add, because it is tested first.
    missingId: {
      id = R.id.commonBuyBottomLayout;
      // findChildViewById returns null when no matching view exists. Its generic result is cast to
      // LinearLayout on assignment, so a view of another class with this ID throws
      // ClassCastException instead of leaving the block.
      LinearLayout commonBuyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonBuyBottomLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any of the later
      // lookups run.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.shop_layout_add_btn;
      LinearLayout shopLayoutAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutAddBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_buy_btn;
      LinearLayout shopLayoutBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutBuyBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_cart_btn;
      FrameLayout shopLayoutCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutCartBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_kefu_btn;
      LinearLayout shopLayoutKefuBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutKefuBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_shoucang_btn;
      LinearLayout shopLayoutShoucangBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutShoucangBtn == null) {
        break missingId;
      }

      id = R.id.shop_tv_kefu;
      RTextView shopTvKefu = ViewBindings.findChildViewById(rootView, id);
      if (shopTvKefu == null) {
        break missingId;
      }

      id = R.id.shop_tv_products_count_num;
      TextView shopTvProductsCountNum = ViewBindings.findChildViewById(rootView, id);
      if (shopTvProductsCountNum == null) {
        break missingId;
      }

      id = R.id.shop_tv_shoucang;
      RTextView shopTvShoucang = ViewBindings.findChildViewById(rootView, id);
      if (shopTvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is passed twice, once as rootView
      // and once as llBottom.
      return new AShopLayoutCtrlbtnBinding((LinearLayout) rootView, commonBuyBottomLayout,
          linearLayout3, llBottom, shopLayoutAddBtn, shopLayoutBuyBtn, shopLayoutCartBtn,
          shopLayoutKefuBtn, shopLayoutShoucangBtn, shopTvKefu, shopTvProductsCountNum,
          shopTvShoucang, tvAdd, tvBuy);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_buy appears as a name
    // ending in id/tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
