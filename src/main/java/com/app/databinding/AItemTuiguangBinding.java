/*
 * Holds direct references to the views of the a_item_tuiguang layout, whose RelativeLayout root is
 * also exposed as llAll. bind finds btn_xz and then image by id and builds the holder only if both
 * exist. Otherwise it throws a NullPointerException naming the first missing id. The inflate
 * overloads create the tree and then call bind.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AItemTuiguangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnXz;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout llAll;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private AItemTuiguangBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnXz,
      @NonNull RoundedImageView image, @NonNull RelativeLayout llAll) {
    this.rootView = rootView;
    this.btnXz = btnXz;
    this.image = image;
    this.llAll = llAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemTuiguangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams; false keeps the returned view the layout root,
    // which bind casts.
    View root = inflater.inflate(R.layout.a_item_tuiguang, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemTuiguangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both btn_xz and image reports btn_xz.
      id = R.id.btn_xz;
      ImageButton btnXz = ViewBindings.findChildViewById(rootView, id);
      if (btnXz == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // llAll is the root view itself, found by cast rather than id, so it is the same object
      // getRoot() returns.
      RelativeLayout llAll = (RelativeLayout) rootView;

      return new AItemTuiguangBinding((RelativeLayout) rootView, btnXz, image, llAll);
    }
    // id still holds the failed lookup's resource, which is turned into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
