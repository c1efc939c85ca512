/*
 * Holds typed references to the views of the a_bar_tuijian layout: a page indicator, a card, a
 * ViewPager and the root LinearLayout. Both inflate overloads create the view and pass it to bind,
 * and bind can also be called directly on a view that was inflated elsewhere. bind looks up each
 * child by id, builds the instance once, and the final fields never change afterwards. getRoot
 * returns the top view so the caller can place it in a hierarchy.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ABarTuijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final CardView llCardview;

  @NonNull
  public final ViewPager mtuijianBarViewpager;

  @NonNull
  public final LinearLayout tuijianBar;

  private ABarTuijianBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator circleIndicator, @NonNull CardView llCardview,
      @NonNull ViewPager mtuijianBarViewpager, @NonNull LinearLayout tuijianBar) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.llCardview = llCardview;
    this.mtuijianBarViewpager = mtuijianBarViewpager;
    this.tuijianBar = tuijianBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ABarTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABarTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply. Attaching is done separately below
    // because LayoutInflater.inflate returns the parent, not the layout's own root, when
    // attachToRoot is true, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.a_bar_tuijian, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABarTuijianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a lookup that returns null breaks out while id still holds the id that
    // failed, so the code after the block can name it. A full pass returns from inside the block
    // and never reaches the throw.
    missingView: {
      id = R.id.circleIndicator;
      CirclePageIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingView;
      }

      id = R.id.ll_cardview;
      CardView llCardview = ViewBindings.findChildViewById(rootView, id);
      if (llCardview == null) {
        break missingView;
      }

      id = R.id.mtuijian_bar_viewpager;
      ViewPager mtuijianBarViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mtuijianBarViewpager == null) {
        break missingView;
      }

      // The root itself serves as tuijianBar, so the same LinearLayout is stored in two fields. A
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout tuijianBar = (LinearLayout) rootView;

      return new ABarTuijianBinding((LinearLayout) rootView, circleIndicator, llCardview,
          mtuijianBarViewpager, tuijianBar);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
