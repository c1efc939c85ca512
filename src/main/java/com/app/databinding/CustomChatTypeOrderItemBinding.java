/*
 * Wraps an inflated custom_chat_type_order_item layout under a LinearLayout root, exposing six
 * TextViews and one ImageView as final fields. inflate turns the layout resource into a view tree
 * and hands it to bind. bind looks up seven child IDs one after another and builds the binding
 * only when all are present; otherwise it throws a NullPointerException carrying the resource name
 * of the first missing ID.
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

public final class CustomChatTypeOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView orderId;

  /**
   * This is the only ImageView in the binding. The assignment in bind casts whatever
   * findChildViewById returns, so a different view class under orderImage surfaces as
   * ClassCastException, not as the missing-view error.
   */
  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderTotalMoney;

  private CustomChatTypeOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderCount, @NonNull TextView orderId, @NonNull ImageView orderImage,
      @NonNull TextView orderName, @NonNull TextView orderStatus, @NonNull TextView orderTime,
      @NonNull TextView orderTotalMoney) {
    this.rootView = rootView;
    this.orderCount = orderCount;
    this.orderId = orderId;
    this.orderImage = orderImage;
    this.orderName = orderName;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderTotalMoney = orderTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatTypeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTypeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_chat_type_order_item, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTypeOrderItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID gets reported. With orderId and orderTime both absent, the
      // message names only orderId, since the break happens at the first null.
      id = R.id.orderCount;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderImage;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.orderName;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTime;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.orderTotalMoney;
      TextView orderTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalMoney == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed; a root of another
      // class throws ClassCastException here.
      return new CustomChatTypeOrderItemBinding((LinearLayout) rootView, orderCount, orderId,
          orderImage, orderName, orderStatus, orderTime, orderTotalMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
