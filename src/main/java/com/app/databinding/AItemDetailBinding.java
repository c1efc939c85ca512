/*
 * Binds the a_item_detail layout: a LinearLayout root and one plain ImageView found by the id
 * image. bind constructs the binding only when that view exists and otherwise throws with its
 * resource name.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemDetailBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView image;

  private AItemDetailBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AItemDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Null parent, no attach: the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AItemDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // false is always passed; when attachToParent is true the addView below attaches, and parent
    // then must not be null.
    android.view.View root = inflater.inflate(R.layout.a_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AItemDetailBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The generic lookup is cast to ImageView on assignment, so a differently typed view with
      // this id throws ClassCastException.
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new AItemDetailBinding((android.widget.LinearLayout) rootView, image);
    }
    // Reached only when image is absent, so id is R.id.image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
