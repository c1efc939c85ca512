/*
 * Binds the share_code_dialog layout: a LinearLayout root with a close image, detail and get text
 * views, a content text and an icon image. inflate creates the tree and bind resolves the five
 * children by id in order, yielding a binding only when all are present. Otherwise it throws with
 * the first missing id's resource name; no listeners are set here.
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

/**
 * View binding for R.layout.share_code_dialog.
 */
public final class ShareCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, while btnDetail and btnGet are TextViews; the btn prefix does not imply a Button
   * type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  private ShareCodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnDetail, @NonNull TextView btnGet, @NonNull TextView content,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDetail = btnDetail;
    this.btnGet = btnGet;
    this.content = content;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ShareCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation; attaching is done separately by
   * addView when attachToParent is true.
   */
  @NonNull
  public static ShareCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCodeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is btn_close, btn_detail, btn_get, content, icon. With id updated first, a missing
    // content is reported only after the three buttons were found, and icon is never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ShareCodeDialogBinding((LinearLayout) rootView, btnClose, btnDetail, btnGet,
          content, icon);
    }
    // id here is the one whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
