/*
 * Binds the a_item_comments_img layout, whose RelativeLayout root is also exposed as llTop, with
 * one rounded image found by id. bind throws, naming image, when that id is absent under the root.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemCommentsImgBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final com.makeramen.roundedimageview.RoundedImageView image;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout llTop;

  private AItemCommentsImgBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView image,
      @androidx.annotation.NonNull android.widget.RelativeLayout llTop) {
    this.rootView = rootView;
    this.image = image;
    this.llTop = llTop;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AItemCommentsImgBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AItemCommentsImgBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches when asked and needs parent to be
    // non-null.
    android.view.View root = inflater.inflate(R.layout.a_item_comments_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AItemCommentsImgBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      com.makeramen.roundedimageview.RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // llTop is the root itself, so it and getRoot() return the same RelativeLayout; a root of
      // another class throws ClassCastException here.
      android.widget.RelativeLayout llTop = (android.widget.RelativeLayout) rootView;

      return new AItemCommentsImgBinding((android.widget.RelativeLayout) rootView, image, llTop);
    }
    // Only image can be missing, so id is always R.id.image when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
