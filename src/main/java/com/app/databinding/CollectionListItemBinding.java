/*
 * Holds typed references to one collection list row: the icon, name, state, two date texts and
 * three TextViews btnOrder, btnPick and btnSale. bind finds all eight children under the
 * LinearLayout root in a fixed order and only then creates the instance. The inflate overloads
 * produce that root and delegate to bind. All fields are final, so a binding keeps the same views
 * for its whole life.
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
 * View binding for R.layout.collection_list_item.
 */
public final class CollectionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView rather than Button, as are btnPick and btnSale, so only TextView methods are
   * reachable through these fields.
   */
  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final TextView btnPick;

  @NonNull
  public final TextView btnSale;

  @NonNull
  public final TextView getDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView takeDate;

  private CollectionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOrder,
      @NonNull TextView btnPick, @NonNull TextView btnSale, @NonNull TextView getDate,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView state,
      @NonNull TextView takeDate) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.btnPick = btnPick;
    this.btnSale = btnSale;
    this.getDate = getDate;
    this.icon = icon;
    this.name = name;
    this.state = state;
    this.takeDate = takeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root keeps no container layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root, which bind requires; the
    // explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing child; e.g. with get_date and take_date both absent,
    // get_date is reported, since it is checked before take_date.
    missingId: {
      id = R.id.btn_order;
      TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_pick;
      TextView btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.btn_sale;
      TextView btnSale = ViewBindings.findChildViewById(rootView, id);
      if (btnSale == null) {
        break missingId;
      }

      id = R.id.get_date;
      TextView getDate = ViewBindings.findChildViewById(rootView, id);
      if (getDate == null) {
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

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.take_date;
      TextView takeDate = ViewBindings.findChildViewById(rootView, id);
      if (takeDate == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout passes every lookup
      // and then throws ClassCastException.
      return new CollectionListItemBinding((LinearLayout) rootView, btnOrder, btnPick, btnSale,
          getDate, icon, name, state, takeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
