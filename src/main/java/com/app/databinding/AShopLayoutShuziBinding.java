/*
 * Binds the a_shop_layout_shuzi layout: a ConstraintLayout root, exposed both through getRoot and
 * as LayoutMain, with two required ImageViews and one LinearLayout. inflate builds the view tree
 * and delegates to bind. bind casts the root, then finds imageView5, img and
 * shop_layout_image_content in that order. The private constructor runs only after all three are
 * found; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds the views of {@code R.layout.a_shop_layout_shuzi}.
 */
public final class AShopLayoutShuziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, kept as its own field because the root has an ID in the layout.
   */
  @NonNull
  public final ConstraintLayout LayoutMain;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout shopLayoutImageContent;

  private AShopLayoutShuziBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutMain, @NonNull ImageView imageView5, @NonNull ImageView img,
      @NonNull LinearLayout shopLayoutImageContent) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.imageView5 = imageView5;
    this.img = img;
    this.shopLayoutImageContent = shopLayoutImageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutShuziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutShuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams without attaching;
    // addView below attaches only when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.a_shop_layout_shuzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutShuziBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its ID in id.
    int id;
    missingId: {
      // This cast is not covered by the missing-ID path: a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout LayoutMain = (ConstraintLayout) rootView;

      // The three lookups run in this fixed order, so if imageView5 is present and img absent, id
      // holds R.id.img when the block is left.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.shop_layout_image_content;
      LinearLayout shopLayoutImageContent = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutImageContent == null) {
        break missingId;
      }

      return new AShopLayoutShuziBinding((ConstraintLayout) rootView, LayoutMain, imageView5, img,
          shopLayoutImageContent);
    }
    // Turns the ID left by the first failed lookup into its resource name for the exception
    // message, for example one ending in id/img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
