/*
 * Wraps the custom_chat_type1 layout: a ConstraintLayout root plus seven required children, made
 * up of paired views such as chatText and chatTextMy, and textBack and textBackMy. inflate creates
 * the tree, may add it to a parent, and then calls bind. bind looks up each of the seven IDs
 * beneath the root and throws as soon as one is absent. Both views of every pair must therefore
 * exist in the layout for binding to succeed.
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

public final class CustomChatType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatBack;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView chatTextMy;

  @NonNull
  public final LinearLayout textBack;

  @NonNull
  public final LinearLayout textBackMy;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView textTipsMy;

  private CustomChatType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatBack, @NonNull TextView chatText, @NonNull TextView chatTextMy,
      @NonNull LinearLayout textBack, @NonNull LinearLayout textBackMy, @NonNull TextView textTips,
      @NonNull TextView textTipsMy) {
    this.rootView = rootView;
    this.chatBack = chatBack;
    this.chatText = chatText;
    this.chatTextMy = chatTextMy;
    this.textBack = textBack;
    this.textBackMy = textBackMy;
    this.textTips = textTips;
    this.textTipsMy = textTipsMy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatType1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; attaching happens only below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_chat_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatType1Binding bind(@NonNull View rootView) {
    int id;
    // IDs mix naming styles: chat_back is snake case, while the rest are camel case, such as
    // chatText. Each lookup records its ID first, so if textBackMy were missing, the four views
    // before it would be found, textTips and textTipsMy would be skipped, and the error would name
    // textBackMy.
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

      id = R.id.chatTextMy;
      TextView chatTextMy = ViewBindings.findChildViewById(rootView, id);
      if (chatTextMy == null) {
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

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.textTipsMy;
      TextView textTipsMy = ViewBindings.findChildViewById(rootView, id);
      if (textTipsMy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new CustomChatType1Binding((ConstraintLayout) rootView, chatBack, chatText, chatTextMy,
          textBack, textBackMy, textTips, textTipsMy);
    }
    // Uses the ID recorded at the break to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
