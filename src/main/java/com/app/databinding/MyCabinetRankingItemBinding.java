/*
 * Binds the four text views of one ranking row, which sit under a LinearLayout root. inflate
 * creates the row from its layout and delegates to bind. bind checks the ids amount, count, date
 * and rank in that order and throws on the first one absent.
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
 * View binding for R.layout.my_cabinet_ranking_item.
 */
public final class MyCabinetRankingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView rank;

  /**
   * Only reachable through bind, so all four fields are known to be non-null.
   */
  private MyCabinetRankingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView count, @NonNull TextView date, @NonNull TextView rank) {
    this.rootView = rootView;
    this.amount = amount;
    this.count = count;
    this.date = date;
    this.rank = rank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCabinetRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach. Suits callers that place the root themselves, though the
    // root's layout params are then not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCabinetRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the row itself. If attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.my_cabinet_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCabinetRankingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path below can report it.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new MyCabinetRankingItemBinding((LinearLayout) rootView, amount, count, date, rank);
    }
    // For example, if amount and count resolve but date does not, id holds R.id.date and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
