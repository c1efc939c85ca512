/*
 * Binds the collection list fragment: a summary text, a content LinearLayout, the collection
 * RecyclerView, an empty-list panel, a network-error ViewStub and a pull-to-refresh container
 * under a LinearLayout root. Inflation through either overload ends in bind, which resolves the
 * six children in a fixed order and throws on the first absent one. A returned binding therefore
 * has every field set.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.collection_list_fragment.
 */
public final class CollectionListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSummary;

  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Keeps the ViewStub object, not what it inflates; a ViewStub removes itself from its parent
   * when inflated, so bind must run on the root while the stub is still in place.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CollectionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSummary, @NonNull RecyclerView collectionList,
      @NonNull LinearLayout emptyListView, @NonNull LinearLayout llContent,
      @NonNull ViewStub netError, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnSummary = btnSummary;
    this.collectionList = collectionList;
    this.emptyListView = emptyListView;
    this.llContent = llContent;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the XML root are not applied and the caller
    // attaches the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return this layout's root for bind; attaching
    // afterwards with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.collection_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view; e.g.
    // with both ll_content and refreshLayout absent, ll_content is reported because it is checked
    // earlier.
    missingId: {
      id = R.id.btn_summary;
      TextView btnSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnSummary == null) {
        break missingId;
      }

      id = R.id.collection_list;
      RecyclerView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      return new CollectionListFragmentBinding((LinearLayout) rootView, btnSummary, collectionList,
          emptyListView, llContent, netError, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
