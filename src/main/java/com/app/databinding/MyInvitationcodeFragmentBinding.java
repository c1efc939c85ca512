/*
 * Gives typed access to the invitation code screen: a content container, three image views, a QR
 * code container, a share area and a ViewStub for the network error view, all under a LinearLayout
 * root. inflate builds the layout and forwards the root to bind. bind resolves the seven children
 * by id in a fixed order, either returning a binding with all of them or throwing on the first one
 * absent. Callers fill the images and show or hide containers through the public fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.my_invitationcode_fragment.
 */
public final class MyInvitationcodeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgSavetip;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final ViewStub netError;

  @NonNull
  public final RelativeLayout rlShare;

  /**
   * Private, so every instance has passed bind's checks and holds seven non-null views.
   */
  private MyInvitationcodeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ImageView imgPromotion, @NonNull ImageView imgQrcode,
      @NonNull ImageView imgSavetip, @NonNull LinearLayout llQRCode, @NonNull ViewStub netError,
      @NonNull RelativeLayout rlShare) {
    this.rootView = rootView;
    this.content = content;
    this.imgPromotion = imgPromotion;
    this.imgQrcode = imgQrcode;
    this.imgSavetip = imgSavetip;
    this.llQRCode = llQRCode;
    this.netError = netError;
    this.rlShare = rlShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInvitationcodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params are not taken from a container and the root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInvitationcodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own root. Passing attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.my_invitationcode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInvitationcodeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup searches the children of rootView, so a view with this id must exist below the
      // root.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.img_savetip;
      ImageView imgSavetip = ViewBindings.findChildViewById(rootView, id);
      if (imgSavetip == null) {
        break missingId;
      }

      id = R.id.ll_QRCode;
      LinearLayout llQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llQRCode == null) {
        break missingId;
      }

      // Once a ViewStub is inflated it leaves the tree, so bind must be called while net_error is
      // still an unexpanded stub.
      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new MyInvitationcodeFragmentBinding((LinearLayout) rootView, content, imgPromotion,
          imgQrcode, imgSavetip, llQRCode, netError, rlShare);
    }
    // id keeps the value set just before the failed lookup. For example, if img_savetip is absent,
    // the message names it, even though the four views after it were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
