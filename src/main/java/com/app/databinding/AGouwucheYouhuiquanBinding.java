/*
 * Gives typed access to a LinearLayout-rooted layout holding an image, an inner LinearLayout and a
 * count text view. inflate builds the view tree and passes its root to bind. bind resolves each
 * child by id in a fixed order and either returns a binding that holds all of them or throws,
 * naming the first id it could not find.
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

public final class AGouwucheYouhuiquanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutMain;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout imageView5;

  @NonNull
  public final TextView tvNum;

  private AGouwucheYouhuiquanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutMain, @NonNull ImageView imageView2,
      @NonNull LinearLayout imageView5, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AGouwucheYouhuiquanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AGouwucheYouhuiquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root that bind needs; attaching, when
    // asked for, happens on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.a_gouwuche_youhuiquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AGouwucheYouhuiquanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as this field, so no lookup is made for it; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout LayoutMain = (LinearLayout) rootView;

      id = R.id.imageView2;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; the result is cast on assignment, so a view of another class throws
      // ClassCastException.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      LinearLayout imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new AGouwucheYouhuiquanBinding((LinearLayout) rootView, LayoutMain, imageView2,
          imageView5, tvNum);
    }
    // Reached only through a break, so id holds the failing id; for example, with imageView2 and
    // imageView5 present but tv_num absent, the message names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
