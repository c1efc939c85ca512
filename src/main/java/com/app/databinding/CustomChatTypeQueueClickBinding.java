/*
 * Wraps an inflated custom_chat_type_queue_click layout under a LinearLayout root and exposes six
 * child views, four TextViews and two LinearLayouts, as final fields. inflate produces the view
 * tree and bind resolves the six IDs in order. The binding is constructed only when every lookup
 * returns a view; otherwise bind throws a NullPointerException that names the first absent ID.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CustomChatTypeQueueClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBack;

  @NonNull
  public final TextView chatTextClick;

  /**
   * chatTextLeft, chatTextQueue, chatTextRight and chatTextClick are independent TextViews, each
   * bound to its own ID, with nothing in this class linking their contents.
   */
  @NonNull
  public final TextView chatTextLeft;

  @NonNull
  public final TextView chatTextQueue;

  @NonNull
  public final TextView chatTextRight;

  @NonNull
  public final LinearLayout textBack;

  private CustomChatTypeQueueClickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBack, @NonNull TextView chatTextClick,
      @NonNull TextView chatTextLeft, @NonNull TextView chatTextQueue,
      @NonNull TextView chatTextRight, @NonNull LinearLayout textBack) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatTextClick = chatTextClick;
    this.chatTextLeft = chatTextLeft;
    this.chatTextQueue = chatTextQueue;
    this.chatTextRight = chatTextRight;
    this.textBack = textBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatTypeQueueClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTypeQueueClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_chat_type_queue_click, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added before bind
      // checks it, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTypeQueueClickBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // chat_back is looked up by a snake_case ID, while every other lookup here uses an ID
      // spelled like its field.
      id = R.id.chat_back;
      LinearLayout chatBack = ViewBindings.findChildViewById(rootView, id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chatTextClick;
      TextView chatTextClick = ViewBindings.findChildViewById(rootView, id);
      if (chatTextClick == null) {
        break missingId;
      }

      id = R.id.chatTextLeft;
      TextView chatTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatTextLeft == null) {
        break missingId;
      }

      id = R.id.chatTextQueue;
      TextView chatTextQueue = ViewBindings.findChildViewById(rootView, id);
      if (chatTextQueue == null) {
        break missingId;
      }

      id = R.id.chatTextRight;
      TextView chatTextRight = ViewBindings.findChildViewById(rootView, id);
      if (chatTextRight == null) {
        break missingId;
      }

      id = R.id.textBack;
      LinearLayout textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all six lookups pass, and throws
      // ClassCastException for any other root class.
      return new CustomChatTypeQueueClickBinding((LinearLayout) rootView, chatBack, chatTextClick,
          chatTextLeft, chatTextQueue, chatTextRight, textBack);
    }
    // Because id is reassigned right before each lookup, it names the view that broke out. For
    // example, a missing chatTextQueue yields its resource name after the three earlier IDs
    // passed, and chatTextRight and textBack go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
