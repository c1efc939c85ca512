/*
 * Gives typed access to the views of the prize_history_activity layout: a refresh layout, a
 * RecyclerView list, an empty-list panel, a ViewStub for a network error view, an image and a text
 * view, under a LinearLayout root. inflate creates the tree and passes it to bind, or bind can be
 * called on a tree that already exists. bind resolves each id in a fixed order and throws on the
 * first absent one, so a returned instance has no null field.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PrizeHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Holds the stub itself, not the layout it inflates; once a ViewStub is inflated it removes
   * itself from the hierarchy, so this reference no longer points to a view in the tree.
   */
  @NonNull
  public final ViewStub netError;

  /**
   * The list view is only located here; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView29;

  private PrizeHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyListView, @NonNull ImageView imageView3,
      @NonNull ViewStub netError, @NonNull RecyclerView recordList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.imageView3 = imageView3;
    this.netError = netError;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the parent only supplies layout params. attachToParent true
    // with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.prize_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeHistoryActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup so that the code after the block can name the one that
      // failed.
      id = R.id.empty_list_view;
      @NonNull ConstraintLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      @NonNull ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.net_error;
      @NonNull ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.record_list;
      @NonNull RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      @NonNull SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView29;
      @NonNull TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // The tree's root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new PrizeHistoryActivityBinding((LinearLayout) rootView, emptyListView, imageView3,
          netError, recordList, refreshLayout, textView29);
    }
    // Reached only after a break, for example when net_error is absent: empty_list_view and
    // imageView3 are found, then the third check breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
