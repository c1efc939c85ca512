/*
 * Binds the a_empty_gouwuche layout, exposing its ConstraintLayout root both as the root and as
 * llAll, alongside an image view and a text view found beneath it. inflate always ends in bind,
 * and bind fails with a NullPointerException naming the first id it could not find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AEmptyGouwucheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final TextView retryTv;

  private AEmptyGouwucheBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIv,
      @NonNull ConstraintLayout llAll, @NonNull TextView retryTv) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.llAll = llAll;
    this.retryTv = retryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AEmptyGouwucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEmptyGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is done in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a_empty_gouwuche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEmptyGouwucheBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.error_iv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      // llAll is the root itself, so it needs no lookup and can never be missing. id is not
      // updated here and still holds error_iv until retry_tv is assigned.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

      id = R.id.retry_tv;
      TextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as llAll, so both fields point to the same view. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new AEmptyGouwucheBinding((ConstraintLayout) rootView, errorIv, llAll, retryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
