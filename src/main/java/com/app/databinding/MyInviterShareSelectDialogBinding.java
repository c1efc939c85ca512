/*
 * Binds the my_inviter_share_select_dialog layout to typed fields for its six LinearLayout
 * buttons. Both inflate overloads end in bind, which resolves every button by id under the root
 * and builds the instance through the private constructor. bind can also wrap a view inflated
 * elsewhere. All fields are final and set once, so a binding keeps pointing at the views found
 * when it was built.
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

public final class MyInviterShareSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnSession;

  @NonNull
  public final LinearLayout btnSystem;

  @NonNull
  public final LinearLayout btnTimeline;

  private MyInviterShareSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout btnSave, @NonNull LinearLayout btnSession,
      @NonNull LinearLayout btnSystem, @NonNull LinearLayout btnTimeline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnSession = btnSession;
    this.btnSystem = btnSystem;
    this.btnTimeline = btnTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInviterShareSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInviterShareSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still derives layout params from parent, but because it is told not to attach,
    // it returns the layout root itself, which bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.my_inviter_share_select_dialog, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInviterShareSelectDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_session;
      LinearLayout btnSession = ViewBindings.findChildViewById(rootView, id);
      if (btnSession == null) {
        break missingId;
      }

      id = R.id.btn_system;
      LinearLayout btnSystem = ViewBindings.findChildViewById(rootView, id);
      if (btnSystem == null) {
        break missingId;
      }

      id = R.id.btn_timeline;
      LinearLayout btnTimeline = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, only after all six children were found.
      return new MyInviterShareSelectDialogBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnSave, btnSession, btnSystem, btnTimeline);
    }
    // Reached only through a break, with id holding the first missing id. If btn_cancel exists but
    // btn_close does not, the message names btn_close and the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
