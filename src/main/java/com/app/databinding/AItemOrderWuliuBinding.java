/*
 * Holds direct references to the views of the a_item_order_wuliu layout, whose root is a
 * LinearLayout. The layout holds an ImageView, a nested RecyclerView, three TextViews and two
 * views typed only as View. inflate creates the tree and calls bind, which resolves eight children
 * by id in field order. bind returns a holder only if all eight are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemOrderWuliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RecyclerView rcyWuliu;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on this field
   * and the next without a cast.
   */
  @NonNull
  public final View vLongLine;

  @NonNull
  public final View vShortLine;

  private AItemOrderWuliuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull LinearLayout llInfo, @NonNull RecyclerView rcyWuliu, @NonNull TextView tvInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View vLongLine,
      @NonNull View vShortLine) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.llInfo = llInfo;
    this.rcyWuliu = rcyWuliu;
    this.tvInfo = tvInfo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLongLine = vLongLine;
    this.vShortLine = vShortLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemOrderWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its layout_* attributes are not applied until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemOrderWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater returning this layout's root, which bind expects; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.a_item_order_wuliu, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemOrderWuliuBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break it still holds the id that was not found.
    int id;
    // Unlike sibling holders, no field here is the root, so every field comes from an id lookup,
    // from iv_new through v_short_line.
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The nested RecyclerView is returned as found; bind attaches no adapter or layout manager.
      id = R.id.rcy_wuliu;
      RecyclerView rcyWuliu = ViewBindings.findChildViewById(rootView, id);
      if (rcyWuliu == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_long_line;
      View vLongLine = ViewBindings.findChildViewById(rootView, id);
      if (vLongLine == null) {
        break missingId;
      }

      id = R.id.v_short_line;
      View vShortLine = ViewBindings.findChildViewById(rootView, id);
      if (vShortLine == null) {
        break missingId;
      }

      return new AItemOrderWuliuBinding((LinearLayout) rootView, ivNew, llInfo, rcyWuliu, tvInfo,
          tvStatus, tvTime, vLongLine, vShortLine);
    }
    // Turns the failed id into its resource name, such as package:id/v_short_line, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
