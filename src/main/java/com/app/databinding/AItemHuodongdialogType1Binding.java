/*
 * Wraps the a_item_huodongdialog_type1 layout: a LinearLayout root with one required TagTextView,
 * tv_tag_name. Both inflate overloads hand the inflated root to bind. Bind returns the wrapper, or
 * throws a NullPointerException naming tv_tag_name when that view is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.view.text.view.TagTextView;

public final class AItemHuodongdialogType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagTextView tvTagName;

  /**
   * Called only by bind once tv_tag_name has been found, so the field is never null.
   */
  private AItemHuodongdialogType1Binding(@NonNull LinearLayout rootView,
      @NonNull TagTextView tvTagName) {
    this.rootView = rootView;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemHuodongdialogType1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemHuodongdialogType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. addView follows only when asked, and requires a parent.
    View root = inflater.inflate(R.layout.a_item_huodongdialog_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemHuodongdialogType1Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.tv_tag_name;
      // Searches the root's descendants only. A non-TagTextView under this id throws a
      // ClassCastException here.
      TagTextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new AItemHuodongdialogType1Binding((LinearLayout) rootView, tvTagName);
    }
    // The only way here is the break, so the name reported is always tv_tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
