/*
 * Binds the custom_order_activity layout, which exposes no child views, only its ConstraintLayout
 * root. inflate creates the tree, and bind only checks for null and casts it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class CustomOrderActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomOrderActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; the view is added to it separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_order_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderActivityBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so this explicit check gives a clear
    // NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomOrderActivityBinding((ConstraintLayout) rootView);
  }
}
