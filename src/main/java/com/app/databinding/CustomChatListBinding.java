/*
 * Binds a chat list whose views are added straight into a caller-supplied container, so the
 * container itself is the binding's root. That is why there is no single-argument inflate and no
 * attach flag. bind requires both the SpringView and the RecyclerView to be descendants of that
 * root.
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

public final class CustomChatListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SpringView chatViewLayout;

  @NonNull
  public final RecyclerView chatViewRecycler;

  private CustomChatListBinding(@NonNull View rootView, @NonNull SpringView chatViewLayout,
      @NonNull RecyclerView chatViewRecycler) {
    this.rootView = rootView;
    this.chatViewLayout = chatViewLayout;
    this.chatViewRecycler = chatViewRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null; this check fails early with a clear message
    // before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent.
    inflater.inflate(R.layout.custom_chat_list, parent);
    // Binds the parent, not the inflated result, so lookups run over everything parent contains.
    return bind(parent);
  }

  @NonNull
  public static CustomChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatViewLayout;
      SpringView chatViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatViewLayout == null) {
        break missingId;
      }

      id = R.id.chatViewRecycler;
      RecyclerView chatViewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatViewRecycler == null) {
        break missingId;
      }

      // No cast: the root is kept as a plain View, so any container type works.
      return new CustomChatListBinding(rootView, chatViewLayout, chatViewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
