/*
 * Binds the cabinet QR code dialog layout, whose LinearLayout root holds a close control, a save
 * control and a QR image. inflate creates the view tree and hands it to bind. bind looks up the
 * three children in order and either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CabinetQrcodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to LinearLayout, so the layout element with this id must keep that
   * type or bind fails with ClassCastException; the same holds for btnSave as a TextView.
   */
  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivQrcode;

  private CabinetQrcodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull TextView btnSave, @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetQrcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent only supplies layout parameters and
    // adding is done by hand; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cabinet_qrcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetQrcodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root must be a LinearLayout for this
      // cast.
      return new CabinetQrcodeDialogBinding((LinearLayout) rootView, btnClose, btnSave,
          ivQrcode);
    }
    // If btn_close and iv_qrcode are both absent, only btn_close is named, because the block was
    // left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
