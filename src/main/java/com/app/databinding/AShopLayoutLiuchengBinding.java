/*
 * Binds the a_shop_layout_liucheng layout, whose ConstraintLayout root is exposed both through
 * getRoot and as LayoutMain, plus one required ImageView. inflate builds the view tree and calls
 * bind, which checks for imageView2 before creating the binding. If imageView2 is missing, bind
 * throws a NullPointerException naming that ID.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * Binds the views of {@code R.layout.a_shop_layout_liucheng}.
 */
public final class AShopLayoutLiuchengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly because the root carries its own ID in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout LayoutMain;

  @NonNull
  public final ImageView imageView2;

  private AShopLayoutLiuchengBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutMain, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutLiuchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutLiuchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a LayoutParams source only; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.a_shop_layout_liucheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutLiuchengBinding bind(@NonNull View rootView) {
    // The root itself is LayoutMain; a missing child leaves its ID in id.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the ID check, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      ConstraintLayout LayoutMain = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new AShopLayoutLiuchengBinding((ConstraintLayout) rootView, LayoutMain, imageView2);
    }
    // imageView2 is the only lookup, so this message can only name imageView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
