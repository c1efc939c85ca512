/*
 * Gives typed access to the two text views, date and name, of the prize_history_record_item layout
 * under a ConstraintLayout root, built by inflate or by bind on an existing tree.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class PrizeHistoryRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  private PrizeHistoryRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; inflate never attaches, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.prize_history_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeHistoryRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so a failed check leaves it naming the absent view.
      id = R.id.date;
      @NonNull TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      @NonNull TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both text views were found; the root must still be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new PrizeHistoryRecordItemBinding((ConstraintLayout) rootView, date, name);
    }
    // For example, a layout lacking name passes the date check, breaks on the second, and the
    // message names name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
