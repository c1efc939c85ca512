/*
 * Gives typed access to the views of the a_shop_layout_ctrlbtncangpin layout. The inflate
 * overloads create the tree and pass it to bind. bind checks seven child IDs in a fixed order and
 * throws NullPointerException naming the first one that is absent; otherwise it builds the
 * binding. The root has to be a LinearLayout, and it doubles as llBottom.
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

public final class AShopLayoutCtrlbtncangpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commonBuyBottomLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout shopLayoutGoumaiBtn;

  @NonNull
  public final LinearLayout shopLayoutGuanzhuBtn;

  @NonNull
  public final LinearLayout shopLayoutKefuBtn;

  @NonNull
  public final RTextView shopTvKefu;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private, so every instance comes from bind with all nine references already non-null.
   */
  private AShopLayoutCtrlbtncangpinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonBuyBottomLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout shopLayoutGoumaiBtn, @NonNull LinearLayout shopLayoutGuanzhuBtn,
      @NonNull LinearLayout shopLayoutKefuBtn, @NonNull RTextView shopTvKefu,
      @NonNull TextView tvAdd, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.commonBuyBottomLayout = commonBuyBottomLayout;
    this.llBottom = llBottom;
    this.shopLayoutGoumaiBtn = shopLayoutGoumaiBtn;
    this.shopLayoutGuanzhuBtn = shopLayoutGuanzhuBtn;
    this.shopLayoutKefuBtn = shopLayoutKefuBtn;
    this.shopTvKefu = shopTvKefu;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutCtrlbtncangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, and because no parent is given, the root's layout_ attributes are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutCtrlbtncangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create LayoutParams. Attaching is done separately, so root is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.a_shop_layout_ctrlbtncangpin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutCtrlbtncangpinBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup sets id just before searching, so after a break id holds the ID that failed. If
    // shop_layout_guanzhu_btn and tv_buy are both absent, the message names the guanzhu button.
    missingId: {
      id = R.id.commonBuyBottomLayout;
      // A view that has this ID but is of another class throws ClassCastException at this
      // assignment.
      LinearLayout commonBuyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonBuyBottomLayout == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so getRoot and llBottom return the same
      // LinearLayout.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.shop_layout_goumai_btn;
      LinearLayout shopLayoutGoumaiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutGoumaiBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_guanzhu_btn;
      LinearLayout shopLayoutGuanzhuBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutGuanzhuBtn == null) {
        break missingId;
      }

      id = R.id.shop_layout_kefu_btn;
      LinearLayout shopLayoutKefuBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutKefuBtn == null) {
        break missingId;
      }

      id = R.id.shop_tv_kefu;
      RTextView shopTvKefu = ViewBindings.findChildViewById(rootView, id);
      if (shopTvKefu == null) {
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

      // The root appears twice here, as rootView and as llBottom.
      return new AShopLayoutCtrlbtncangpinBinding((LinearLayout) rootView, commonBuyBottomLayout,
          llBottom, shopLayoutGoumaiBtn, shopLayoutGuanzhuBtn, shopLayoutKefuBtn, shopTvKefu, tvAdd,
          tvBuy);
    }
    // Turns the numeric ID into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
