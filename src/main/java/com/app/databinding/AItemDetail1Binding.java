/*
 * Binds the a_item_detail1 layout: a LinearLayout root holding a BigImageView from the
 * com.github.piasy.biv library, found by id in bind; bind throws, naming image, if it is absent.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemDetail1Binding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.github.piasy.biv.view.BigImageView image;

  private AItemDetail1Binding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.github.piasy.biv.view.BigImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AItemDetail1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The root is returned detached, inflated with no parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AItemDetail1Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; parent must be non-null when attachToParent is
    // true.
    android.view.View root = inflater.inflate(R.layout.a_item_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AItemDetail1Binding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      com.github.piasy.biv.view.BigImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; another root type throws ClassCastException.
      return new AItemDetail1Binding((android.widget.LinearLayout) rootView, image);
    }
    // Only image is looked up, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
