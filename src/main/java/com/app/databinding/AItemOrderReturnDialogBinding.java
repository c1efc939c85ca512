/*
 * Holds a reference to the single tv_num TextView inside the a_item_order_return_dialog layout,
 * whose root is a RelativeLayout. inflate builds that tree, and bind checks for tv_num, throwing
 * if it is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemOrderReturnDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  private AItemOrderReturnDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemOrderReturnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only shapes the root's LayoutParams; attachment is a separate addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static AItemOrderReturnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_item_order_return_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemOrderReturnDialogBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws inline instead of using a labeled block and
    // break.
    int id = R.id.tv_num;
    TextView tvNum = ViewBindings.findChildViewById(rootView, id);
    if (tvNum == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check; a root that is not a RelativeLayout throws
    // ClassCastException here.
    return new AItemOrderReturnDialogBinding((RelativeLayout) rootView, tvNum);
  }
}
