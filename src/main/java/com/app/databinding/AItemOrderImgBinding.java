/*
 * Holds direct references to the views of the a_item_order_img layout, whose root is a
 * RelativeLayout that doubles as llTop. bind finds image, ll_name and tv_name by id in that order
 * and throws a NullPointerException naming the first one missing. The inflate overloads build the
 * tree and then call bind.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AItemOrderImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final TextView tvName;

  private AItemOrderImgBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull LinearLayout llName, @NonNull RelativeLayout llTop, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.llName = llName;
    this.llTop = llTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemOrderImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemOrderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams type to the root; the false flag keeps the returned view
    // the layout root, not parent.
    View root = inflater.inflate(R.layout.a_item_order_img, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemOrderImgBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path, with id still set to that lookup's
    // resource.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // llTop is the root itself, taken by cast rather than by lookup, so llTop and getRoot() are
      // one object; a non-RelativeLayout root throws ClassCastException.
      RelativeLayout llTop = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AItemOrderImgBinding((RelativeLayout) rootView, image, llName, llTop, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
