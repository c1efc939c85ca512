/*
 * Ties the a_shop_layout_ctrlheadusercangpin layout to an object with final fields for its root
 * LinearLayout and seven views found inside it. Callers get an instance only through inflate or
 * bind. inflate creates the view tree and passes it on to bind, which resolves every field before
 * the private constructor runs. The views are found in one fixed sequence, and the first one that
 * cannot be found ends binding with an exception. The header field is not a separate view: it is
 * the same LinearLayout object that getRoot() returns.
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

public final class AShopLayoutCtrlheadusercangpinBinding implements ViewBinding {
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

  private AShopLayoutCtrlheadusercangpinBinding(@NonNull LinearLayout rootView,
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
  public static AShopLayoutCtrlheadusercangpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutCtrlheadusercangpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, even when a parent is given; the parent only
    // shapes its layout params. A true attachToParent with a null parent fails at the addView
    // call.
    View root = inflater.inflate(R.layout.a_shop_layout_ctrlheadusercangpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutCtrlheadusercangpinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast happens first, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the missing-view report.
      LinearLayout headerParent = (LinearLayout) rootView;

      // Each step records its id before searching, which is how the code after the block knows
      // which view was missing. Only the first missing view is reported; for example, if
      // rb_shangpin_btn and shop_img_back_hide_btn are both absent, the message names
      // rb_shangpin_btn.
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

      return new AShopLayoutCtrlheadusercangpinBinding((LinearLayout) rootView, headerParent, llBar,
          llRgRadioGroup, rbShangpinBtn, rbXiangqingBtn, shopImgBackHideBtn, shopLayerTitle,
          shopRgRadioGroup);
    }
    // The id is converted to its package:id/entry resource name so that the NullPointerException
    // message identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
