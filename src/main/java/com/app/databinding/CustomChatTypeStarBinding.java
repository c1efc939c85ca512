/*
 * Wraps an inflated custom_chat_type_star layout under a LinearLayout root and exposes twenty-two
 * child views as final fields. These are an orderTime TextView, two sets of five numbered
 * ImageView and LinearLayout fields (one set prefixed star, one starServer), and a textServer
 * TextView. inflate builds the tree and passes it to bind, which checks all twenty-two IDs in
 * declaration order before calling the private constructor. The first missing ID stops the checks
 * and is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CustomChatTypeStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTime;

  /**
   * starImage1 to starImage5 are separate fields rather than an array, so code that works on star
   * n must pick the field by name. The same holds for the layouts and for the starServer set.
   */
  @NonNull
  public final ImageView starImage1;

  @NonNull
  public final ImageView starImage2;

  @NonNull
  public final ImageView starImage3;

  @NonNull
  public final ImageView starImage4;

  @NonNull
  public final ImageView starImage5;

  /**
   * starLayoutN shares its number with starImageN, but bind resolves the two by separate IDs, so
   * the layout must contain both for every N from 1 to 5.
   */
  @NonNull
  public final LinearLayout starLayout1;

  @NonNull
  public final LinearLayout starLayout2;

  @NonNull
  public final LinearLayout starLayout3;

  @NonNull
  public final LinearLayout starLayout4;

  @NonNull
  public final LinearLayout starLayout5;

  /**
   * The starServer set mirrors the star set field for field, adding ten more required IDs: five
   * ImageViews and five LinearLayouts.
   */
  @NonNull
  public final ImageView starServerImage1;

  @NonNull
  public final ImageView starServerImage2;

  @NonNull
  public final ImageView starServerImage3;

  @NonNull
  public final ImageView starServerImage4;

  @NonNull
  public final ImageView starServerImage5;

  @NonNull
  public final LinearLayout starServerLayout1;

  @NonNull
  public final LinearLayout starServerLayout2;

  @NonNull
  public final LinearLayout starServerLayout3;

  @NonNull
  public final LinearLayout starServerLayout4;

  @NonNull
  public final LinearLayout starServerLayout5;

  /**
   * textServer is the last ID checked, so it is reached only when the other twenty-one lookups
   * have all succeeded.
   */
  @NonNull
  public final TextView textServer;

  /**
   * Parameter order must match the argument order in bind exactly. Twenty of the parameters are
   * ImageView or LinearLayout in runs, so a swap among them would still compile and bind views to
   * the wrong fields.
   */
  private CustomChatTypeStarBinding(@NonNull LinearLayout rootView, @NonNull TextView orderTime,
      @NonNull ImageView starImage1, @NonNull ImageView starImage2, @NonNull ImageView starImage3,
      @NonNull ImageView starImage4, @NonNull ImageView starImage5,
      @NonNull LinearLayout starLayout1, @NonNull LinearLayout starLayout2,
      @NonNull LinearLayout starLayout3, @NonNull LinearLayout starLayout4,
      @NonNull LinearLayout starLayout5, @NonNull ImageView starServerImage1,
      @NonNull ImageView starServerImage2, @NonNull ImageView starServerImage3,
      @NonNull ImageView starServerImage4, @NonNull ImageView starServerImage5,
      @NonNull LinearLayout starServerLayout1, @NonNull LinearLayout starServerLayout2,
      @NonNull LinearLayout starServerLayout3, @NonNull LinearLayout starServerLayout4,
      @NonNull LinearLayout starServerLayout5, @NonNull TextView textServer) {
    this.rootView = rootView;
    this.orderTime = orderTime;
    this.starImage1 = starImage1;
    this.starImage2 = starImage2;
    this.starImage3 = starImage3;
    this.starImage4 = starImage4;
    this.starImage5 = starImage5;
    this.starLayout1 = starLayout1;
    this.starLayout2 = starLayout2;
    this.starLayout3 = starLayout3;
    this.starLayout4 = starLayout4;
    this.starLayout5 = starLayout5;
    this.starServerImage1 = starServerImage1;
    this.starServerImage2 = starServerImage2;
    this.starServerImage3 = starServerImage3;
    this.starServerImage4 = starServerImage4;
    this.starServerImage5 = starServerImage5;
    this.starServerLayout1 = starServerLayout1;
    this.starServerLayout2 = starServerLayout2;
    this.starServerLayout3 = starServerLayout3;
    this.starServerLayout4 = starServerLayout4;
    this.starServerLayout5 = starServerLayout5;
    this.textServer = textServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatTypeStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTypeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater only uses parent for layout params, and
    // attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.custom_chat_type_star, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The root is added before bind runs, so a
      // bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTypeStarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      // The five star images are resolved before any star layout, so when both starImage2 and
      // starLayout1 are absent the message names starImage2.
      id = R.id.starImage1;
      ImageView starImage1 = ViewBindings.findChildViewById(rootView, id);
      if (starImage1 == null) {
        break missingId;
      }

      id = R.id.starImage2;
      ImageView starImage2 = ViewBindings.findChildViewById(rootView, id);
      if (starImage2 == null) {
        break missingId;
      }

      id = R.id.starImage3;
      ImageView starImage3 = ViewBindings.findChildViewById(rootView, id);
      if (starImage3 == null) {
        break missingId;
      }

      id = R.id.starImage4;
      ImageView starImage4 = ViewBindings.findChildViewById(rootView, id);
      if (starImage4 == null) {
        break missingId;
      }

      id = R.id.starImage5;
      ImageView starImage5 = ViewBindings.findChildViewById(rootView, id);
      if (starImage5 == null) {
        break missingId;
      }

      id = R.id.starLayout1;
      LinearLayout starLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (starLayout1 == null) {
        break missingId;
      }

      id = R.id.starLayout2;
      LinearLayout starLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (starLayout2 == null) {
        break missingId;
      }

      id = R.id.starLayout3;
      LinearLayout starLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (starLayout3 == null) {
        break missingId;
      }

      id = R.id.starLayout4;
      LinearLayout starLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (starLayout4 == null) {
        break missingId;
      }

      id = R.id.starLayout5;
      LinearLayout starLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (starLayout5 == null) {
        break missingId;
      }

      // Server images start at the twelfth lookup: orderTime, the five star images and the five
      // star layouts come first.
      id = R.id.starServerImage1;
      ImageView starServerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (starServerImage1 == null) {
        break missingId;
      }

      id = R.id.starServerImage2;
      ImageView starServerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (starServerImage2 == null) {
        break missingId;
      }

      id = R.id.starServerImage3;
      ImageView starServerImage3 = ViewBindings.findChildViewById(rootView, id);
      if (starServerImage3 == null) {
        break missingId;
      }

      id = R.id.starServerImage4;
      ImageView starServerImage4 = ViewBindings.findChildViewById(rootView, id);
      if (starServerImage4 == null) {
        break missingId;
      }

      id = R.id.starServerImage5;
      ImageView starServerImage5 = ViewBindings.findChildViewById(rootView, id);
      if (starServerImage5 == null) {
        break missingId;
      }

      id = R.id.starServerLayout1;
      LinearLayout starServerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (starServerLayout1 == null) {
        break missingId;
      }

      id = R.id.starServerLayout2;
      LinearLayout starServerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (starServerLayout2 == null) {
        break missingId;
      }

      id = R.id.starServerLayout3;
      LinearLayout starServerLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (starServerLayout3 == null) {
        break missingId;
      }

      id = R.id.starServerLayout4;
      LinearLayout starServerLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (starServerLayout4 == null) {
        break missingId;
      }

      id = R.id.starServerLayout5;
      LinearLayout starServerLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (starServerLayout5 == null) {
        break missingId;
      }

      // This is the twenty-second and last lookup; if it passes, every constructor argument is a
      // non-null view.
      id = R.id.textServer;
      TextView textServer = ViewBindings.findChildViewById(rootView, id);
      if (textServer == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all lookups. A root of another
      // class throws ClassCastException instead of the missing-view error.
      return new CustomChatTypeStarBinding((LinearLayout) rootView, orderTime, starImage1,
          starImage2, starImage3, starImage4, starImage5, starLayout1, starLayout2, starLayout3,
          starLayout4, starLayout5, starServerImage1, starServerImage2, starServerImage3,
          starServerImage4, starServerImage5, starServerLayout1, starServerLayout2, starServerLayout3,
          starServerLayout4, starServerLayout5, textServer);
    }
    // id names the view that broke out of the block. For a missing starServerImage3, thirteen
    // lookups passed, the message names starServerImage3, and the eight IDs after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
