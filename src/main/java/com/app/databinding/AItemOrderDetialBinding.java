/*
 * Holds direct references to the views of the a_item_order_detial layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by resource
 * id. It either builds the holder or throws an exception naming the first id it could not find.
 * All fields are final and set once in the private constructor, so a holder always points at the
 * same view tree it was built from.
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
import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AItemOrderDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final RelativeLayout llLabelsView;

  @NonNull
  public final RelativeLayout llStatus;

  @NonNull
  public final LinearLayout llTrueprice;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrueprice;

  private AItemOrderDetialBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llAll, @NonNull LinearLayout llGuige,
      @NonNull RelativeLayout llLabelsView, @NonNull RelativeLayout llStatus,
      @NonNull LinearLayout llTrueprice, @NonNull TextView tvGuige, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTrueprice) {
    this.rootView = rootView;
    this.image = image;
    this.labelsView = labelsView;
    this.llAll = llAll;
    this.llGuige = llGuige;
    this.llLabelsView = llLabelsView;
    this.llStatus = llStatus;
    this.llTrueprice = llTrueprice;
    this.tvGuige = tvGuige;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTrueprice = tvTrueprice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemOrderDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams for, so the root's
    // layout_* attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemOrderDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become LayoutParams for that parent.
    // attachToParent is always false here so that the call returns the inflated layout itself
    // rather than parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.a_item_order_detial, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemOrderDetialBinding bind(@NonNull View rootView) {
    // Each step writes its id here before searching, so when a break leaves the block, id still
    // holds the view that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. Lookups run in field order, so if both image and tv_price are absent, only image is
    // reported.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      // The root itself is llAll, so it is cast rather than searched; a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-id error.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.ll_guige;
      LinearLayout llGuige = ViewBindings.findChildViewById(rootView, id);
      if (llGuige == null) {
        break missingId;
      }

      id = R.id.ll_labelsView;
      RelativeLayout llLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (llLabelsView == null) {
        break missingId;
      }

      id = R.id.ll_status;
      RelativeLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_trueprice;
      LinearLayout llTrueprice = ViewBindings.findChildViewById(rootView, id);
      if (llTrueprice == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trueprice;
      TextView tvTrueprice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueprice == null) {
        break missingId;
      }

      return new AItemOrderDetialBinding((LinearLayout) rootView, image, labelsView, llAll, llGuige,
          llLabelsView, llStatus, llTrueprice, tvGuige, tvName, tvPrice, tvStatus, tvTrueprice);
    }
    // Turns the numeric id into its package:type/name string, so a layout lacking tv_price gives a
    // message ending in id/tv_price instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
