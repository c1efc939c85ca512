/*
 * Wraps an inflated custom_chat_type_tips_center layout under a LinearLayout root, exposing one
 * TextView and two LinearLayouts as final fields with the same names and types as the time
 * binding. inflate builds the tree and bind checks the three IDs in order; a missing one ends in a
 * NullPointerException that names it.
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

public final class CustomChatTypeTipsCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBack;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final LinearLayout textBack;

  private CustomChatTypeTipsCenterBinding(@NonNull LinearLayout rootView,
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
  public static CustomChatTypeTipsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTypeTipsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only contributes layout params,
    // and addView below requires it to be non-null when attaching.
    View root = inflater.inflate(R.layout.custom_chat_type_tips_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTypeTipsCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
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

      // Unlike the time binding, textBack is looked up by the camelCase ID textBack, while
      // chat_back stays snake_case.
      id = R.id.textBack;
      LinearLayout textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new CustomChatTypeTipsCenterBinding((LinearLayout) rootView, chatBack, chatText,
          textBack);
    }
    // If chatText were absent, chat_back would already have passed, id would hold chatText's ID,
    // and textBack would go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
