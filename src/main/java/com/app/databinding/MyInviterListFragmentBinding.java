/*
 * Holds typed references to the inviter list fragment's views, so callers need no repeated
 * findViewById calls. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child ID in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. Otherwise it builds a holder whose final fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * View binding for R.layout.my_inviter_list_fragment.
 */
public final class MyInviterListFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given root to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Holds the stub itself. Inflating it later replaces the stub in the hierarchy, but this final
   * field keeps referring to the stub.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MyInviterListFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFilter,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llNoData, @NonNull ViewStub netError,
      @NonNull RecyclerView recyclerview, @NonNull SpringView springView,
      @NonNull TextView totalAmount, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.llContent = llContent;
    this.llNoData = llNoData;
    this.netError = netError;
    this.recyclerview = recyclerview;
    this.springView = springView;
    this.totalAmount = totalAmount;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInviterListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root comes back
    // detached and its layout attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInviterListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params matching it, and attaching is left false
    // so that the inflater returns the layout root rather than the parent. When attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.my_inviter_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInviterListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves this block, id
    // therefore names the first missing view, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_filter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new MyInviterListFragmentBinding((LinearLayout) rootView, btnFilter, llContent,
          llNoData, netError, recyclerview, springView, totalAmount, totalCount);
    }
    // For example, if ll_no_data is absent, the message ends in id/ll_no_data, because
    // getResourceName returns the package:type/entry form. The error is thrown instead of
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
