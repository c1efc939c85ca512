/*
 * Wraps the a_shop_layout_huiyuanzhekou layout in an object that exposes its RelativeLayout root
 * together with a VipStateView and a TextView found inside it. inflate produces the view tree and
 * delegates to bind, which resolves both children and only then constructs the binding. An absent
 * child ends binding with a NullPointerException that names the child's id. LayoutMain and
 * getRoot() are one and the same object.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.shouye.base.VipStateView;

public final class AShopLayoutHuiyuanzhekouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LayoutMain;

  @NonNull
  public final VipStateView tvVip;

  @NonNull
  public final TextView tvZhekou;

  private AShopLayoutHuiyuanzhekouBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LayoutMain, @NonNull VipStateView tvVip,
      @NonNull TextView tvZhekou) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.tvVip = tvVip;
    this.tvZhekou = tvZhekou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutHuiyuanzhekouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutHuiyuanzhekouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached during inflation and is added to parent afterwards only if
    // attachToParent is true, so a null parent is acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.a_shop_layout_huiyuanzhekou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutHuiyuanzhekouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of another type throws ClassCastException
      // instead of producing a missing-view message.
      RelativeLayout LayoutMain = (RelativeLayout) rootView;

      // The lookups run tv_vip, then tv_zhekou. If both are absent, tv_vip is the one reported.
      id = R.id.tv_vip;
      VipStateView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_zhekou;
      TextView tvZhekou = ViewBindings.findChildViewById(rootView, id);
      if (tvZhekou == null) {
        break missingId;
      }

      return new AShopLayoutHuiyuanzhekouBinding((RelativeLayout) rootView, LayoutMain, tvVip,
          tvZhekou);
    }
    // The resource name, in package:id/entry form, makes the message readable without looking up
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
