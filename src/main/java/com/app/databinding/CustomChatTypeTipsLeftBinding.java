/*
 * Wraps the custom_chat_type_tips_left layout, exposing its root LinearLayout plus three required
 * children as final fields. The inflate overloads create the tree and delegate to bind, which
 * looks up chat_back, chatText and textBack in that order. The first lookup that returns null
 * stops the search and produces a NullPointerException carrying that view's resource name.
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

public final class CustomChatTypeTipsLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBack;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final LinearLayout textBack;

  private CustomChatTypeTipsLeftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBack, @NonNull TextView chatText,
      @NonNull LinearLayout textBack) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatText = chatText;
    this.textBack = textBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatTypeTipsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTypeTipsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters on the new root; attaching
    // happens separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_chat_type_tips_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTypeTipsLeftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so if both chatText and textBack are absent, only chatText
    // is reported because the block exits at the first null.
    missingId: {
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

      id = R.id.textBack;
      LinearLayout textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding only works on a tree whose top view is
      // that type.
      return new CustomChatTypeTipsLeftBinding((LinearLayout) rootView, chatBack, chatText,
          textBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
