/*
 * Binds the custom_user_list layout, whose views are inflated straight into a caller-supplied
 * parent. That parent then serves as the binding's root. Only one inflate overload exists, and it
 * requires that parent. bind then finds the SpringView and RecyclerView under the root and throws
 * naming the first one that is missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public final class CustomUserListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SpringView userViewLayout;

  @NonNull
  public final RecyclerView userViewRecycler;

  private CustomUserListBinding(@NonNull View rootView, @NonNull SpringView userViewLayout,
      @NonNull RecyclerView userViewRecycler) {
    this.rootView = rootView;
    this.userViewLayout = userViewLayout;
    this.userViewRecycler = userViewRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is inflated directly into it and it becomes the
    // root, so null is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no separate addView
    // step is needed and there is no attachToParent flag.
    inflater.inflate(R.layout.custom_user_list, parent);
    // The parent, not the inflated view, is passed to bind, so getRoot returns the container the
    // caller provided.
    return bind(parent);
  }

  @NonNull
  public static CustomUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userViewLayout;
      SpringView userViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (userViewLayout == null) {
        break missingId;
      }

      id = R.id.userViewRecycler;
      RecyclerView userViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userViewRecycler == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type is accepted as the
      // root.
      return new CustomUserListBinding(rootView, userViewLayout, userViewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
