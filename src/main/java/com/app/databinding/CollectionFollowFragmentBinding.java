/*
 * Binds the follow-list fragment layout, whose FrameLayout root holds an empty-list panel, a
 * follow RecyclerView and a pull-to-refresh container. bind resolves the three children in turn
 * and only then builds the instance, so every public field is non-null. The inflate overloads only
 * produce a root and delegate to bind.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.collection_follow_fragment.
 */
public final class CollectionFollowFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout; bind casts the supplied root to it, so binding a view of any other class
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final RecyclerView followList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CollectionFollowFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyListView, @NonNull RecyclerView followList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.followList = followList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns this layout's own root for bind;
    // attaching happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionFollowFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order and break at the first null, leaving id set to that view's
    // id; getResourceName then turns it into a readable name for the exception message.
    missingId: {
      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.follow_list;
      RecyclerView followList = ViewBindings.findChildViewById(rootView, id);
      if (followList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new CollectionFollowFragmentBinding((FrameLayout) rootView, emptyListView, followList,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
