/*
 * Binds the a_comments_list layout: a SmartRefreshLayout holding a RecyclerView, an empty-data
 * panel, a title row and two text views. Both inflate overloads end in bind. bind resolves the six
 * children by id in a fixed order, stops at the first missing one and reports it by resource name.
 * The root LinearLayout is kept both as rootView and as LayoutMain, so either field reaches the
 * top view.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ACommentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LayoutMain is the root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout LayoutMain;

  @NonNull
  public final TextView btnShowall;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvPingjia;

  private ACommentsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LayoutMain,
      @NonNull TextView btnShowall, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout title, @NonNull TextView tvPingjia) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.btnShowall = btnShowall;
    this.llNoData = llNoData;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvPingjia = tvPingjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ACommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ACommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, while the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.a_comments_list, parent, false);
    // Attaching requires a non-null parent; a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ACommentsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingView: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore fails with a
      // ClassCastException, not with the missing-view exception.
      LinearLayout LayoutMain = (LinearLayout) rootView;

      // Lookups run in this fixed order. If both btn_showall and tv_pingjia are absent, the
      // message names only btn_showall.
      id = R.id.btn_showall;
      TextView btnShowall = ViewBindings.findChildViewById(rootView, id);
      if (btnShowall == null) {
        break missingView;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingView;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingView;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingView;
      }

      id = R.id.title;
      // findChildViewById searches only below rootView, so this child with id title is distinct
      // from the root.
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingView;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjia == null) {
        break missingView;
      }

      return new ACommentsListBinding((LinearLayout) rootView, LayoutMain, btnShowall, llNoData,
          recyclerview, smartRefreshLayout, title, tvPingjia);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, a
    // missing tv_pingjia produces a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
