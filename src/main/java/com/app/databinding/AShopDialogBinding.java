/*
 * Gives typed, final references to the views of the a_shop_dialog layout. These are LinearLayout
 * containers, TextViews, a RoundedImageView, a BaseNumberPickerView and one ViewStubProxy named
 * netError. The static inflate and bind overloads all pass the a_shop_dialog layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the data binding runtime returns
 * the concrete instance. The single bindable variable is a click listener, held in mClickListener
 * and read back by getClickListener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;
import com.app.shouye.base.BaseNumberPickerView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AShopDialogBinding extends ViewDataBinding {
  /**
   * Holds the clickListener variable. It is protected so the concrete subclass can assign it in
   * its setClickListener override.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout bottomLayout2;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnQueding;

  @NonNull
  public final RoundedImageView goodImage;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout layoutPopwin;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final LinearLayout llMarketPrice;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout lvList;

  /**
   * This is the only stub-backed section of the dialog. Its views and any nested binding exist
   * only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final BaseNumberPickerView numberSelector;

  @NonNull
  public final LinearLayout shopLayoutAddBtn;

  @NonNull
  public final LinearLayout shopLayoutBuyBtn;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Only assigns the references. Because every field is final, each one is fixed for the life of
   * the binding. _localFieldCount goes to ViewDataBinding and sets how many observable fields it
   * tracks.
   */
  protected AShopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout bottomLayout2, TextView btnAdd, TextView btnBuy,
      LinearLayout btnClose, TextView btnQueding, RoundedImageView goodImage, ImageView imgLine,
      LinearLayout layoutPopwin, LinearLayout layoutPrice, LinearLayout layoutStock,
      LinearLayout llMarketPrice, LinearLayout llName, LinearLayout lvList,
      ViewStubProxy netError, BaseNumberPickerView numberSelector, LinearLayout shopLayoutAddBtn,
      LinearLayout shopLayoutBuyBtn, TextView tvAdd, TextView tvBuy, TextView tvMarketPrice,
      TextView tvName, TextView tvPrice, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomLayout2 = bottomLayout2;
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.btnClose = btnClose;
    this.btnQueding = btnQueding;
    this.goodImage = goodImage;
    this.imgLine = imgLine;
    this.layoutPopwin = layoutPopwin;
    this.layoutPrice = layoutPrice;
    this.layoutStock = layoutStock;
    this.llMarketPrice = llMarketPrice;
    this.llName = llName;
    this.lvList = lvList;
    this.netError = netError;
    this.numberSelector = numberSelector;
    this.shopLayoutAddBtn = shopLayoutAddBtn;
    this.shopLayoutBuyBtn = shopLayoutBuyBtn;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  /**
   * Left abstract; the concrete binding decides whether storing the listener also triggers a
   * rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static AShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AShopDialogBinding>inflateInternal(inflater, R.layout.a_shop_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AShopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view receives no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static AShopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AShopDialogBinding>inflateInternal(inflater, R.layout.a_shop_dialog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from a_shop_dialog, using the default component. The
   * cast in the overload below depends on the view coming from that layout.
   */
  public static AShopDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AShopDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AShopDialogBinding)bind(component, view, R.layout.a_shop_dialog);
  }
}
