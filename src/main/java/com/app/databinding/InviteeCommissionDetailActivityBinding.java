/*
 * Wraps the invitee commission detail layout, exposing fifteen child views: an app bar, date
 * pickers and a search control, a TabLayout, six TextViews, a RecyclerView with an empty-state
 * container, a refresh layout and an error ViewStub. Both inflate overloads inflate the layout and
 * pass the root to bind. bind finds each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeded. The LinearLayout root stays private behind
 * getRoot.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.invitee_commission_detail_activity.
 */
public final class InviteeCommissionDetailActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so a layout rooted in anything other than LinearLayout
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView beginDate;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final TextView endDate;

  /**
   * Keeps the stub reference. After ViewStub.inflate the stub leaves the hierarchy, so the
   * inflated view must come from that call's return value, not from this field.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInviteDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Takes the fifteen children in the same order bind finds them. Only bind calls it, and only
   * after every null check passed.
   */
  private InviteeCommissionDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView beginDate, @NonNull TextView btnSearch,
      @NonNull RecyclerView detailList, @NonNull LinearLayout emptyListView,
      @NonNull TextView endDate, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabType,
      @NonNull TextView tvCreateDate, @NonNull TextView tvId, @NonNull TextView tvInviteDate,
      @NonNull TextView tvNickname, @NonNull TextView tvRole, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.beginDate = beginDate;
    this.btnSearch = btnSearch;
    this.detailList = detailList;
    this.emptyListView = emptyListView;
    this.endDate = endDate;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.tabType = tabType;
    this.tvCreateDate = tvCreateDate;
    this.tvId = tvId;
    this.tvInviteDate = tvInviteDate;
    this.tvNickname = tvNickname;
    this.tvRole = tvRole;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root's layout_* attributes produce no
   * LayoutParams and nothing is attached.
   */
  @NonNull
  public static InviteeCommissionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteeCommissionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root. With true it would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.invitee_commission_detail_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order below and stops at the first null. For example, if tab_type and
   * tv_role are both absent, the eight earlier lookups succeed, id becomes R.id.tab_type, and only
   * tab_type appears in the message.
   */
  @NonNull
  public static InviteeCommissionDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that failed. The
    // labeled block lets all fifteen checks share one throw.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches rootView's children, not rootView itself, and
      // returns null when nothing matches.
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
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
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

      // Reordering these lookups changes which id the exception reports when more than one view is
      // missing.
      id = R.id.tab_type;
      TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_invite_date;
      TextView tvInviteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new InviteeCommissionDetailActivityBinding((LinearLayout) rootView, appBarLayout,
          beginDate, btnSearch, detailList, emptyListView, endDate, netError, refreshLayout,
          tabType, tvCreateDate, tvId, tvInviteDate, tvNickname, tvRole, tvTotalAmount);
    }
    // Reached only via break. getResourceName converts the failing numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
