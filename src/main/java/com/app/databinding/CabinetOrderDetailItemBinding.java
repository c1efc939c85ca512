/*
 * Binds the cabinet_order_detail_item layout, whose ConstraintLayout root holds count, name and
 * status text plus a RoundedImageView icon. inflate builds the layout and passes its root to bind.
 * bind looks up all four children by id and returns a binding only when every one was found, so an
 * item can be inflated fresh or bound to an already inflated view.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CabinetOrderDetailItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final TextView count;

  /**
   * Typed as the makeramen RoundedImageView, so the view with id icon must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public final RoundedImageView icon;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final TextView status;

  private CabinetOrderDetailItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull TextView count, @androidx.annotation.NonNull RoundedImageView icon,
      @androidx.annotation.NonNull TextView name, @androidx.annotation.NonNull TextView status) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.name = name;
    this.status = status;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CabinetOrderDetailItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CabinetOrderDetailItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the item root for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cabinet_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CabinetOrderDetailItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // A break leaves id on the failed lookup. For example, a missing icon stops bind before name
    // and status are searched.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and getRoot later returns that same view.
      return new CabinetOrderDetailItemBinding((ConstraintLayout) rootView, count, icon, name,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
