/*
 * Wraps the a_item_cangpin_info layout, exposing its rounded image, two text views and the root as
 * llAll. inflate produces the root and passes it to bind, which resolves the children in the order
 * image, tv_name, tv_price_all and throws on the first one absent, so every field of a returned
 * instance is set.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemCangpinInfoBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.makeramen.roundedimageview.RoundedImageView image;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llAll;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPriceAll;

  private AItemCangpinInfoBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView image,
      @androidx.annotation.NonNull android.widget.LinearLayout llAll,
      @androidx.annotation.NonNull android.widget.TextView tvName,
      @androidx.annotation.NonNull android.widget.TextView tvPriceAll) {
    this.rootView = rootView;
    this.image = image;
    this.llAll = llAll;
    this.tvName = tvName;
    this.tvPriceAll = tvPriceAll;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AItemCangpinInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AItemCangpinInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.a_item_cangpin_info, parent, false);
    // Attaching is done here rather than by the inflater, which is always given false; a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AItemCangpinInfoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Set before each lookup so the code after the labeled block can report which one failed.
    int id;
    missingId: {
      id = R.id.image;
      com.makeramen.roundedimageview.RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup: llAll is the root itself, cast to LinearLayout, so it is identical to
      // getRoot().
      android.widget.LinearLayout llAll = (android.widget.LinearLayout) rootView;

      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      android.widget.TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      return new AItemCangpinInfoBinding((android.widget.LinearLayout) rootView, image, llAll,
          tvName, tvPriceAll);
    }
    // Reached only by a break; for example, with tv_name absent, id is R.id.tv_name and
    // getResourceName turns it into the readable name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
