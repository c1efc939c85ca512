/*
 * Holds typed references to a LinearLayout root and a list container inside it, with bind as the
 * one place where the view tree is checked.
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
 * View binding for R.layout.a_shop_layout_canshu.
 */
public final class AShopLayoutCanshuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutMain;

  @NonNull
  public final LinearLayout lvList;

  private AShopLayoutCanshuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LayoutMain,
      @NonNull LinearLayout lvList) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.lvList = lvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutCanshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutCanshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. attachToParent adds the root afterwards and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.a_shop_layout_canshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutCanshuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // LayoutMain is the root itself rather than a looked-up child, so it and rootView are the
      // same object and need no null check.
      LinearLayout LayoutMain = (LinearLayout) rootView;

      // lv_list is the only required child. If it is missing, the break leaves id set to it and
      // the exception names it.
      id = R.id.lv_list;
      LinearLayout lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails the cast with ClassCastException.
      return new AShopLayoutCanshuBinding((LinearLayout) rootView, LayoutMain, lvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
