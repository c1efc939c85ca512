/*
 * Gives typed access to the five required child views of the a_item_imagechoose_info_img2 layout,
 * rooted in a RelativeLayout. The inflate overloads and direct calls to bind all meet in bind.
 * Bind resolves each id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Once built, all references are final and non-null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemImagechooseInfoImg2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. It cannot double as reImgResourxe, since bind
   * searches only beneath the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClearResource;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llClearResource;

  @NonNull
  public final FrameLayout llPhoto;

  /**
   * The RelativeLayout with id re_imgResourxe must be a descendant of the root. The spelling of
   * the id must match the XML exactly.
   */
  @NonNull
  public final RelativeLayout reImgResourxe;

  /**
   * Reachable only from bind, after all five lookups have succeeded.
   */
  private AItemImagechooseInfoImg2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClearResource, @NonNull ImageView imgPhoto,
      @NonNull LinearLayout llClearResource, @NonNull FrameLayout llPhoto,
      @NonNull RelativeLayout reImgResourxe) {
    this.rootView = rootView;
    this.btnClearResource = btnClearResource;
    this.imgPhoto = imgPhoto;
    this.llClearResource = llClearResource;
    this.llPhoto = llPhoto;
    this.reImgResourxe = reImgResourxe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemImagechooseInfoImg2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemImagechooseInfoImg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below and requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.a_item_imagechoose_info_img2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemImagechooseInfoImg2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The id is recorded before each lookup, so a break carries the failed id out of the block. If
    // both img_photo and ll_photo are absent, only img_photo is reported, because it is checked
    // first.
    missingId: {
      id = R.id.btn_clearResource;
      ImageView btnClearResource = ViewBindings.findChildViewById(rootView, id);
      if (btnClearResource == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ll_clearResource;
      LinearLayout llClearResource = ViewBindings.findChildViewById(rootView, id);
      if (llClearResource == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      // The XML must use a FrameLayout under ll_photo, despite the ll_ prefix. Any other class
      // throws a ClassCastException at this assignment.
      FrameLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.re_imgResourxe;
      RelativeLayout reImgResourxe = ViewBindings.findChildViewById(rootView, id);
      if (reImgResourxe == null) {
        break missingId;
      }

      // The cast fails when the bound root is not a RelativeLayout.
      return new AItemImagechooseInfoImg2Binding((RelativeLayout) rootView, btnClearResource,
          imgPhoto, llClearResource, llPhoto, reImgResourxe);
    }
    // The message names the resource, e.g. "...id/ll_photo", derived from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
