/*
 * Gives typed access to the views of the pickup_confirm_dialog layout: close, confirm and switch
 * buttons, a tips checkbox, distance and tips text views and an image, all under a LinearLayout
 * root. An instance comes either from inflate, which creates the tree and forwards it to bind, or
 * from bind on a tree that already exists. bind resolves the nine child ids in a set order and
 * stops at the first one that is absent, so a returned instance always has all fields set. Nothing
 * is stored beyond these final view references.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class PickupConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSwitch;

  /**
   * Only the checkbox view is held here; its checked state lives in the view itself and is not
   * copied into this class.
   */
  @NonNull
  public final CheckBox cbTips;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tipsContent;

  @NonNull
  public final TextView tipsDistance;

  @NonNull
  public final TextView tvDistance;

  private PickupConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnConfirm, @NonNull Button btnSwitch, @NonNull CheckBox cbTips,
      @NonNull ImageView imageView20, @NonNull TextView textView54, @NonNull TextView tipsContent,
      @NonNull TextView tipsDistance, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnSwitch = btnSwitch;
    this.cbTips = cbTips;
    this.imageView20 = imageView20;
    this.textView54 = textView54;
    this.tipsContent = tipsContent;
    this.tipsDistance = tipsDistance;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching, so the root's own layout params are
    // not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach; a non-null parent only supplies layout params. When
    // attachToParent is true, the tree is added below, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pickup_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupConfirmDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step records its id first, so the throw after the block can report exactly which
      // lookup failed.
      id = R.id.btn_close;
      @NonNull ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      @NonNull Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      @NonNull Button btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cb_tips;
      @NonNull CheckBox cbTips = ViewBindings.findChildViewById(rootView, id);
      if (cbTips == null) {
        break missingId;
      }

      id = R.id.imageView20;
      @NonNull ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.textView54;
      @NonNull TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tips_content;
      @NonNull TextView tipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tipsContent == null) {
        break missingId;
      }

      id = R.id.tips_distance;
      @NonNull TextView tipsDistance = ViewBindings.findChildViewById(rootView, id);
      if (tipsDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      @NonNull TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The tree's root must be a LinearLayout, or this cast throws ClassCastException.
      return new PickupConfirmDialogBinding((LinearLayout) rootView, btnClose, btnConfirm,
          btnSwitch, cbTips, imageView20, textView54, tipsContent, tipsDistance, tvDistance);
    }
    // Worked case: if cb_tips is absent, btn_close, btn_confirm and btn_switch are found, the
    // fourth check breaks out with id set to R.id.cb_tips, and the message ends with a name such
    // as package:id/cb_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
