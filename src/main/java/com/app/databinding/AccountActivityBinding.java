/*
 * Binds the account_activity layout: a LinearLayout root with an image, two text views and three
 * LinearLayout rows. inflate creates the tree and calls bind, which checks the six children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so the
 * private constructor only ever receives found views.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView face;

  @NonNull
  public final TextView inviter;

  /**
   * Each ll field is a LinearLayout found by id, separate from the root.
   */
  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llInviter;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView name;

  /**
   * Private; bind is the only caller and has already checked every argument.
   */
  private AccountActivityBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView face,
      @NonNull TextView inviter, @NonNull LinearLayout llFace, @NonNull LinearLayout llInviter,
      @NonNull LinearLayout llName, @NonNull TextView name) {
    this.rootView = rootView;
    this.face = face;
    this.inviter = inviter;
    this.llFace = llFace;
    this.llInviter = llInviter;
    this.llName = llName;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching happens
    // below.
    View root = inflater.inflate(R.layout.account_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here decides which id is reported when several views are missing.
      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.inviter;
      TextView inviter = ViewBindings.findChildViewById(rootView, id);
      if (inviter == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = ViewBindings.findChildViewById(rootView, id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_inviter;
      LinearLayout llInviter = ViewBindings.findChildViewById(rootView, id);
      if (llInviter == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new AccountActivityBinding((LinearLayout) rootView, face, inviter, llFace, llInviter,
          llName, name);
    }
    // id holds the last id tried; with ll_face and name both absent, face and inviter pass and the
    // message names ll_face, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
