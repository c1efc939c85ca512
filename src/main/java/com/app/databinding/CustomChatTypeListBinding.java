/*
 * Gives typed access to the custom_chat_type_list layout: a LinearLayout root and nine required
 * children, namely four numbered TextViews, a ListView and four LinearLayouts. inflate creates the
 * view tree and defers to bind. bind searches beneath the root for each ID in a fixed order and
 * stops at the first one missing. A binding is built only when all nine are present, so none of
 * its fields is null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CustomChatTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btFlesh;

  @NonNull
  public final LinearLayout chatBack;

  @NonNull
  public final TextView chatText1;

  @NonNull
  public final TextView chatText2;

  @NonNull
  public final TextView chatText3;

  @NonNull
  public final TextView chatText4;

  @NonNull
  public final LinearLayout frameQuestion;

  @NonNull
  public final ListView listQuestion;

  @NonNull
  public final LinearLayout tabPanel;

  private CustomChatTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btFlesh, @NonNull LinearLayout chatBack, @NonNull TextView chatText1,
      @NonNull TextView chatText2, @NonNull TextView chatText3, @NonNull TextView chatText4,
      @NonNull LinearLayout frameQuestion, @NonNull ListView listQuestion,
      @NonNull LinearLayout tabPanel) {
    this.rootView = rootView;
    this.btFlesh = btFlesh;
    this.chatBack = chatBack;
    this.chatText1 = chatText1;
    this.chatText2 = chatText2;
    this.chatText3 = chatText3;
    this.chatText4 = chatText4;
    this.frameQuestion = frameQuestion;
    this.listQuestion = listQuestion;
    this.tabPanel = tabPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. A true
    // attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.custom_chat_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatTypeListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so breaking out keeps the one that failed. If
    // chatText3 were absent, btFlesh, chat_back, chatText1 and chatText2 would already be found,
    // the four later lookups would be skipped, and the exception would name chatText3.
    missingId: {
      id = R.id.btFlesh;
      LinearLayout btFlesh = ViewBindings.findChildViewById(rootView, id);
      if (btFlesh == null) {
        break missingId;
      }

      id = R.id.chat_back;
      LinearLayout chatBack = ViewBindings.findChildViewById(rootView, id);
      if (chatBack == null) {
        break missingId;
      }

      id = R.id.chatText1;
      TextView chatText1 = ViewBindings.findChildViewById(rootView, id);
      if (chatText1 == null) {
        break missingId;
      }

      id = R.id.chatText2;
      TextView chatText2 = ViewBindings.findChildViewById(rootView, id);
      if (chatText2 == null) {
        break missingId;
      }

      id = R.id.chatText3;
      TextView chatText3 = ViewBindings.findChildViewById(rootView, id);
      if (chatText3 == null) {
        break missingId;
      }

      id = R.id.chatText4;
      TextView chatText4 = ViewBindings.findChildViewById(rootView, id);
      if (chatText4 == null) {
        break missingId;
      }

      // These three IDs use snake case (frame_question, list_question, tab_panel) while their
      // fields are camel case.
      id = R.id.frame_question;
      LinearLayout frameQuestion = ViewBindings.findChildViewById(rootView, id);
      if (frameQuestion == null) {
        break missingId;
      }

      id = R.id.list_question;
      ListView listQuestion = ViewBindings.findChildViewById(rootView, id);
      if (listQuestion == null) {
        break missingId;
      }

      id = R.id.tab_panel;
      LinearLayout tabPanel = ViewBindings.findChildViewById(rootView, id);
      if (tabPanel == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException rather
      // than the missing-ID error.
      return new CustomChatTypeListBinding((LinearLayout) rootView, btFlesh, chatBack, chatText1,
          chatText2, chatText3, chatText4, frameQuestion, listQuestion, tabPanel);
    }
    // Reached only after a break; it converts the recorded ID to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
