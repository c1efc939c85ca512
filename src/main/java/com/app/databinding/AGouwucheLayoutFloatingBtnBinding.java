/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a badge floating action
 * button. Callers either inflate the layout, which hands its root to bind, or call bind on an
 * existing view. bind looks the button up by id and throws with the missing id's resource name if
 * it is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeFloatingActionButton;

import com.app.R;

public final class AGouwucheLayoutFloatingBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BGABadgeFloatingActionButton btnFloatingGouwuche;

  @NonNull
  public final ConstraintLayout linearLayout2;

  private AGouwucheLayoutFloatingBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull BGABadgeFloatingActionButton btnFloatingGouwuche,
      @NonNull ConstraintLayout linearLayout2) {
    this.rootView = rootView;
    this.btnFloatingGouwuche = btnFloatingGouwuche;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AGouwucheLayoutFloatingBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AGouwucheLayoutFloatingBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs;
    // the parent only supplies layout parameters. When attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.a_gouwuche_layout_floating_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AGouwucheLayoutFloatingBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_floating_gouwuche;
      BGABadgeFloatingActionButton btnFloatingGouwuche = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingGouwuche == null) {
        break missingId;
      }

      // The root itself serves as this field; a root that is not a ConstraintLayout fails the cast
      // with ClassCastException.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      return new AGouwucheLayoutFloatingBtnBinding((ConstraintLayout) rootView, btnFloatingGouwuche,
          linearLayout2);
    }
    // getResourceName gives the full package, type and entry name of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
