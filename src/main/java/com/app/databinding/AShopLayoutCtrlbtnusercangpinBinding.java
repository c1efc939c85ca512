/*
 * Gives typed access to the views of the a_shop_layout_ctrlbtnusercangpin layout. The inflate
 * overloads inflate the layout and call bind. bind looks up seven required children by ID in a
 * fixed order, stopping with a NullPointerException at the first one that is missing. On success
 * it passes every reference to the private constructor. The root must be a LinearLayout and is
 * also exposed as llBottom.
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

public final class AShopLayoutCtrlbtnusercangpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonBuyBottomLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout shopLayoutChushouBtn;

  @NonNull
  public final LinearLayout shopLayoutKefuBtn;

  @NonNull
  public final LinearLayout shopLayoutTihuoBtn;

  @NonNull
  public final RTextView shopTvKefu;

  @NonNull
  public final TextView tvChushou;

  @NonNull
  public final TextView tvTihuo;

  /**
   * Called only from bind after all lookups have succeeded, so no field is ever null.
   */
  private AShopLayoutCtrlbtnusercangpinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonBuyBottomLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout shopLayoutChushouBtn, @NonNull LinearLayout shopLayoutKefuBtn,
      @NonNull LinearLayout shopLayoutTihuoBtn, @NonNull RTextView shopTvKefu,
      @NonNull TextView tvChushou, @NonNull TextView tvTihuo) {
    this.rootView = rootView;
    this.commonBuyBottomLayout = commonBuyBottomLayout;
    this.llBottom = llBottom;
    this.shopLayoutChushouBtn = shopLayoutChushouBtn;
    this.shopLayoutKefuBtn = shopLayoutKefuBtn;
    this.shopLayoutTihuoBtn = shopLayoutTihuoBtn;
    this.shopTvKefu = shopTvKefu;
    this.tvChushou = tvChushou;
    this.tvTihuo = tvTihuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutCtrlbtnusercangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutCtrlbtnusercangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout root even when a parent is given. The
    // parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.a_shop_layout_ctrlbtnusercangpin, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutCtrlbtnusercangpinBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The order of checks decides which ID is reported. With tv_chushou and tv_tihuo both absent,
    // the message names tv_chushou.
    missingId: {
      id = R.id.commonBuyBottomLayout;
      // Returns null when the ID is not found. A match of the wrong class fails with
      // ClassCastException on this assignment instead.
      LinearLayout commonBuyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonBuyBottomLayout == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of any other type throws ClassCastException here.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.shop_layout_chushou_btn;
      LinearLayout shopLayoutChushouBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutChushouBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_kefu_btn;
      LinearLayout shopLayoutKefuBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutKefuBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_tihuo_btn;
      LinearLayout shopLayoutTihuoBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutTihuoBtn == null) {
        break missingId;
      }

      id = R.id.shop_tv_kefu;
      RTextView shopTvKefu = ViewBindings.findChildViewById(rootView, id);
      if (shopTvKefu == null) {
        break missingId;
      }

      id = R.id.tv_chushou;
      TextView tvChushou = ViewBindings.findChildViewById(rootView, id);
      if (tvChushou == null) {
        break missingId;
      }

      id = R.id.tv_tihuo;
      TextView tvTihuo = ViewBindings.findChildViewById(rootView, id);
      if (tvTihuo == null) {
        break missingId;
      }

      // Runs only once all seven lookups have passed. The root is supplied both as rootView and as
      // llBottom.
      return new AShopLayoutCtrlbtnusercangpinBinding((LinearLayout) rootView, commonBuyBottomLayout,
          llBottom, shopLayoutChushouBtn, shopLayoutKefuBtn, shopLayoutTihuoBtn, shopTvKefu,
          tvChushou, tvTihuo);
    }
    // Gives the full package:type/entry name of the failed ID, for example one ending in
    // id/tv_tihuo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
