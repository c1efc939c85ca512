/*
 * Holds typed references to four button rows, a styled text view and two plain text views under a
 * LinearLayout root. The inflate overloads funnel into bind, which resolves the seven required
 * children in a fixed order. It throws a NullPointerException naming the first child that cannot
 * be found, so a partly built binding is never returned.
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
import com.ruffian.library.widget.RTextView;

/**
 * View binding for R.layout.a_shop_layout_ctrlbtn_4.
 */
public final class AShopLayoutCtrlbtn4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shopLayoutBuyBtn;

  @NonNull
  public final LinearLayout shopLayoutCartBtn;

  @NonNull
  public final LinearLayout shopLayoutKefuBtn;

  @NonNull
  public final LinearLayout shopLayoutShoucangBtn;

  /**
   * Typed as the library's RTextView rather than TextView, so the layout must declare that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final RTextView shopTvShoucang;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private AShopLayoutCtrlbtn4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shopLayoutBuyBtn, @NonNull LinearLayout shopLayoutCartBtn,
      @NonNull LinearLayout shopLayoutKefuBtn, @NonNull LinearLayout shopLayoutShoucangBtn,
      @NonNull RTextView shopTvShoucang, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.shopLayoutBuyBtn = shopLayoutBuyBtn;
    this.shopLayoutCartBtn = shopLayoutCartBtn;
    this.shopLayoutKefuBtn = shopLayoutKefuBtn;
    this.shopLayoutShoucangBtn = shopLayoutShoucangBtn;
    this.shopTvShoucang = shopTvShoucang;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutCtrlbtn4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutCtrlbtn4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. attachToParent then adds the root
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_shop_layout_ctrlbtn_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutCtrlbtn4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id first, so breaking out leaves id as the missing view. With tv_price
    // absent, the first five views resolve and the error names tv_price.
    missingId: {
      id = R.id.shop_layout_buy_btn;
      LinearLayout shopLayoutBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutBuyBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_cart_btn;
      LinearLayout shopLayoutCartBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.shop_tv_shoucang;
      // If the view with this id has a different class, the assignment throws ClassCastException
      // rather than taking the missing-id path.
      RTextView shopTvShoucang = ViewBindings.findChildViewById(rootView, id);
      if (shopTvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven children resolved; the root cast requires a LinearLayout.
      return new AShopLayoutCtrlbtn4Binding((LinearLayout) rootView, shopLayoutBuyBtn,
          shopLayoutCartBtn, shopLayoutKefuBtn, shopLayoutShoucangBtn, shopTvShoucang, tvPrice,
          tvTime);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
