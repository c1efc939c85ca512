/*
 * Binds the navigation_picker_dialog layout to typed fields for its four LinearLayout buttons.
 * Either inflate overload inflates the layout and hands the root to bind. bind finds each button
 * by id under that root and passes them to the private constructor. A missing button stops
 * construction with an exception instead of leaving a null field.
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

public final class NavigationPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBaidu;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnGaode;

  @NonNull
  public final LinearLayout btnTencent;

  private NavigationPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBaidu, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnGaode, @NonNull LinearLayout btnTencent) {
    this.rootView = rootView;
    this.btnBaidu = btnBaidu;
    this.btnCancel = btnCancel;
    this.btnGaode = btnGaode;
    this.btnTencent = btnTencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off here so the call returns the layout root rather than parent. parent is
    // still used for layout params.
    View root = inflater.inflate(R.layout.navigation_picker_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationPickerDialogBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_baidu;
      LinearLayout btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      LinearLayout btnGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnGaode == null) {
        break missingId;
      }

      id = R.id.btn_tencent;
      LinearLayout btnTencent = ViewBindings.findChildViewById(rootView, id);
      if (btnTencent == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new NavigationPickerDialogBinding((LinearLayout) rootView, btnBaidu, btnCancel,
          btnGaode, btnTencent);
    }
    // id still holds the value from the check that broke out. For example, it is btn_gaode when
    // btn_baidu and btn_cancel were found but btn_gaode was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
