/*
 * Holds typed references into the a_item_buy_info layout: a rounded image, two layouts and five
 * text views, reached through public final fields. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or from bind on a root they
 * already have. bind checks the required ids one by one and builds the binding only when all are
 * present, otherwise throwing with the name of the first one missing.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemBuyInfoBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The layout's root; llAll refers to this same LinearLayout.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.makeramen.roundedimageview.RoundedImageView image;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llAll;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llPriceAll;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvGuige;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvNum;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPrice;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvPriceAll;

  private AItemBuyInfoBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView image,
      @androidx.annotation.NonNull android.widget.LinearLayout llAll,
      @androidx.annotation.NonNull android.widget.LinearLayout llPriceAll,
      @androidx.annotation.NonNull android.widget.TextView tvGuige,
      @androidx.annotation.NonNull android.widget.TextView tvName,
      @androidx.annotation.NonNull android.widget.TextView tvNum,
      @androidx.annotation.NonNull android.widget.TextView tvPrice,
      @androidx.annotation.NonNull android.widget.TextView tvPriceAll) {
    this.rootView = rootView;
    this.image = image;
    this.llAll = llAll;
    this.llPriceAll = llPriceAll;
    this.tvGuige = tvGuige;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceAll = tvPriceAll;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AItemBuyInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, and the inflater has no container
    // to derive its layout params from.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AItemBuyInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false regardless of the argument; parent only shapes layout params here,
    // and the manual addView below does the attaching.
    android.view.View root = inflater.inflate(R.layout.a_item_buy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AItemBuyInfoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // findChildViewById is generic, so the assignment casts the found view; a view with this id
      // of another class fails here with ClassCastException.
      com.makeramen.roundedimageview.RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root doubles as llAll; a root that is not a LinearLayout throws ClassCastException on
      // this cast.
      android.widget.LinearLayout llAll = (android.widget.LinearLayout) rootView;

      id = R.id.ll_price_all;
      android.widget.LinearLayout llPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      android.widget.TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      android.widget.TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      android.widget.TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      android.widget.TextView tvPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAll == null) {
        break missingId;
      }

      return new AItemBuyInfoBinding((android.widget.LinearLayout) rootView, image, llAll, llPriceAll,
          tvGuige, tvName, tvNum, tvPrice, tvPriceAll);
    }
    // id holds whichever lookup failed first: with image present and ll_price_all absent, the
    // message names ll_price_all, and tv_guige onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
