/*
 * Binds the a_shop_layout_pinpai layout: its ConstraintLayout root, also exposed as LayoutMain,
 * and two required LinearLayout children. inflate creates the view tree and passes it to bind.
 * bind casts the root, then finds shop_layout_image_content and title in that order, and either
 * returns a complete binding or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds the views of {@code R.layout.a_shop_layout_pinpai}.
 */
public final class AShopLayoutPinpaiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same reference as rootView; the root view is itself given an ID in the layout.
   */
  @NonNull
  public final ConstraintLayout LayoutMain;

  @NonNull
  public final LinearLayout shopLayoutImageContent;

  @NonNull
  public final LinearLayout title;

  private AShopLayoutPinpaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutMain, @NonNull LinearLayout shopLayoutImageContent,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.shopLayoutImageContent = shopLayoutImageContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutPinpaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutPinpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added only when attachToParent is true, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.a_shop_layout_pinpai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutPinpaiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its ID in id.
    int id;
    missingId: {
      // Cast first and unchecked, so a root of another type throws ClassCastException before any
      // child is looked up.
      ConstraintLayout LayoutMain = (ConstraintLayout) rootView;

      id = R.id.shop_layout_image_content;
      LinearLayout shopLayoutImageContent = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutImageContent == null) {
        break missingId;
      }

      // Checked only after shop_layout_image_content was found, so if both are absent, the error
      // names shop_layout_image_content.
      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AShopLayoutPinpaiBinding((ConstraintLayout) rootView, LayoutMain,
          shopLayoutImageContent, title);
    }
    // The ID left by the failed lookup becomes a package:type/entry name, ending in id/title when
    // only title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
