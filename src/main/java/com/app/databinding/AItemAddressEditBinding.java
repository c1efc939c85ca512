/*
 * Gives typed access to an editable address row: a LinearLayout root with delete and edit
 * containers, an inner cell, and text views for the default marker, address, area, name and phone.
 * inflate produces the view tree and delegates to bind. bind resolves all eight children by id in
 * a fixed order. It stops at the first one not found and throws with that id's resource name;
 * otherwise it returns a binding that holds every view.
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

public final class AItemAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final TextView markDefaultAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private AItemAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnEdit, @NonNull LinearLayout cell,
      @NonNull TextView markDefaultAddress, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cell = cell;
    this.markDefaultAddress = markDefaultAddress;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, and a true
    // attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.a_item_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemAddressEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order; each one overwrites id before searching, so id always
      // names the current lookup.
      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cell;
      // Unlike roots bound to a field elsewhere, cell is searched for as a descendant, so the
      // layout must contain a separate view with this id.
      LinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.mark_default_address;
      // A view found with this id but of a class other than TextView fails with ClassCastException
      // on assignment, not with the missing-view exception.
      TextView markDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (markDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root cast fails if the
      // layout root is not a LinearLayout.
      return new AItemAddressEditBinding((LinearLayout) rootView, btnDelete, btnEdit, cell,
          markDefaultAddress, tvAddress, tvArea, tvName, tvPhone);
    }
    // For example, if btn_delete through tv_address are found but tv_area is not, the break leaves
    // id equal to R.id.tv_area and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
