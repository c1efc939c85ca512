/*
 * Binds the a_shop_layout_xiangqing layout, a LinearLayout root with four required LinearLayout
 * children; the root is also exposed as shopLayoutDetail. inflate creates the view tree and calls
 * bind, which finds bottomTemplateView, casts the root, then finds shop_layout_image_content,
 * title and topTemplateView in that order. A complete binding is returned only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first ID it could not find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds the views of {@code R.layout.a_shop_layout_xiangqing}.
 */
public final class AShopLayoutXiangqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomTemplateView;

  /**
   * The same object as rootView; bind fills it from the root itself, not by a child lookup.
   */
  @NonNull
  public final LinearLayout shopLayoutDetail;

  @NonNull
  public final LinearLayout shopLayoutImageContent;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final LinearLayout topTemplateView;

  private AShopLayoutXiangqingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomTemplateView, @NonNull LinearLayout shopLayoutDetail,
      @NonNull LinearLayout shopLayoutImageContent, @NonNull LinearLayout title,
      @NonNull LinearLayout topTemplateView) {
    this.rootView = rootView;
    this.bottomTemplateView = bottomTemplateView;
    this.shopLayoutDetail = shopLayoutDetail;
    this.shopLayoutImageContent = shopLayoutImageContent;
    this.title = title;
    this.topTemplateView = topTemplateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutXiangqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutXiangqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent contributes only LayoutParams; the view is added
    // below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.a_shop_layout_xiangqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutXiangqingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its ID in id.
    // The root itself is shopLayoutDetail.
    int id;
    missingId: {
      // Runs before the root cast, so a missing bottomTemplateView is reported even when the root
      // also has the wrong type.
      id = R.id.bottomTemplateView;
      LinearLayout bottomTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTemplateView == null) {
        break missingId;
      }

      // Placed between lookups, so once bottomTemplateView is found, a root that is not a
      // LinearLayout throws ClassCastException here, not the missing-view exception.
      LinearLayout shopLayoutDetail = (LinearLayout) rootView;

      id = R.id.shop_layout_image_content;
      LinearLayout shopLayoutImageContent = ViewBindings.findChildViewById(rootView, id);
      if (shopLayoutImageContent == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topTemplateView;
      LinearLayout topTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (topTemplateView == null) {
        break missingId;
      }

      return new AShopLayoutXiangqingBinding((LinearLayout) rootView, bottomTemplateView,
          shopLayoutDetail, shopLayoutImageContent, title, topTemplateView);
    }
    // If bottomTemplateView and topTemplateView were both missing, id still holds
    // R.id.bottomTemplateView, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
