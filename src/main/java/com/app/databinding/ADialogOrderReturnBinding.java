/*
 * View binding for a_dialog_order_return. inflate creates the layout unattached, adds it to the
 * parent on request, and calls bind. bind needs two children, the close button and the goods
 * RecyclerView. If either is absent it throws NullPointerException naming the missing resource,
 * otherwise it wraps both with the root.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.a_dialog_order_return.
 */
public final class ADialogOrderReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rcyGood;

  private ADialogOrderReturnBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView rcyGood) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rcyGood = rcyGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADialogOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADialogOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means bind receives the layout root even when
    // a parent is given.
    View root = inflater.inflate(R.layout.a_dialog_order_return, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADialogOrderReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves the failed lookup's id in id, which the code after this block turns into
    // the error message.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rcy_good;
      RecyclerView rcyGood = ViewBindings.findChildViewById(rootView, id);
      if (rcyGood == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the layout's top element.
      return new ADialogOrderReturnBinding((LinearLayout) rootView, btnClose, rcyGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
