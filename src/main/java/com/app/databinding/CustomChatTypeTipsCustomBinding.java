/*
 * Gives typed access to the views of the custom_chat_type_tips_custom layout so callers reach them
 * without repeated ID lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves five required children in a fixed order and either constructs an instance or
 * throws naming the first ID it could not find. Every reference is final and set once in the
 * private constructor, so any instance holds all five views.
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

public final class CustomChatTypeTipsCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBack;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView chatTextLeft;

  @NonNull
  public final TextView chatTextRight;

  @NonNull
  public final LinearLayout textBack;

  private CustomChatTypeTipsCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatBack, @NonNull TextView chatText, @NonNull TextView chatTextLeft,
      @NonNull TextView chatTextRight, @NonNull LinearLayout textBack) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatText = chatText;
    this.chatTextLeft = chatTextLeft;
    this.chatTextRight = chatTextRight;
    this.textBack = textBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatTypeTipsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTypeTipsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when attaching is requested, so parent only
    // supplies layout parameters and the addView call below does the attaching; a null parent is
    // only usable when attachToParent is false, since addView would then fail.
    View root = inflater.inflate(R.layout.custom_chat_type_tips_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTypeTipsCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id keeps the
    // last ID tried; if chat_back and chatText resolve but chatTextLeft does not, id holds
    // R.id.chatTextLeft when the block exits.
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

      id = R.id.chatTextLeft;
      TextView chatTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (chatTextLeft == null) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of reaching the constructor.
      return new CustomChatTypeTipsCustomBinding((LinearLayout) rootView, chatBack, chatText,
          chatTextLeft, chatTextRight, textBack);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
