/*
 * Gives typed access to the five id-bearing views of one cart row: an image, a name, a price, a
 * spec text and a BaseNumberPickerView. inflate builds the row layout and hands it to bind. bind
 * checks each id under the root in turn and either returns a binding or throws with the name of
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.shouye.base.BaseNumberPickerView;

/**
 * View binding for R.layout.cabinet_goods_cart_item.
 */
public final class CabinetGoodsCartItemBinding implements ViewBinding {
  /**
   * bind casts the row view to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BaseNumberPickerView numberPicker;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  /**
   * Private, so only bind calls it, after every lookup has succeeded.
   */
  private CabinetGoodsCartItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull BaseNumberPickerView numberPicker, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.icon = icon;
    this.numberPicker = numberPicker;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetGoodsCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetGoodsCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below lets the parent shape the root's layout params
    // without adding the root yet.
    View root = inflater.inflate(R.layout.cabinet_goods_cart_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CabinetGoodsCartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming the
    // missing view. For example, a missing number_picker leaves id at R.id.number_picker and skips
    // the tv_name, tv_price and tv_spec lookups.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.number_picker;
      BaseNumberPickerView numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new CabinetGoodsCartItemBinding((LinearLayout) rootView, icon, numberPicker, tvName,
          tvPrice, tvSpec);
    }
    // Reached only through a break. The resource name makes the exception message show which id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
