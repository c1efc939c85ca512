/*
 * Binds the sale_list_item layout, a LinearLayout with icon, name, price, state and follow-count
 * views plus four text views for delete, edit, shelve and unshelve. inflate produces the tree and
 * calls bind, which checks the nine ids in a fixed order. It either returns a binding holding them
 * all or throws naming the first missing id. Nothing here attaches click listeners or sets text;
 * the binding only exposes the views.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.sale_list_item.
 */
public final class SaleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four btn fields are typed TextView, not Button, so any click handling is set on these text
   * views by the caller.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnShelve;

  @NonNull
  public final TextView btnUnshelve;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView state;

  private SaleListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull TextView btnShelve, @NonNull TextView btnUnshelve,
      @NonNull TextView followCount, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView state) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShelve = btnShelve;
    this.btnUnshelve = btnUnshelve;
    this.followCount = followCount;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters during inflation; it is attached only by
   * the explicit addView when attachToParent is true.
   */
  @NonNull
  public static SaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sale_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go btn_delete, btn_edit, btn_shelve, btn_unshelve, follow_count, icon, name, price,
    // state. Since id is updated before each search, a missing price is reported as price even
    // though icon and name succeeded before it.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_shelve;
      TextView btnShelve = ViewBindings.findChildViewById(rootView, id);
      if (btnShelve == null) {
        break missingId;
      }

      id = R.id.btn_unshelve;
      TextView btnUnshelve = ViewBindings.findChildViewById(rootView, id);
      if (btnUnshelve == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // All nine views are non-null at this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new SaleListItemBinding((LinearLayout) rootView, btnDelete, btnEdit, btnShelve,
          btnUnshelve, followCount, icon, name, price, state);
    }
    // getResourceName converts the failing numeric id to a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
