/*
 * Inflates the withdraw_detail_activity layout and resolves its six required child views into
 * final fields, so callers get typed references without repeated lookups. Both inflate overloads
 * hand the new root to bind, which looks each ID up in a fixed order and throws as soon as one is
 * absent. A binding object therefore exists only when every view was found, and its root must be a
 * LinearLayout because bind casts it without checking.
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

public final class WithdrawDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Holds the stub itself. Inflating a ViewStub replaces it in the hierarchy, so this field does
   * not point at the inflated view afterwards.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView29;

  private WithdrawDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailList, @NonNull ConstraintLayout emptyListView,
      @NonNull ImageView imageView3, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.detailList = detailList;
    this.emptyListView = emptyListView;
    this.imageView3 = imageView3;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always receives the root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.withdraw_detail_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed,
    // and the code after the block turns that ID into a resource name for the error.
    missingId: {
      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      ConstraintLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child ID was found.
      return new WithdrawDetailActivityBinding((LinearLayout) rootView, detailList,
          emptyListView, imageView3, netError, refreshLayout, textView29);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the resources of
    // this view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
