/*
 * Holds typed references to the root RelativeLayout of the a_shop_layout_info_4 layout and its
 * eleven required child views, so callers can use them without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind, which finds each child by ID and builds
 * the instance through the private constructor. Since only bind calls the constructor and it
 * either returns a complete binding or throws, no field of a returned binding is null.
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
import com.view.text.view.TagTextView;

/**
 * Binds the views of {@code R.layout.a_shop_layout_info_4}.
 */
public final class AShopLayoutInfo4Binding implements ViewBinding {
  /**
   * The root view that getRoot returns; bind fills it by casting the view it is given to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHuodong;

  @NonNull
  public final TextView priceFlag;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInfoShoucangNum;

  @NonNull
  public final TextView tvMinute;

  /**
   * Declared as TagTextView, so whatever bind finds under tv_name is cast to that type on
   * assignment, and a view of another type there throws ClassCastException.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalesNum;

  @NonNull
  public final TextView tvSecond;

  private AShopLayoutInfo4Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llHuodong,
      @NonNull TextView priceFlag, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView tvHour, @NonNull TextView tvInfoShoucangNum, @NonNull TextView tvMinute,
      @NonNull TagTextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSalesNum,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.llHuodong = llHuodong;
    this.priceFlag = priceFlag;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvHour = tvHour;
    this.tvInfoShoucangNum = tvInfoShoucangNum;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSalesNum = tvSalesNum;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutInfo4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so its layout_
    // attributes from the XML are not applied; use the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutInfo4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_shop_layout_info_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutInfo4Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its ID in id.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, so
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.ll_huodong;
      LinearLayout llHuodong = ViewBindings.findChildViewById(rootView, id);
      if (llHuodong == null) {
        break missingId;
      }

      id = R.id.price_flag;
      TextView priceFlag = ViewBindings.findChildViewById(rootView, id);
      if (priceFlag == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_info_shoucang_Num;
      TextView tvInfoShoucangNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoShoucangNum == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_num;
      TextView tvSalesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesNum == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AShopLayoutInfo4Binding((RelativeLayout) rootView, llHuodong, priceFlag, textView,
          textView2, tvHour, tvInfoShoucangNum, tvMinute, tvName, tvPrice, tvSalesNum, tvSecond);
    }
    // getResourceName returns the full package:type/entry name, so if tv_hour were the first view
    // missing, the message would end in id/tv_hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
