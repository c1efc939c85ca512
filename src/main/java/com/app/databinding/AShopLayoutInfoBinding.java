/*
 * Binds the LinearLayout root of the a_shop_layout_info layout and its twelve required children,
 * including a FlowLayout, a ConstraintLayout and a TagTextView, to public final fields. inflate
 * builds the view tree and passes it to bind. bind looks up each child by ID in declaration order
 * and only then calls the private constructor, so a returned binding has every field non-null. If
 * any lookup fails, bind throws a NullPointerException naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lankton.flowlayout.FlowLayout;

import com.app.R;
import com.view.text.view.TagTextView;

/**
 * Binds the views of {@code R.layout.a_shop_layout_info}.
 */
public final class AShopLayoutInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FlowLayout type comes from the cn.lankton.flowlayout library; bind casts the view found
   * under R.id.flowlayout to it.
   */
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView priceFlag;

  @NonNull
  public final TextView tvActiveCountTv;

  @NonNull
  public final TextView tvInfoShoucangNum;

  @NonNull
  public final TextView tvInfoYuexiaoNum;

  @NonNull
  public final TextView tvMarketprice;

  /**
   * Expects a TagTextView under tv_name; a view of another type there makes bind throw
   * ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPinpaishouquan;

  @NonNull
  public final TextView tvPinpaishouquan2;

  @NonNull
  public final TextView tvPrice;

  private AShopLayoutInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowlayout, @NonNull RelativeLayout layoutInfo,
      @NonNull ConstraintLayout layoutPrice, @NonNull TextView priceFlag,
      @NonNull TextView tvActiveCountTv, @NonNull TextView tvInfoShoucangNum,
      @NonNull TextView tvInfoYuexiaoNum, @NonNull TextView tvMarketprice,
      @NonNull TagTextView tvName, @NonNull TextView tvPinpaishouquan,
      @NonNull TextView tvPinpaishouquan2, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.layoutInfo = layoutInfo;
    this.layoutPrice = layoutPrice;
    this.priceFlag = priceFlag;
    this.tvActiveCountTv = tvActiveCountTv;
    this.tvInfoShoucangNum = tvInfoShoucangNum;
    this.tvInfoYuexiaoNum = tvInfoYuexiaoNum;
    this.tvMarketprice = tvMarketprice;
    this.tvName = tvName;
    this.tvPinpaishouquan = tvPinpaishouquan;
    this.tvPinpaishouquan2 = tvPinpaishouquan2;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root's XML layout_ attributes get no LayoutParams; call the
    // three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, whatever attachToParent says, so the parent's
    // LayoutParams type is used without adding the view twice; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.a_shop_layout_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its ID in id.
    int id;
    // Lookups run in field order, so with both tv_marketprice and tv_price absent, only
    // tv_marketprice is reported.
    missingId: {
      id = R.id.flowlayout;
      FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.price_flag;
      TextView priceFlag = ViewBindings.findChildViewById(rootView, id);
      if (priceFlag == null) {
        break missingId;
      }

      id = R.id.tv_activeCountTv;
      TextView tvActiveCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCountTv == null) {
        break missingId;
      }

      id = R.id.tv_info_shoucang_Num;
      TextView tvInfoShoucangNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoShoucangNum == null) {
        break missingId;
      }

      id = R.id.tv_info_yuexiao_Num;
      TextView tvInfoYuexiaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoYuexiaoNum == null) {
        break missingId;
      }

      id = R.id.tv_marketprice;
      TextView tvMarketprice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketprice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pinpaishouquan;
      TextView tvPinpaishouquan = ViewBindings.findChildViewById(rootView, id);
      if (tvPinpaishouquan == null) {
        break missingId;
      }

      id = R.id.tv_pinpaishouquan2;
      TextView tvPinpaishouquan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPinpaishouquan2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast requires the
      // layout's root to be a LinearLayout.
      return new AShopLayoutInfoBinding((LinearLayout) rootView, flowlayout, layoutInfo,
          layoutPrice, priceFlag, tvActiveCountTv, tvInfoShoucangNum, tvInfoYuexiaoNum,
          tvMarketprice, tvName, tvPinpaishouquan, tvPinpaishouquan2, tvPrice);
    }
    // Resolves the int ID left by the failed lookup to its resource name, such as one ending in
    // id/tv_price, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
