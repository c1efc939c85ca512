/*
 * Binds one row of the cabinet ranking list: a rank text, a rounded face image, a name, a count, a
 * reward and three other views named by number. inflate builds the row from its layout and passes
 * it to bind, which finds the eight children in a fixed order. A missing child stops the search,
 * and its resource name is reported in a NullPointerException.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CabinetRankingItemBinding implements ViewBinding {
  /**
   * The row's top-level ConstraintLayout, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundedImageView face;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView53;

  /**
   * Reached only through bind, after each of the eight child views has been checked for null.
   */
  private CabinetRankingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull RoundedImageView face, @NonNull ImageView imageView19, @NonNull TextView name,
      @NonNull TextView rank, @NonNull TextView reward, @NonNull TextView textView51,
      @NonNull TextView textView53) {
    this.rootView = rootView;
    this.count = count;
    this.face = face;
    this.imageView19 = imageView19;
    this.name = name;
    this.rank = rank;
    this.reward = reward;
    this.textView51 = textView51;
    this.textView53 = textView53;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so a given parent only supplies layout parameters and the row is added
    // to it only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.cabinet_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static CabinetRankingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.face;
      RoundedImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      // The activity binding has a field of the same name, but each bind searches only below the
      // root it is given, so the two lookups never see each other's views.
      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new CabinetRankingItemBinding((ConstraintLayout) rootView, count, face, imageView19,
          name, rank, reward, textView51, textView53);
    }
    // Names the id at which the block was left; for example, with only rank absent, the name ends
    // in id/rank, and reward, textView51 and textView53 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
