/*
 * Binds the join-us screen: a LinearLayout root with five LinearLayout children, btn_icon_0
 * through btn_icon_4, each exposed as its own final field. Inflation passes through bind, which
 * resolves the five ids in ascending order and builds the binding only when all of them exist. A
 * missing one raises NullPointerException with its resource name.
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

/**
 * View binding for R.layout.join_us_activity.
 */
public final class JoinUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five icons are separate fields, not an array, so code that handles them by index must map
   * 0 to 4 onto these fields itself.
   */
  @NonNull
  public final LinearLayout btnIcon0;

  @NonNull
  public final LinearLayout btnIcon1;

  @NonNull
  public final LinearLayout btnIcon2;

  @NonNull
  public final LinearLayout btnIcon3;

  @NonNull
  public final LinearLayout btnIcon4;

  /**
   * Private; bind is the only caller and has already rejected any null child.
   */
  private JoinUsActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnIcon0,
      @NonNull LinearLayout btnIcon1, @NonNull LinearLayout btnIcon2,
      @NonNull LinearLayout btnIcon3, @NonNull LinearLayout btnIcon4) {
    this.rootView = rootView;
    this.btnIcon0 = btnIcon0;
    this.btnIcon1 = btnIcon1;
    this.btnIcon2 = btnIcon2;
    this.btnIcon3 = btnIcon3;
    this.btnIcon4 = btnIcon4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is what bind receives. Attaching
    // happens only below, when requested.
    View root = inflater.inflate(R.layout.join_us_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinUsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If btn_icon_2 is missing, btnIcon0 and btnIcon1 are found first, then id is R.id.btn_icon_2
    // when the break runs. The exception names that id whether or not btn_icon_3 and btn_icon_4
    // exist.
    missingId: {
      id = R.id.btn_icon_0;
      LinearLayout btnIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon0 == null) {
        break missingId;
      }

      id = R.id.btn_icon_1;
      LinearLayout btnIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon1 == null) {
        break missingId;
      }

      id = R.id.btn_icon_2;
      LinearLayout btnIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon2 == null) {
        break missingId;
      }

      id = R.id.btn_icon_3;
      LinearLayout btnIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon3 == null) {
        break missingId;
      }

      id = R.id.btn_icon_4;
      LinearLayout btnIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new JoinUsActivityBinding((LinearLayout) rootView, btnIcon0, btnIcon1, btnIcon2,
          btnIcon3, btnIcon4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
