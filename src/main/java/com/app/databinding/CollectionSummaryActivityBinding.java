/*
 * Binds the summary screen layout, rooted at a LinearLayout, to fifteen typed views: three
 * ImageViews, a Button, five LinearLayouts, a ConstraintLayout with id empty_list_view, a
 * RecyclerView, a ViewStub, a SmartRefreshLayout and two TextViews. inflate builds the view tree
 * from the layout and hands it to bind. bind looks up the fifteen ids one after another and stops
 * at the first missing one, throwing an error that names it. Only when all are found does it pass
 * them to the private constructor, so every field of an instance is non-null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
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

public final class CollectionSummaryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowQuantity;

  @NonNull
  public final ImageView arrowShengxiao;

  @NonNull
  public final Button btnCompose;

  /**
   * Typed as LinearLayout, not Button, because that is the view type bind assigns for
   * btn_sort_quantity; click handling goes on the container itself.
   */
  @NonNull
  public final LinearLayout btnSortQuantity;

  @NonNull
  public final LinearLayout btnSortShengxiao;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llCompose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPopMenu;

  /**
   * A ViewStub is an empty placeholder until inflate() is called on it; inflating replaces it in
   * the hierarchy, so this field keeps pointing at the detached stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textSell;

  @NonNull
  public final TextView textView29;

  /**
   * Arguments map to fields by position, and several share a type (six LinearLayouts counting the
   * root, three ImageViews, two TextViews), so swapping two of the same type still compiles but
   * binds the wrong views.
   */
  private CollectionSummaryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowQuantity, @NonNull ImageView arrowShengxiao,
      @NonNull Button btnCompose, @NonNull LinearLayout btnSortQuantity,
      @NonNull LinearLayout btnSortShengxiao, @NonNull ConstraintLayout emptyListView,
      @NonNull ImageView imageView3, @NonNull RecyclerView list, @NonNull LinearLayout llCompose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPopMenu,
      @NonNull ViewStub netError, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textSell, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.arrowQuantity = arrowQuantity;
    this.arrowShengxiao = arrowShengxiao;
    this.btnCompose = btnCompose;
    this.btnSortQuantity = btnSortQuantity;
    this.btnSortShengxiao = btnSortShengxiao;
    this.emptyListView = emptyListView;
    this.imageView3 = imageView3;
    this.list = list;
    this.llCompose = llCompose;
    this.llContent = llContent;
    this.llPopMenu = llPopMenu;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.textSell = textSell;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout so callers can use LinearLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static CollectionSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are ignored, which suits using the root
    // as a whole screen's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // next, which needs parent non-null.
    View root = inflater.inflate(R.layout.collection_summary_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSummaryActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrow_quantity;
      ImageView arrowQuantity = ViewBindings.findChildViewById(rootView, id);
      if (arrowQuantity == null) {
        break missingId;
      }

      id = R.id.arrow_shengxiao;
      ImageView arrowShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (arrowShengxiao == null) {
        break missingId;
      }

      id = R.id.btn_compose;
      Button btnCompose = ViewBindings.findChildViewById(rootView, id);
      if (btnCompose == null) {
        break missingId;
      }

      id = R.id.btn_sort_quantity;
      // findChildViewById returns an unchecked generic type, so if the view with this id in the
      // layout is not a LinearLayout, the result is a ClassCastException at this assignment, not
      // the missing-view error below.
      LinearLayout btnSortQuantity = ViewBindings.findChildViewById(rootView, id);
      if (btnSortQuantity == null) {
        break missingId;
      }

      id = R.id.btn_sort_shengxiao;
      LinearLayout btnSortShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (btnSortShengxiao == null) {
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

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_compose;
      LinearLayout llCompose = ViewBindings.findChildViewById(rootView, id);
      if (llCompose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_pop_menu;
      LinearLayout llPopMenu = ViewBindings.findChildViewById(rootView, id);
      if (llPopMenu == null) {
        break missingId;
      }

      id = R.id.net_error;
      // The stub is looked up like any other child, so bind must run on the tree before anything
      // inflates this ViewStub.
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_sell;
      TextView textSell = ViewBindings.findChildViewById(rootView, id);
      if (textSell == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new CollectionSummaryActivityBinding((LinearLayout) rootView, arrowQuantity,
          arrowShengxiao, btnCompose, btnSortQuantity, btnSortShengxiao, emptyListView, imageView3,
          list, llCompose, llContent, llPopMenu, netError, refreshLayout, textSell, textView29);
    }
    // Example: if the first thirteen views exist but text_sell does not, id holds R.id.text_sell
    // here, and the message names it even though textView29 was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
