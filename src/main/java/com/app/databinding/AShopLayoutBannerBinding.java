/*
 * Holds typed references to a banner, a back-button image and a second image under a FrameLayout
 * root. The inflate overloads route to bind, which checks the three children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.youth.banner.Banner;

/**
 * View binding for R.layout.a_shop_layout_banner.
 */
public final class AShopLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView huodongBannerImg;

  private AShopLayoutBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ImageView btnBack, @NonNull ImageView huodongBannerImg) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.huodongBannerImg = huodongBannerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_shop_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. For example, a layout that holds banner but lacks btn_Back ends with id equal to
    // R.id.btn_Back.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_Back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.huodong_Banner_Img;
      ImageView huodongBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (huodongBannerImg == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for anything other than a FrameLayout.
      return new AShopLayoutBannerBinding((FrameLayout) rootView, banner, btnBack,
          huodongBannerImg);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
