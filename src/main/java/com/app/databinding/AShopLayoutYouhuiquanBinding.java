/*
 * Binds the a_shop_layout_youhuiquan layout: a ConstraintLayout root, also exposed as LayoutMain,
 * with four required children that include a LabelsView and a TextView. inflate builds the view
 * tree and calls bind. bind casts the root, then finds imageView2, labelsView, ll_labelsView and
 * wuyouhuiquan in that order. It returns the binding only when all four are found and otherwise
 * throws a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.donkingliang.labels.LabelsView;

/**
 * Binds the views of {@code R.layout.a_shop_layout_youhuiquan}.
 */
public final class AShopLayoutYouhuiquanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; the root is itself assigned an ID in the layout.
   */
  @NonNull
  public final ConstraintLayout LayoutMain;

  @NonNull
  public final ImageView imageView2;

  /**
   * The LabelsView type comes from the com.donkingliang.labels library; the view found under
   * R.id.labelsView is cast to it when assigned.
   */
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llLabelsView;

  @NonNull
  public final TextView wuyouhuiquan;

  private AShopLayoutYouhuiquanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutMain, @NonNull ImageView imageView2,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llLabelsView,
      @NonNull TextView wuyouhuiquan) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.imageView2 = imageView2;
    this.labelsView = labelsView;
    this.llLabelsView = llLabelsView;
    this.wuyouhuiquan = wuyouhuiquan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutYouhuiquanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutYouhuiquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the parent only supplies LayoutParams; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.a_shop_layout_youhuiquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutYouhuiquanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its ID in id.
    int id;
    missingId: {
      // An unchecked cast ahead of every lookup: a root of another type throws ClassCastException,
      // never the missing-view exception.
      ConstraintLayout LayoutMain = (ConstraintLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.ll_labelsView;
      LinearLayout llLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (llLabelsView == null) {
        break missingId;
      }

      // Last of the four lookups, so it is reported only when imageView2, labelsView and
      // ll_labelsView were all found.
      id = R.id.wuyouhuiquan;
      TextView wuyouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (wuyouhuiquan == null) {
        break missingId;
      }

      return new AShopLayoutYouhuiquanBinding((ConstraintLayout) rootView, LayoutMain, imageView2,
          labelsView, llLabelsView, wuyouhuiquan);
    }
    // Converts the ID of the first failed lookup to its full resource name, for example one ending
    // in id/wuyouhuiquan, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
