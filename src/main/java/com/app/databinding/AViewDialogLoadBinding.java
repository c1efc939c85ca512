/*
 * Binds the a_view_dialog_load layout: a RelativeLayout root and one required ImageView, looked up
 * by id in bind. inflate always calls bind, so a missing image makes it throw a
 * NullPointerException that names the id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AViewDialogLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jiazai;

  private AViewDialogLoadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView jiazai) {
    this.rootView = rootView;
    this.jiazai = jiazai;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AViewDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AViewDialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.a_view_dialog_load, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AViewDialogLoadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jiazai;
      ImageView jiazai = ViewBindings.findChildViewById(rootView, id);
      if (jiazai == null) {
        break missingId;
      }

      // The root is cast, so the layout root must be a RelativeLayout or this throws
      // ClassCastException.
      return new AViewDialogLoadBinding((RelativeLayout) rootView, jiazai);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
