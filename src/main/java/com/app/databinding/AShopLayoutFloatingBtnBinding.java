/*
 * Binds the a_shop_layout_floating_btn layout: a ConstraintLayout root and two
 * FloatingActionButton children. inflate builds the tree and passes it to bind, which is the only
 * path to the private constructor. The two buttons are looked up before the root is cast, and a
 * missing button stops binding with an exception. linearLayout2 and getRoot() are the same
 * ConstraintLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class AShopLayoutFloatingBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnFloatingFenxiang;

  @NonNull
  public final FloatingActionButton btnFloatingTuiguang;

  @NonNull
  public final ConstraintLayout linearLayout2;

  private AShopLayoutFloatingBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnFloatingFenxiang,
      @NonNull FloatingActionButton btnFloatingTuiguang,
      @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.btnFloatingFenxiang = btnFloatingFenxiang;
    this.btnFloatingTuiguang = btnFloatingTuiguang;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutFloatingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutFloatingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. The parent only informs its layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_shop_layout_floating_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutFloatingBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_floating_fenxiang is checked first, so if both buttons are absent, the message names
      // btn_floating_fenxiang.
      id = R.id.btn_floating_fenxiang;
      FloatingActionButton btnFloatingFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingFenxiang == null) {
        break missingId;
      }

      id = R.id.btn_floating_tuiguang;
      FloatingActionButton btnFloatingTuiguang = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingTuiguang == null) {
        break missingId;
      }

      // Unlike the other layouts, the root cast comes after the lookups, so a missing button is
      // reported before a wrong root type would raise ClassCastException.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      return new AShopLayoutFloatingBtnBinding((ConstraintLayout) rootView, btnFloatingFenxiang,
          btnFloatingTuiguang, linearLayout2);
    }
    // The failing id is turned into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
