/*
 * Provides typed fields for the a_shop_layout_info_3 layout: its LinearLayout root and six views
 * inside it, among them a RelativeLayout, a LinearLayout and a TagTextView. inflate builds the
 * view tree and hands it to bind. bind resolves the six children in a fixed order and then calls
 * the private constructor. If any child is absent, bind throws instead of returning a partly
 * filled binding. The root has no public field of its own and is reached through getRoot().
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.view.text.view.TagTextView;

public final class AShopLayoutInfo3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView btnRedu;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final LinearLayout llRedu;

  @NonNull
  public final TagTextView shopTvName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPinpaishouquan2;

  private AShopLayoutInfo3Binding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView btnRedu, @NonNull RelativeLayout layoutInfo,
      @NonNull LinearLayout llRedu, @NonNull TagTextView shopTvName, @NonNull TextView tvName,
      @NonNull TextView tvPinpaishouquan2) {
    this.rootView = rootView;
    this.btnRedu = btnRedu;
    this.layoutInfo = layoutInfo;
    this.llRedu = llRedu;
    this.shopTvName = shopTvName;
    this.tvName = tvName;
    this.tvPinpaishouquan2 = tvPinpaishouquan2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. parent only affects its layout params, and addView below
    // runs only for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.a_shop_layout_info_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutInfo3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is btn_redu, layout_info, ll_redu, shop_tv_name, tv_name,
      // tv_pinpaishouquan2. id is updated before each search, so if ll_redu and tv_name are both
      // absent, ll_redu is the one reported.
      id = R.id.btn_redu;
      RoundedImageView btnRedu = ViewBindings.findChildViewById(rootView, id);
      if (btnRedu == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.ll_redu;
      LinearLayout llRedu = ViewBindings.findChildViewById(rootView, id);
      if (llRedu == null) {
        break missingId;
      }

      id = R.id.shop_tv_name;
      TagTextView shopTvName = ViewBindings.findChildViewById(rootView, id);
      if (shopTvName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pinpaishouquan2;
      TextView tvPinpaishouquan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinpaishouquan2 == null) {
        break missingId;
      }

      // The root is cast only here, after all six children are found, so a root that is not a
      // LinearLayout surfaces as ClassCastException rather than as a missing-view error.
      return new AShopLayoutInfo3Binding((LinearLayout) rootView, btnRedu, layoutInfo, llRedu,
          shopTvName, tvName, tvPinpaishouquan2);
    }
    // id holds the first failed lookup and is reported by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
