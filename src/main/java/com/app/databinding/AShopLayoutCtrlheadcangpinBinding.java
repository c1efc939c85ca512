/*
 * Holds direct references to the root LinearLayout of the a_shop_layout_ctrlheadcangpin layout and
 * to seven views inside it, so callers can use them without repeated id lookups. Both inflate
 * overloads end in bind, and bind is the one place where an instance is built, through the private
 * constructor. bind looks the views up in a fixed order and either returns a binding with every
 * field set or throws. headerParent and getRoot() refer to the same LinearLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AShopLayoutCtrlheadcangpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerParent;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final ScrollView llRgRadioGroup;

  @NonNull
  public final RadioButton rbShangpinBtn;

  @NonNull
  public final RadioButton rbXiangqingBtn;

  @NonNull
  public final ImageView shopImgBackHideBtn;

  @Nullable
  public final View shopLayerTitle;

  @NonNull
  public final RadioGroup shopRgRadioGroup;

  private AShopLayoutCtrlheadcangpinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerParent, @NonNull LinearLayout llBar,
      @NonNull ScrollView llRgRadioGroup, @NonNull RadioButton rbShangpinBtn,
      @NonNull RadioButton rbXiangqingBtn, @NonNull ImageView shopImgBackHideBtn,
      @Nullable View shopLayerTitle, @NonNull RadioGroup shopRgRadioGroup) {
    this.rootView = rootView;
    this.headerParent = headerParent;
    this.llBar = llBar;
    this.llRgRadioGroup = llRgRadioGroup;
    this.rbShangpinBtn = rbShangpinBtn;
    this.rbXiangqingBtn = rbXiangqingBtn;
    this.shopImgBackHideBtn = shopImgBackHideBtn;
    this.shopLayerTitle = shopLayerTitle;
    this.shopRgRadioGroup = shopRgRadioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutCtrlheadcangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is left detached, so the caller must add getRoot()
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutCtrlheadcangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without attaching the root yet. Attaching happens below, and only on request, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a_shop_layout_ctrlheadcangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutCtrlheadcangpinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is itself the header view, so this cast throws ClassCastException before any
      // child lookup if the layout's root is not a LinearLayout.
      LinearLayout headerParent = (LinearLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // Lookups run in this order, so if both ll_bar and shop_rg_radioGroup were absent, the error
      // would name ll_bar.
      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_rg_radioGroup;
      ScrollView llRgRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRgRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_shangpin_btn;
      RadioButton rbShangpinBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbShangpinBtn == null) {
        break missingId;
      }

      id = R.id.rb_xiangqing_btn;
      RadioButton rbXiangqingBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbXiangqingBtn == null) {
        break missingId;
      }

      id = R.id.shop_img_back_hide_btn;
      ImageView shopImgBackHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (shopImgBackHideBtn == null) {
        break missingId;
      }

      id = R.id.shop_layer_title;
      View shopLayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopLayerTitle == null) {
        break missingId;
      }

      id = R.id.shop_rg_radioGroup;
      RadioGroup shopRgRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (shopRgRadioGroup == null) {
        break missingId;
      }

      return new AShopLayoutCtrlheadcangpinBinding((LinearLayout) rootView, headerParent, llBar,
          llRgRadioGroup, rbShangpinBtn, rbXiangqingBtn, shopImgBackHideBtn, shopLayerTitle,
          shopRgRadioGroup);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the absent view, for example one ending in id/rb_xiangqing_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
