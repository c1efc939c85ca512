/*
 * Binds the a_empty_products_view layout, exposing its ConstraintLayout root twice, as the root
 * and as linearLayout13, along with two text views and a LinearLayout found below it. inflate
 * returns through bind, and bind either returns a complete binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AEmptyProductsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final ConstraintLayout linearLayout13;

  @NonNull
  public final TextView llEmpty;

  @NonNull
  public final LinearLayout llGet;

  private AEmptyProductsViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnGet,
      @NonNull ConstraintLayout linearLayout13, @NonNull TextView llEmpty,
      @NonNull LinearLayout llGet) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.linearLayout13 = linearLayout13;
    this.llEmpty = llEmpty;
    this.llGet = llGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AEmptyProductsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEmptyProductsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only contributes layout params, and a true attachToParent
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.a_empty_products_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEmptyProductsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      // linearLayout13 is the root itself rather than a lookup, so no null check is needed. id
      // keeps the btn_get value until ll_empty is assigned.
      ConstraintLayout linearLayout13 = (ConstraintLayout) rootView;

      id = R.id.ll_empty;
      // The view under ll_empty must be a TextView, and another class here throws
      // ClassCastException.
      TextView llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_get;
      LinearLayout llGet = ViewBindings.findChildViewById(rootView, id);
      if (llGet == null) {
        break missingId;
      }

      // rootView fills both the root and linearLayout13, so both refer to the same
      // ConstraintLayout, and a root of another class fails the cast.
      return new AEmptyProductsViewBinding((ConstraintLayout) rootView, btnGet, linearLayout13,
          llEmpty, llGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
