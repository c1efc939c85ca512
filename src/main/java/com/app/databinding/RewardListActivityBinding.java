/*
 * Binds the reward_list_activity layout, a LinearLayout containing an empty-state LinearLayout, a
 * SmartRefreshLayout and a RecyclerView for the list. inflate builds the tree and bind resolves
 * the three children by id, so code using this binding holds all three at once. Nothing in this
 * class changes their visibility or contents.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.reward_list_activity.
 */
public final class RewardListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found by id below the root, distinct from the root even though both
   * share that type.
   */
  @NonNull
  public final LinearLayout emptyListView;

  /**
   * SmartRefreshLayout from the third-party refresh library. Its id is refreshLayout in camel
   * case, unlike the other ids in this layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rewardList;

  private RewardListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyListView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rewardList) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.refreshLayout = refreshLayout;
    this.rewardList = rewardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView runs; inflation itself never attaches, so with
   * false the root stays free for the caller to place.
   */
  @NonNull
  public static RewardListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardListActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is empty_list_view, refreshLayout, reward_list; the first null result exits with id
    // still holding that view's id.
    missingId: {
      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_list;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      return new RewardListActivityBinding((LinearLayout) rootView, emptyListView, refreshLayout,
          rewardList);
    }
    // Reached only after a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
