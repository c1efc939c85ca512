/*
 * Exposes the twelve child views of the commission_income_activity layout through typed final
 * fields over a LinearLayout root. The ids are a subset of those bound by
 * CommissionActivityBinding, without the tabs, commission rows or withdraw views. They cover the
 * app bar, the begin and end date texts, the search button, the detail RecyclerView, the
 * empty-list view, an image view, the net_error stub, the refresh layout and three text views.
 * Both inflate overloads end in bind, which finds each id in a fixed order and only then runs the
 * private constructor, so every field of a returned binding is non-null.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommissionIncomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView beginDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView imageView3;

  /**
   * References the stub rather than its inflated content; once inflated, the stub is removed from
   * its parent and this field keeps the detached stub.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView48;

  /**
   * Does no checking of its own; bind is the only caller and passes it views already known to be
   * non-null.
   */
  private CommissionIncomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView beginDate, @NonNull Button btnSearch,
      @NonNull RecyclerView detailList, @NonNull ConstraintLayout emptyListView,
      @NonNull TextView endDate, @NonNull ImageView imageView3, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textView25,
      @NonNull TextView textView29, @NonNull TextView textView48) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.beginDate = beginDate;
    this.btnSearch = btnSearch;
    this.detailList = detailList;
    this.emptyListView = emptyListView;
    this.endDate = endDate;
    this.imageView3 = imageView3;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView48 = textView48;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommissionIncomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams; whoever
    // adds the root to a container later decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommissionIncomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's root, not the
    // parent, and bind receives the view it expects. Attachment, if requested, happens on the next
    // lines and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.commission_income_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first id it cannot find below rootView, so a layout missing several views
   * reports only the earliest in this order.
   */
  @NonNull
  public static CommissionIncomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.begin_date;
      TextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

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

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      // Reached after all twelve lookups; the LinearLayout cast of rootView is checked only here.
      return new CommissionIncomeActivityBinding((LinearLayout) rootView, appBarLayout, beginDate,
          btnSearch, detailList, emptyListView, endDate, imageView3, netError, refreshLayout,
          textView25, textView29, textView48);
    }
    // id still holds the failing lookup's id, for example R.id.refreshLayout if every view before
    // it was found, and getResourceName turns it into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
