/*
 * Binds the a_shop_layout_info_2 layout: a LinearLayout root plus ten views found by id, three
 * RoundedImageViews, two LinearLayouts, a TagTextView and four TextViews. inflate creates the tree
 * and passes it to bind. bind checks each child in turn, and the first absent child ends binding
 * with an exception. Only after every child is found is the root cast and the private constructor
 * called. Unlike the previous layouts, there is no public field for the root, so it is reached
 * only through getRoot().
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.view.text.view.TagTextView;

public final class AShopLayoutInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView btnFenxiang;

  @NonNull
  public final RoundedImageView btnRedu;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llRedu;

  @NonNull
  public final TextView shopTvCommonpriceFlag;

  @NonNull
  public final TagTextView shopTvName;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private AShopLayoutInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView btnFenxiang, @NonNull RoundedImageView btnRedu,
      @NonNull RoundedImageView image, @NonNull LinearLayout llFenxiang,
      @NonNull LinearLayout llRedu, @NonNull TextView shopTvCommonpriceFlag,
      @NonNull TagTextView shopTvName, @NonNull TextView tvFollowNum, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnFenxiang = btnFenxiang;
    this.btnRedu = btnRedu;
    this.image = image;
    this.llFenxiang = llFenxiang;
    this.llRedu = llRedu;
    this.shopTvCommonpriceFlag = shopTvCommonpriceFlag;
    this.shopTvName = shopTvName;
    this.tvFollowNum = tvFollowNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. That happens below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.a_shop_layout_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id behind. The
      // order is the field order: btn_fenxiang first and tv_price last. For example, if image and
      // tv_price are both absent, the error names image.
      id = R.id.btn_fenxiang;
      RoundedImageView btnFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (btnFenxiang == null) {
        break missingId;
      }

      id = R.id.btn_redu;
      RoundedImageView btnRedu = ViewBindings.findChildViewById(rootView, id);
      if (btnRedu == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_fenxiang;
      LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiang == null) {
        break missingId;
      }

      id = R.id.ll_redu;
      LinearLayout llRedu = ViewBindings.findChildViewById(rootView, id);
      if (llRedu == null) {
        break missingId;
      }

      id = R.id.shop_tv_commonprice_flag;
      TextView shopTvCommonpriceFlag = ViewBindings.findChildViewById(rootView, id);
      if (shopTvCommonpriceFlag == null) {
        break missingId;
      }

      id = R.id.shop_tv_name;
      TagTextView shopTvName = ViewBindings.findChildViewById(rootView, id);
      if (shopTvName == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The (LinearLayout) cast is reached only after all ten lookups succeed, so a missing child
      // is reported before a wrong root type would raise ClassCastException.
      return new AShopLayoutInfo2Binding((LinearLayout) rootView, btnFenxiang, btnRedu, image,
          llFenxiang, llRedu, shopTvCommonpriceFlag, shopTvName, tvFollowNum, tvName, tvPrice);
    }
    // The numeric id that failed is converted to its package:id/entry resource name, for example
    // one ending in id/tv_follow_num, to make the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
