/*
 * Binds one summary item layout, rooted at a ConstraintLayout, to typed fields: a RoundedImageView
 * icon, name and count TextViews, an order Button, and LinearLayouts with ids btn and mask.
 * inflate builds the view tree from the layout and passes it to bind. bind checks the six ids in
 * order and throws naming the first one missing, so a built instance holds all six views.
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

public final class CollectionSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final LinearLayout mask;

  @NonNull
  public final TextView name;

  /**
   * Private; reached only from bind after all six lookups return non-null views.
   */
  private CollectionSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btn, @NonNull Button btnOrder, @NonNull TextView count,
      @NonNull RoundedImageView icon, @NonNull LinearLayout mask, @NonNull TextView name) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnOrder = btnOrder;
    this.count = count;
    this.icon = icon;
    this.mask = mask;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root type here is ConstraintLayout, unlike the LinearLayout roots of the other bindings,
    // and the return type follows it.
    return rootView;
  }

  @NonNull
  public static CollectionSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For an item placed in a list, pass the list as parent with attachToParent false: the root
    // gets that parent's layout params, and the container adds the view itself, as RecyclerView
    // requires for its item views.
    View root = inflater.inflate(R.layout.collection_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSummaryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      // RoundedImageView comes from a library, so the layout must declare this view with that
      // class for the assignment to succeed.
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mask;
      LinearLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new CollectionSummaryItemBinding((ConstraintLayout) rootView, btn, btnOrder, count,
          icon, mask, name);
    }
    // Example: with btn, btn_order and count present but icon absent, id is R.id.icon here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
