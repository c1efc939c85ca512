/*
 * Holds direct references to the views of the a_item_order_return layout, whose LinearLayout root
 * is also exposed as llAll. Views can come from inflate or from an existing root handed to bind.
 * bind finds btn_xz, image, tv_name, tv_num and tv_tip by id, in that order. The first one absent
 * stops the process with a NullPointerException carrying its resource name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AItemOrderReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageButton found under the root by the id btn_xz.
   */
  @NonNull
  public final ImageButton btnXz;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private AItemOrderReturnBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnXz,
      @NonNull RoundedImageView image, @NonNull LinearLayout llAll, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnXz = btnXz;
    this.image = image;
    this.llAll = llAll;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_item_order_return, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemOrderReturnBinding bind(@NonNull View rootView) {
    // Each step writes its id here before the lookup, so it always names the lookup that failed.
    int id;
    missingId: {
      // First lookup, so a layout missing both btn_xz and tv_tip reports btn_xz.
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

      // Taken from the root by cast, with no id search: llAll is the same LinearLayout getRoot()
      // returns, and a different root type throws ClassCastException.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new AItemOrderReturnBinding((LinearLayout) rootView, btnXz, image, llAll, tvName,
          tvNum, tvTip);
    }
    // Converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
