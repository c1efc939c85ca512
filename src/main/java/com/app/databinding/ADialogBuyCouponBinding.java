/*
 * Binds the a_dialog_buy_coupon layout: a LinearLayout root holding a close control, a second text
 * button, a background panel, a list and a title. inflate creates the view and passes it to bind.
 * bind resolves the five children in their listed order and builds a holder whose references never
 * change, or throws naming the first id it could not find. bind also works on a view inflated
 * elsewhere, as long as that view contains all five ids.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ADialogBuyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnNouse;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  private ADialogBuyCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull TextView btnNouse, @NonNull LinearLayout llBackground,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNouse = btnNouse;
    this.llBackground = llBackground;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADialogBuyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADialogBuyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. The parent only lends
    // LayoutParams.
    View root = inflater.inflate(R.layout.a_dialog_buy_coupon, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADialogBuyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps past the return to the throw, with id naming the child that was missing.
    missingView: {
      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingView;
      }

      id = R.id.btn_nouse;
      TextView btnNouse = ViewBindings.findChildViewById(rootView, id);
      if (btnNouse == null) {
        break missingView;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingView;
      }

      // ACommentsListBinding uses the same recyclerview id. findChildViewById searches only below
      // rootView, so the two layouts do not clash.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingView;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingView;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, after all five
      // lookups passed.
      return new ADialogBuyCouponBinding((LinearLayout) rootView, btnClose, btnNouse, llBackground,
          recyclerview, tvTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
