/*
 * Holds typed references to the child views of the a_item_gouwuche layout, whose root is a
 * SwipeMenuLayout. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. It looks up all eleven child views by id and either builds the object or
 * throws, naming the first view it could not find. Once built, every field is non-null and final,
 * so a holder can keep the object for as long as the row view lives.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.shouye.base.BaseNumberPickerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class AItemGouwucheBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its exact SwipeMenuLayout type, so callers get the
   * swipe container without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final ImageButton btnXz;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llGuige;

  @NonNull
  public final BaseNumberPickerView numberSelector;

  @NonNull
  public final TextView tvCantbuy;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private AItemGouwucheBinding(@NonNull SwipeMenuLayout rootView, @NonNull LinearLayout btnDelete,
      @NonNull ImageButton btnXz, @NonNull RoundedImageView image,
      @NonNull LinearLayout linearLayout16, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llGuige, @NonNull BaseNumberPickerView numberSelector,
      @NonNull TextView tvCantbuy, @NonNull TextView tvGuige, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnXz = btnXz;
    this.image = image;
    this.linearLayout16 = linearLayout16;
    this.llAll = llAll;
    this.llGuige = llGuige;
    this.numberSelector = numberSelector;
    this.tvCantbuy = tvCantbuy;
    this.tvGuige = tvGuige;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemGouwucheBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes are not turned into LayoutParams.
    // Use the three-argument form when the row will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. When a parent is given, it still supplies LayoutParams
    // for the root, and addView runs only on request. attachToParent = true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.a_item_gouwuche, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemGouwucheBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each step stores the id before its lookup, so after a break id holds the one that was not
    // found. The lookups run in a fixed order, so only the first gap is reported: with both
    // tv_name and tv_price absent, the message names tv_name.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the root's children in order and returns the first match, never
      // the root itself. The result is cast to the local's type, so a view of the wrong class
      // under this id fails with a ClassCastException rather than the missing-view message.
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_xz;
      ImageButton btnXz = ViewBindings.findChildViewById(rootView, id);
      if (btnXz == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_guige;
      LinearLayout llGuige = ViewBindings.findChildViewById(rootView, id);
      if (llGuige == null) {
        break missingId;
      }

      id = R.id.number_selector;
      BaseNumberPickerView numberSelector = ViewBindings.findChildViewById(rootView, id);
      if (numberSelector == null) {
        break missingId;
      }

      id = R.id.tv_cantbuy;
      TextView tvCantbuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCantbuy == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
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

      // The cast requires the bound root to be a SwipeMenuLayout. Any other root whose children
      // carry all these ids fails here.
      return new AItemGouwucheBinding((SwipeMenuLayout) rootView, btnDelete, btnXz, image,
          linearLayout16, llAll, llGuige, numberSelector, tvCantbuy, tvGuige, tvName, tvPrice);
    }
    // getResourceName turns the int id into package:type/entry text, so the message reads
    // "...id/tv_price" instead of a bare number. An id the resources don't know makes this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
