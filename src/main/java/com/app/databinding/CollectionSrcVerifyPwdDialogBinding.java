/*
 * Binds the password check dialog layout to typed fields: a close icon, an OK button, a password
 * input, two LinearLayouts with ids input and result, and textView49. inflate turns the layout
 * into a view tree and passes it to bind. bind checks six ids in a fixed order and throws on the
 * first one it cannot find, so any instance holds all six views non-null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CollectionSrcVerifyPwdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final TextView textView49;

  /**
   * Only stores references; its one caller is bind, once every lookup has succeeded.
   */
  private CollectionSrcVerifyPwdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnOk, @NonNull EditText editPwd,
      @NonNull LinearLayout input, @NonNull LinearLayout result, @NonNull TextView textView49) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.editPwd = editPwd;
    this.input = input;
    this.result = result;
    this.textView49 = textView49;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static CollectionSrcVerifyPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSrcVerifyPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; adding it is left to the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_src_verify_pwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSrcVerifyPwdDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Example: if btn_close and btn_ok are found but edit_pwd is absent, the break leaves here
      // with id set to R.id.edit_pwd, and the message ends with that id's full name in
      // package:type/entry form.
      id = R.id.edit_pwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.input;
      LinearLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CollectionSrcVerifyPwdDialogBinding((LinearLayout) rootView, btnClose, btnOk,
          editPwd, input, result, textView49);
    }
    // getResourceName turns the int id back into its name, so the error says which view the layout
    // lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
