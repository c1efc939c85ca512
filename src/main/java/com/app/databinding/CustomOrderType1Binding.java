/*
 * Binds the custom_order_type1 layout, exposing only its ConstraintLayout root. inflate builds the
 * tree and bind validates and casts it; no child lookups take place.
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

public final class CustomOrderType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomOrderType1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOrderType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by the addView call below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.custom_order_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderType1Binding bind(@NonNull View rootView) {
    // Rejects null explicitly because @NonNull is only a hint; without this check the cast below
    // would pass null through to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomOrderType1Binding((ConstraintLayout) rootView);
  }
}
