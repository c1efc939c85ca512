/*
 * Binds the dealer_cabinet_activity layout under a LinearLayout root. It exposes a RecyclerView,
 * an empty-list ConstraintLayout, a ViewStub, a SmartRefreshLayout, an ImageView and a TextView.
 * Both inflate overloads create the tree and delegate to bind. bind fetches the six children in a
 * fixed order, constructs the binding only if all are found, and otherwise throws naming the first
 * missing ID.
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

public final class DealerCabinetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cabinetList;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView29;

  private DealerCabinetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cabinetList, @NonNull ConstraintLayout emptyListView,
      @NonNull ImageView imageView3, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.cabinetList = cabinetList;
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
  public static DealerCabinetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerCabinetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent only when attachToParent is true; a null
    // parent is therefore allowed only with false.
    View root = inflater.inflate(R.layout.dealer_cabinet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerCabinetActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so whichever search returns null first decides the
    // reported ID; with cabinet_list present and empty_list_view absent, the message names
    // empty_list_view.
    missingId: {
      id = R.id.cabinet_list;
      RecyclerView cabinetList = ViewBindings.findChildViewById(rootView, id);
      if (cabinetList == null) {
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

      // The stub is looked up like any other view, so it must not have been replaced by inflation
      // before bind runs or this lookup returns null.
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

      // Succeeds only if the root is a LinearLayout; otherwise the cast throws ClassCastException
      // even though every child was found.
      return new DealerCabinetActivityBinding((LinearLayout) rootView, cabinetList, emptyListView,
          imageView3, netError, refreshLayout, textView29);
    }
    // Converting id to its resource name makes the message identify the missing view by name
    // instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
