/*
 * Binds the a_empty_product layout: a ConstraintLayout root and six views below it, among them a
 * RelativeLayout, a nested ConstraintLayout, an image view and two text views. inflate creates the
 * root and passes it to bind, which can also be called on an existing view tree. bind checks each
 * view in declaration order and constructs the binding only when none is missing, so callers can
 * use every field without null checks.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AEmptyProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ConstraintLayout errorCl;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final LinearLayout tabsRg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  private AEmptyProductBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout back,
      @NonNull ConstraintLayout errorCl, @NonNull ImageView errorIv, @NonNull LinearLayout tabsRg,
      @NonNull TextView title, @NonNull TextView title1) {
    this.rootView = rootView;
    this.back = back;
    this.errorCl = errorCl;
    this.errorIv = errorIv;
    this.tabsRg = tabsRg;
    this.title = title;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AEmptyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AEmptyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root is inflated here, unattached; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.a_empty_product, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AEmptyProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.error_cl;
      ConstraintLayout errorCl = ViewBindings.findChildViewById(rootView, id);
      if (errorCl == null) {
        break missingId;
      }

      id = R.id.error_iv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.tabs_Rg;
      // The view under tabs_Rg is expected to be a LinearLayout, and any other class throws
      // ClassCastException at this assignment.
      LinearLayout tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the root must be a ConstraintLayout for
      // the cast.
      return new AEmptyProductBinding((ConstraintLayout) rootView, back, errorCl, errorIv, tabsRg,
          title, title1);
    }
    // For example, a layout lacking title1 passes the first five checks, leaves id at R.id.title1,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
