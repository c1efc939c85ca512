/*
 * Binds the nearby_shop_list_item layout, whose root is a ConstraintLayout, to typed fields for
 * nine children, including two Button views, a LinearLayout and a RoundedImageView. Both inflate
 * overloads pass the inflated root to bind. bind resolves every child by id and builds the binding
 * through the private constructor, or throws if any child is missing. Fields are final and set
 * only in that constructor.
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

public final class NearbyShopListItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, so getRoot returns it
   * without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final Button btnEnter;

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

  private NearbyShopListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout btnCall, @NonNull Button btnEnter, @NonNull Button btnGo,
      @NonNull TextView businessHours, @NonNull RoundedImageView icon, @NonNull TextView name,
      @NonNull TextView roleLevel, @NonNull TextView saleCount) {
    this.rootView = rootView;
    this.address = address;
    this.btnCall = btnCall;
    this.btnEnter = btnEnter;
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
  public static NearbyShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root itself while still taking layout
    // params from parent when one is given. With a list's parent and attachToParent false, that
    // parent only supplies layout params, and the row is not added to it.
    View root = inflater.inflate(R.layout.nearby_shop_list_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyShopListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById returns null rather than throwing when no view below rootView has the
      // id. Each null check here depends on that.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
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

      // All nine lookups succeeded here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new NearbyShopListItemBinding((ConstraintLayout) rootView, address, btnCall, btnEnter,
          btnGo, businessHours, icon, name, roleLevel, saleCount);
    }
    // id holds the id of the lookup that broke out. For example, if address and btn_call exist but
    // btn_enter does not, the message names btn_enter and the remaining ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
