/*
 * Holds direct references to the views of the layout collection_src_modify_pwd_dialog: a
 * LinearLayout root, an ImageView, two TextViews, three EditText fields and two LinearLayout
 * containers. Callers either use inflate, which builds the tree and then calls bind, or pass an
 * already inflated view straight to bind. bind resolves every child by id once, so later code
 * reads the public final fields instead of searching the tree again, and it fails at once if any
 * child is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.collection_src_modify_pwd_dialog.
 */
public final class CollectionSrcModifyPwdDialogBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText editConfirmPwd;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editOriPwd;

  @NonNull
  public final LinearLayout input;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final TextView tvTips;

  private CollectionSrcModifyPwdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnOk, @NonNull EditText editConfirmPwd,
      @NonNull EditText editNewPwd, @NonNull EditText editOriPwd, @NonNull LinearLayout input,
      @NonNull LinearLayout result, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.editConfirmPwd = editConfirmPwd;
    this.editNewPwd = editNewPwd;
    this.editOriPwd = editOriPwd;
    this.input = input;
    this.result = result;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionSrcModifyPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSrcModifyPwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root that bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.collection_src_modify_pwd_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSrcModifyPwdDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out with id
    // still naming that view. If only tv_tips were absent, the seven earlier lookups succeed and
    // the exception names tv_tips.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edit_confirm_pwd;
      EditText editConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPwd == null) {
        break missingId;
      }

      id = R.id.edit_new_pwd;
      EditText editNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (editNewPwd == null) {
        break missingId;
      }

      id = R.id.edit_ori_pwd;
      EditText editOriPwd = ViewBindings.findChildViewById(rootView, id);
      if (editOriPwd == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here even when every child was found.
      return new CollectionSrcModifyPwdDialogBinding((LinearLayout) rootView, btnClose, btnOk,
          editConfirmPwd, editNewPwd, editOriPwd, input, result, tvTips);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
