/*
 * Gives typed access to the a_shop_layout_daijinquan layout: its root RelativeLayout plus three
 * child views found by id. The inflate overloads create the tree and hand it to bind. bind fills
 * every field and then calls the private constructor, or it throws when a view is absent.
 * LayoutMain and getRoot() return the same RelativeLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AShopLayoutDaijinquanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout LayoutMain;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageButton textView14;

  @NonNull
  public final TextView wuyouhuiquan;

  private AShopLayoutDaijinquanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout LayoutMain, @NonNull ImageView imgBg,
      @NonNull ImageButton textView14, @NonNull TextView wuyouhuiquan) {
    this.rootView = rootView;
    this.LayoutMain = LayoutMain;
    this.imgBg = imgBg;
    this.textView14 = textView14;
    this.wuyouhuiquan = wuyouhuiquan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AShopLayoutDaijinquanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AShopLayoutDaijinquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added to the parent
    // afterwards, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.a_shop_layout_daijinquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AShopLayoutDaijinquanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout LayoutMain = (RelativeLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // The field holds an ImageButton, so the view with this id must be an ImageButton or a
      // subclass of it.
      id = R.id.textView14;
      ImageButton textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.wuyouhuiquan;
      TextView wuyouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (wuyouhuiquan == null) {
        break missingId;
      }

      return new AShopLayoutDaijinquanBinding((RelativeLayout) rootView, LayoutMain, imgBg,
          textView14, wuyouhuiquan);
    }
    // id still holds the first lookup that returned null, in the order img_bg, textView14,
    // wuyouhuiquan, and it is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
