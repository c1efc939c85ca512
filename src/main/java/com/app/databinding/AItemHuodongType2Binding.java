/*
 * Wraps the a_item_huodong_type2 layout, a LinearLayout root holding one required TagTextView,
 * tv_name. The inflate overloads both end in bind, which returns the wrapper or throws a
 * NullPointerException naming tv_name if it is absent.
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

public final class AItemHuodongType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagTextView tvName;

  /**
   * Called only from bind, after tv_name has been found.
   */
  private AItemHuodongType2Binding(@NonNull LinearLayout rootView, @NonNull TagTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemHuodongType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, because no LayoutParams can be
    // built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemHuodongType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs afterwards only on request, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_item_huodong_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemHuodongType2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      // The search covers the root's children and their descendants, not the root itself. A view
      // of a class other than TagTextView under this id throws a ClassCastException.
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout, or the cast fails.
      return new AItemHuodongType2Binding((LinearLayout) rootView, tvName);
    }
    // Reached only via the break, so id is always tv_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
