/*
 * Holds the custom_chat_type2 layout's LinearLayout root and five required children, two of them
 * ImageViews. inflate produces the tree and passes it to bind. bind resolves each child below the
 * root in order and throws for the first one absent. A returned binding always has all five views.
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

public final class CustomChatType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatBack;

  @NonNull
  public final ImageView chatFlow;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final LinearLayout textBack;

  private CustomChatType2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatBack,
      @NonNull ImageView chatFlow, @NonNull ImageView chatImage, @NonNull TextView chatText,
      @NonNull LinearLayout textBack) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatFlow = chatFlow;
    this.chatImage = chatImage;
    this.chatText = chatText;
    this.textBack = textBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root detached until the optional addView. That addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_chat_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatType2Binding bind(@NonNull View rootView) {
    int id;
    // Here chatText is found through R.id.chat_text and textBack through R.id.text_back, unlike
    // the camel-case IDs used for fields of the same names in the type1 and click bindings. For
    // example, if chat_image is absent, lookups stop after chat_back and chatFlow, and the message
    // names chat_image.
    missingId: {
      id = R.id.chat_back;
      LinearLayout chatBack = ViewBindings.findChildViewById(rootView, id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chatFlow;
      ImageView chatFlow = ViewBindings.findChildViewById(rootView, id);
      if (chatFlow == null) {
        break missingId;
      }

      id = R.id.chat_image;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.text_back;
      LinearLayout textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new CustomChatType2Binding((LinearLayout) rootView, chatBack, chatFlow, chatImage,
          chatText, textBack);
    }
    // The ID held when the block was left becomes the resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
