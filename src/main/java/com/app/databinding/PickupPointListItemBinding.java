/*
 * Binds one pickup_point_list_item row, rooted at a ConstraintLayout, to eight typed fields. The
 * views come either from inflate, which inflates the layout detached and optionally adds it to a
 * parent, or from bind on an existing tree. bind looks up each ID in the order of the fields and
 * throws on the first one missing. A view found with an unexpected class fails with
 * ClassCastException on assignment instead.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PickupPointListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * This is a LinearLayout, not a Button, so the row's btn_call element must be a LinearLayout or
   * bind fails on the cast.
   */
  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextView businessHours;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView roleLevel;

  @NonNull
  public final TextView saleCount;

  private PickupPointListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout btnCall, @NonNull Button btnGo, @NonNull TextView businessHours,
      @NonNull RoundedImageView icon, @NonNull TextView name, @NonNull TextView roleLevel,
      @NonNull TextView saleCount) {
    this.rootView = rootView;
    this.address = address;
    this.btnCall = btnCall;
    this.btnGo = btnGo;
    this.businessHours = businessHours;
    this.icon = icon;
    this.name = name;
    this.roleLevel = roleLevel;
    this.saleCount = saleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the row's root gets no layout params from the inflater; the
    // three-argument form with the list as parent keeps the root's width and height attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_point_list_item, parent, false);
    // addView runs only when attachToParent is true, and in that case parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupPointListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run address, btn_call, btn_go, business_hours, icon, name, role_level, sale_count;
    // each miss exits this block with id left on the absent view.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.business_hours;
      TextView businessHours = ViewBindings.findChildViewById(rootView, id);
      if (businessHours == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role_level;
      TextView roleLevel = ViewBindings.findChildViewById(rootView, id);
      if (roleLevel == null) {
        break missingId;
      }

      id = R.id.sale_count;
      TextView saleCount = ViewBindings.findChildViewById(rootView, id);
      if (saleCount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, which is the type getRoot
      // promises.
      return new PickupPointListItemBinding((ConstraintLayout) rootView, address, btnCall, btnGo,
          businessHours, icon, name, roleLevel, saleCount);
    }
    // For example, a row without sale_count throws a NullPointerException whose message ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
