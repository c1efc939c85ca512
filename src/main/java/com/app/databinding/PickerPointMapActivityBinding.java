/*
 * Gives typed access to the views of the picker_point_map_activity layout: a LinearLayout root
 * holding a map view, address and title text, a back area, a navigation button and an image.
 * inflate builds the view tree and passes it to bind, and bind can also be called on an existing
 * tree. bind looks up each child id in a fixed order and either returns an instance with every
 * field set or throws, so no field is ever null. The instance holds only these final references.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.baidu.mapapi.map.MapView;

public final class PickerPointMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final LinearLayout btnNavigation;

  /**
   * Map widget from the imported com.baidu.mapapi SDK; bind only locates it and calls nothing on
   * it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tou;

  private PickerPointMapActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RelativeLayout back, @NonNull LinearLayout btnNavigation, @NonNull MapView mapView,
      @NonNull TextView textView50, @NonNull TextView title, @NonNull ImageView tou) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.btnNavigation = btnNavigation;
    this.mapView = mapView;
    this.textView50 = textView50;
    this.title = title;
    this.tou = tou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerPointMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built for any container, so layout
    // attributes on the root may be dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerPointMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and the false flag
    // stops inflate from attaching, which the next lines do by hand. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.picker_point_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerPointMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was
      // missing.
      id = R.id.address;
      @NonNull TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      @NonNull RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      @NonNull LinearLayout btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.mapView;
      @NonNull MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.textView50;
      @NonNull TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.title;
      @NonNull TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tou;
      @NonNull ImageView tou = ViewBindings.findChildViewById(rootView, id);
      if (tou == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PickerPointMapActivityBinding((LinearLayout) rootView, address, back,
          btnNavigation, mapView, textView50, title, tou);
    }
    // Reached only through a break. For example, a layout without tou passes the first six checks
    // and reports a name of the form package:id/tou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
