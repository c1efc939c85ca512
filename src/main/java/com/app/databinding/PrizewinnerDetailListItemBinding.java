/*
 * Gives typed access to the nickname and uid text views of the prizewinner_detail_list_item layout
 * under a LinearLayout root, built either by inflate or by bind on a tree that already exists.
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

public final class PrizewinnerDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView uid;

  private PrizewinnerDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nickname, @NonNull TextView uid) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.uid = uid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizewinnerDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizewinnerDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach; a parent only shapes layout params, and attachToParent
    // true with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.prizewinner_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizewinnerDetailListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was missing.
      id = R.id.nickname;
      @NonNull TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.uid;
      @NonNull TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new PrizewinnerDetailListItemBinding((LinearLayout) rootView, nickname, uid);
    }
    // For example, a row layout without uid passes the nickname check, breaks on the second
    // lookup, and the message names uid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
