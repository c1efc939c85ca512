/*
 * Holds typed references to the twelve child views of the a_item_huodong_type1 layout, rooted in a
 * LinearLayout. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere.
 * Bind fetches each id in turn and stops at the first absent one, throwing a NullPointerException
 * that names it. The result holds only non-null final references, so it stays valid as long as its
 * root view does. Views are typed precisely: llAll is a CardView and tvName is a TagTextView, so
 * the layout must use those classes under those ids.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.view.text.view.TagTextView;

public final class AItemHuodongType1Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, so callers can set LinearLayout-specific properties
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoumai;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imageView9;

  /**
   * llAll is typed as a CardView. A plain layout under ll_all in the XML breaks bind with a
   * ClassCastException.
   */
  @NonNull
  public final CardView llAll;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout shopcell;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvNextPrice;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only reachable from bind, after every lookup has succeeded, so no field can be null.
   */
  private AItemHuodongType1Binding(@NonNull LinearLayout rootView, @NonNull TextView btnGoumai,
      @NonNull RoundedImageView image, @NonNull ImageView imageView9, @NonNull CardView llAll,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout shopcell, @NonNull TextView textView43,
      @NonNull TagTextView tvName, @NonNull TextView tvNextPrice, @NonNull TextView tvNowPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnGoumai = btnGoumai;
    this.image = image;
    this.imageView9 = imageView9;
    this.llAll = llAll;
    this.llInfo = llInfo;
    this.shopcell = shopcell;
    this.textView43 = textView43;
    this.tvName = tvName;
    this.tvNextPrice = tvNextPrice;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemHuodongType1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width, layout_height and margins are not applied as
    // LayoutParams. List or adapter code normally wants the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemHuodongType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation. The parent, when present, only shapes the
    // root's LayoutParams. Asking to attach without a parent fails with a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.a_item_huodong_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemHuodongType1Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The id variable is set before each lookup and left alone on break, so the code after the
    // block knows which lookup failed. Checks run in the order below, so if imageView9 and
    // tv_price are both absent, only imageView9 is reported.
    missingId: {
      id = R.id.btn_goumai;
      // Only the root's children and their descendants are searched, and the first child subtree
      // holding the id wins. A lookup for the root's own id therefore returns null.
      TextView btnGoumai = ViewBindings.findChildViewById(rootView, id);
      if (btnGoumai == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      CardView llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.shopcell;
      LinearLayout shopcell = ViewBindings.findChildViewById(rootView, id);
      if (shopcell == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The id names are case-sensitive and mixed here: tv_NextPrice, tv_nowPrice and tv_OldPrice
      // must match the XML exactly, or bind stops at that step.
      id = R.id.tv_NextPrice;
      TextView tvNextPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPrice == null) {
        break missingId;
      }

      id = R.id.tv_nowPrice;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_OldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Binding a view of another class throws a
      // ClassCastException even though every child was found.
      return new AItemHuodongType1Binding((LinearLayout) rootView, btnGoumai, image, imageView9,
          llAll, llInfo, shopcell, textView43, tvName, tvNextPrice, tvNowPrice, tvOldPrice,
          tvPrice);
    }
    // The failure message carries the full resource name, e.g. "...id/tv_OldPrice", built from the
    // id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
