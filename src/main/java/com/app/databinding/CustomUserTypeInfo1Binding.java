/*
 * Wraps the custom_user_type_info1 layout, giving final typed references to seven required
 * children under a LinearLayout root. Either inflate overload builds the tree and hands it to
 * bind. bind looks up the children one by one and stops at the first one that is missing. It
 * either returns a fully populated binding or throws a NullPointerException naming the resource ID
 * that was not found.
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

public final class CustomUserTypeInfo1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNewChatMark;

  @NonNull
  public final TextView userOther;

  @NonNull
  public final LinearLayout userPanel;

  @NonNull
  public final TextView userTime;

  private CustomUserTypeInfo1Binding(@NonNull LinearLayout rootView, @NonNull TextView userCount,
      @NonNull ImageView userImage, @NonNull TextView userName,
      @NonNull TextView userNewChatMark, @NonNull TextView userOther,
      @NonNull LinearLayout userPanel, @NonNull TextView userTime) {
    this.rootView = rootView;
    this.userCount = userCount;
    this.userImage = userImage;
    this.userName = userName;
    this.userNewChatMark = userNewChatMark;
    this.userOther = userOther;
    this.userPanel = userPanel;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserTypeInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserTypeInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; when attachToParent is true the view is
    // added explicitly below, so a null parent is valid only with false.
    View root = inflater.inflate(R.layout.custom_user_type_info1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUserTypeInfo1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on exit id names the first absent view;
    // if userCount, userImage and userName exist but userNewChatMark does not, the message names
    // userNewChatMark and the last three IDs are never checked.
    missingId: {
      id = R.id.userCount;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNewChatMark;
      TextView userNewChatMark = ViewBindings.findChildViewById(rootView, id);
      if (userNewChatMark == null) {
        break missingId;
      }

      id = R.id.userOther;
      TextView userOther = ViewBindings.findChildViewById(rootView, id);
      if (userOther == null) {
        break missingId;
      }

      id = R.id.userPanel;
      LinearLayout userPanel = ViewBindings.findChildViewById(rootView, id);
      if (userPanel == null) {
        break missingId;
      }

      id = R.id.userTime;
      TextView userTime = ViewBindings.findChildViewById(rootView, id);
      if (userTime == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; once every lookup has succeeded,
      // this is the only remaining way bind can fail.
      return new CustomUserTypeInfo1Binding((LinearLayout) rootView, userCount, userImage, userName,
          userNewChatMark, userOther, userPanel, userTime);
    }
    // The numeric ID is converted to its resource name so the failure message points at a specific
    // view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
