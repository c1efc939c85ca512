/*
 * Gives typed access to the header views of the a_shop_layout_ctrlhead layout: a bar, a
 * ScrollView, a RadioGroup, six radio buttons, an image and a title view. The inflate overloads
 * create the tree and pass it to bind. bind looks up eleven children by ID and throws at the first
 * one that is absent; otherwise it builds the binding. The root must be a LinearLayout, and it is
 * stored both as rootView and as headerParent.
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

public final class AShopLayoutCtrlheadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerParent;

  @NonNull
  public final LinearLayout llBar;

  /**
   * Typed as ScrollView even though the name suggests a layout, because bind casts the found view
   * to ScrollView.
   */
  @NonNull
  public final ScrollView llRgRadioGroup;

  @NonNull
  public final RadioButton rbCanshuBtn;

  @NonNull
  public final RadioButton rbPingjiaBtn;

  @NonNull
  public final RadioButton rbPinpaiBtn;

  @NonNull
  public final RadioButton rbShangpinBtn;

  @NonNull
  public final RadioButton rbShuziBtn;

  @NonNull
  public final RadioButton rbXiangqingBtn;

  @NonNull
  public final ImageView shopImgBackHideBtn;

  /**
   * Declared as a plain View, so the view with this ID may be of any class.
   */
  @NonNull
  public final View shopLayerTitle;

  @NonNull
  public final RadioGroup shopRgRadioGroup;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private AShopLayoutCtrlheadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerParent, @NonNull LinearLayout llBar,
      @NonNull ScrollView llRgRadioGroup, @NonNull RadioButton rbCanshuBtn,
      @NonNull RadioButton rbPingjiaBtn, @NonNull RadioButton rbPinpaiBtn,
      @NonNull RadioButton rbShangpinBtn, @NonNull RadioButton rbShuziBtn,
      @NonNull RadioButton rbXiangqingBtn, @NonNull ImageView shopImgBackHideBtn,
      @NonNull View shopLayerTitle, @NonNull RadioGroup shopRgRadioGroup) {
    this.rootView = rootView;
    this.headerParent = headerParent;
    this.llBar = llBar;
    this.llRgRadioGroup = llRgRadioGroup;
    this.rbCanshuBtn = rbCanshuBtn;
    this.rbPingjiaBtn = rbPingjiaBtn;
    this.rbPinpaiBtn = rbPinpaiBtn;
    this.rbShangpinBtn = rbShangpinBtn;
    this.rbShuziBtn = rbShuziBtn;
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
  public static AShopLayoutCtrlheadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached and skips LayoutParams built from the root's
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutCtrlheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. The parent, when present,
    // only provides LayoutParams.
    View root = inflater.inflate(R.layout.a_shop_layout_ctrlhead, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutCtrlheadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Unlike the other lookups, the root cast comes first, so a root that is not a LinearLayout
    // throws ClassCastException before any ID is checked. Later breaks report the first ID that
    // failed, in the order written.
    missingId: {
      LinearLayout headerParent = (LinearLayout) rootView;

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_rg_radioGroup;
      // Each typed assignment casts the lookup result, so a view with this ID that is not a
      // ScrollView throws ClassCastException rather than breaking.
      ScrollView llRgRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRgRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_canshu_btn;
      // The six radio buttons are found by searching the whole tree. Nothing here checks that they
      // sit inside shopRgRadioGroup.
      RadioButton rbCanshuBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbCanshuBtn == null) {
        break missingId;
      }

      id = R.id.rb_pingjia_btn;
      RadioButton rbPingjiaBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbPingjiaBtn == null) {
        break missingId;
      }

      id = R.id.rb_pinpai_btn;
      RadioButton rbPinpaiBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbPinpaiBtn == null) {
        break missingId;
      }

      id = R.id.rb_shangpin_btn;
      RadioButton rbShangpinBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbShangpinBtn == null) {
        break missingId;
      }

      id = R.id.rb_shuzi_btn;
      RadioButton rbShuziBtn = ViewBindings.findChildViewById(rootView, id);
      if (rbShuziBtn == null) {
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
      // Because the type is View, this lookup fails only when no view carries the ID; its class
      // never causes a failure.
      View shopLayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopLayerTitle == null) {
        break missingId;
      }

      id = R.id.shop_rg_radioGroup;
      RadioGroup shopRgRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (shopRgRadioGroup == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is passed as both rootView and
      // headerParent.
      return new AShopLayoutCtrlheadBinding((LinearLayout) rootView, headerParent, llBar,
          llRgRadioGroup, rbCanshuBtn, rbPingjiaBtn, rbPinpaiBtn, rbShangpinBtn, rbShuziBtn,
          rbXiangqingBtn, shopImgBackHideBtn, shopLayerTitle, shopRgRadioGroup);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in id/ll_bar
    // if the bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
