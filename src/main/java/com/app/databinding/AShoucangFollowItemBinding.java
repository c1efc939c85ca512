/*
 * Holds typed references to the views of one a_shoucang_follow_item row: a button, an image, three
 * text views besides the name, and the root ConstraintLayout. inflate always creates the view tree
 * and then calls bind, which looks up each required child by id, in a fixed order, before calling
 * the private constructor. The first child that is missing stops the lookup, and bind throws a
 * NullPointerException that names its resource, so a returned binding never holds a null view.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AShoucangFollowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnfollow;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final RoundedImageView icon;

  /**
   * Refers to the same object as rootView; bind assigns the root here rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout llAll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView state;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private AShoucangFollowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnfollow, @NonNull TextView followCount, @NonNull RoundedImageView icon,
      @NonNull ConstraintLayout llAll, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView state) {
    this.rootView = rootView;
    this.btnUnfollow = btnUnfollow;
    this.followCount = followCount;
    this.icon = icon;
    this.llAll = llAll;
    this.name = name;
    this.price = price;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShoucangFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShoucangFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the result is the item root and not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.a_shoucang_follow_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShoucangFollowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_unfollow;
      Button btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llAll = (ConstraintLayout) rootView;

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

      return new AShoucangFollowItemBinding((ConstraintLayout) rootView, btnUnfollow, followCount,
          icon, llAll, name, price, state);
    }
    // id still holds the last id tried, so the message names the first missing view in check
    // order; with follow_count absent, btn_unfollow passes and the message names follow_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
