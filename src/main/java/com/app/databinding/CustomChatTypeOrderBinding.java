/*
 * Wraps an inflated custom_chat_type_order layout, whose root is a ConstraintLayout, and exposes
 * seven of its child views as final fields. Both inflate overloads build the view tree and pass it
 * to bind, which is the only caller of the private constructor. bind resolves each child ID in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CustomChatTypeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatBack;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView chatTextMy;

  /**
   * The chatText, frameOrderItem and textBack fields each have a My twin that is resolved by its
   * own ID, so the layout must contain both members of every pair.
   */
  @NonNull
  public final LinearLayout frameOrderItem;

  @NonNull
  public final LinearLayout frameOrderItemMy;

  @NonNull
  public final LinearLayout textBack;

  @NonNull
  public final LinearLayout textBackMy;

  private CustomChatTypeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatBack, @NonNull TextView chatText, @NonNull TextView chatTextMy,
      @NonNull LinearLayout frameOrderItem, @NonNull LinearLayout frameOrderItemMy,
      @NonNull LinearLayout textBack, @NonNull LinearLayout textBackMy) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatText = chatText;
    this.chatTextMy = chatTextMy;
    this.frameOrderItem = frameOrderItem;
    this.frameOrderItemMy = frameOrderItemMy;
    this.textBack = textBack;
    this.textBackMy = textBackMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatTypeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and gives the inflater no parent from which to build the root's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTypeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent, when present, only shapes the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.custom_chat_type_order, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTypeOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // chat_back is the one snake_case ID; the other six lookups use IDs spelled like their
      // fields.
      id = R.id.chat_back;
      LinearLayout chatBack = ViewBindings.findChildViewById(rootView, id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chatText;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chatTextMy;
      TextView chatTextMy = ViewBindings.findChildViewById(rootView, id);
      if (chatTextMy == null) {
        break missingId;
      }

      id = R.id.frameOrderItem;
      LinearLayout frameOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (frameOrderItem == null) {
        break missingId;
      }

      id = R.id.frameOrderItemMy;
      LinearLayout frameOrderItemMy = ViewBindings.findChildViewById(rootView, id);
      if (frameOrderItemMy == null) {
        break missingId;
      }

      id = R.id.textBack;
      LinearLayout textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.textBackMy;
      LinearLayout textBackMy = ViewBindings.findChildViewById(rootView, id);
      if (textBackMy == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CustomChatTypeOrderBinding((ConstraintLayout) rootView, chatBack, chatText,
          chatTextMy, frameOrderItem, frameOrderItemMy, textBack, textBackMy);
    }
    // id still holds the failing lookup. If chatTextMy were absent, chat_back and chatText would
    // have passed, the message would name chatTextMy, and the three later IDs would never be
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
