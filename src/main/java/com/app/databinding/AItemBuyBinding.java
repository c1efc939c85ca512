/*
 * Gives typed access to a RelativeLayout-rooted buy item holding a RoundedImageView. inflate
 * builds the tree and passes it to bind. bind finds the image by id, reuses the root as the top
 * layout field, and throws with the id's resource name if the image is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AItemBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout llTop;

  private AItemBuyBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull RelativeLayout llTop) {
    this.rootView = rootView;
    this.image = image;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a_item_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      // Returns null when no descendant has this id; a view of another class fails the cast on
      // assignment.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is this field, so no lookup is made; a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout llTop = (RelativeLayout) rootView;

      return new AItemBuyBinding((RelativeLayout) rootView, image, llTop);
    }
    // The only breaking lookup is the image, so the message can only name R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
