/*
 * Binds the select_point_map_activity layout: a LinearLayout root holding a content LinearLayout,
 * a map view, a RecyclerView of points and a ViewStub for a location-failure layout. inflate
 * builds the tree, then bind resolves the four children by id in order. It returns them in one
 * binding or throws with the first missing id's resource name.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.baidu.mapapi.map.MapView;

/**
 * View binding for R.layout.select_point_map_activity.
 */
public final class SelectPointMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * ViewStub placeholder; once inflated it leaves the tree, and this field still points at the
   * stub, not the inflated layout.
   */
  @NonNull
  public final ViewStub locationFail;

  /**
   * MapView from the Baidu map SDK; the binding only holds the reference and makes no calls on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView pointList;

  private SelectPointMapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ViewStub locationFail, @NonNull MapView mapView,
      @NonNull RecyclerView pointList) {
    this.rootView = rootView;
    this.content = content;
    this.locationFail = locationFail;
    this.mapView = mapView;
    this.pointList = pointList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPointMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root itself; with attachToParent true it is appended to parent by
   * addView before bind runs.
   */
  @NonNull
  public static SelectPointMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_point_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPointMapActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is content, location_fail, mapView, point_list. id holds the current lookup's id, so a
    // layout without point_list throws after the first three were found.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.location_fail;
      ViewStub locationFail = ViewBindings.findChildViewById(rootView, id);
      if (locationFail == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.point_list;
      RecyclerView pointList = ViewBindings.findChildViewById(rootView, id);
      if (pointList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which getRoot later returns without further checks.
      return new SelectPointMapActivityBinding((LinearLayout) rootView, content, locationFail,
          mapView, pointList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
