/*
 * Holds typed references to two tappable rows and four text views under a LinearLayout root. Both
 * inflate overloads end in bind, which checks the six required children in declaration order and
 * stops at the first missing one, reporting it by resource name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.a_shop_layout_choose.
 */
public final class AShopLayoutChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout setAddressBtn;

  @NonNull
  public final LinearLayout setGuigeBtn;

  @NonNull
  public final TextView setTvAddress;

  @NonNull
  public final TextView setTvGuige;

  @NonNull
  public final TextView setTvLocation;

  @NonNull
  public final TextView setTvShipping;

  private AShopLayoutChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout setAddressBtn, @NonNull LinearLayout setGuigeBtn,
      @NonNull TextView setTvAddress, @NonNull TextView setTvGuige, @NonNull TextView setTvLocation,
      @NonNull TextView setTvShipping) {
    this.rootView = rootView;
    this.setAddressBtn = setAddressBtn;
    this.setGuigeBtn = setGuigeBtn;
    this.setTvAddress = setTvAddress;
    this.setTvGuige = setTvGuige;
    this.setTvLocation = setTvLocation;
    this.setTvShipping = setTvShipping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. When attachToParent is
    // true the root is added afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.a_shop_layout_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that view. For example, if only set_tv_guige were missing, the first two lookups succeed
    // and the message names set_tv_guige.
    missingId: {
      id = R.id.set_address_btn;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      LinearLayout setAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (setAddressBtn == null) {
        break missingId;
      }

      id = R.id.set_guige_btn;
      LinearLayout setGuigeBtn = ViewBindings.findChildViewById(rootView, id);
      if (setGuigeBtn == null) {
        break missingId;
      }

      id = R.id.set_tv_address;
      TextView setTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (setTvAddress == null) {
        break missingId;
      }

      id = R.id.set_tv_guige;
      TextView setTvGuige = ViewBindings.findChildViewById(rootView, id);
      if (setTvGuige == null) {
        break missingId;
      }

      id = R.id.set_tv_location;
      TextView setTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (setTvLocation == null) {
        break missingId;
      }

      id = R.id.set_tv_shipping;
      TextView setTvShipping = ViewBindings.findChildViewById(rootView, id);
      if (setTvShipping == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new AShopLayoutChooseBinding((LinearLayout) rootView, setAddressBtn, setGuigeBtn,
          setTvAddress, setTvGuige, setTvLocation, setTvShipping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the missing id appears in
    // the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
