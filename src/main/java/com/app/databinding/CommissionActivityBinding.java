/*
 * Wraps the views of the commission_activity layout so callers reach each child through a typed
 * final field instead of repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves 29 child ids one after another and only then calls the private
 * constructor, so every field of a returned instance is non-null. A caller either inflates a fresh
 * tree or binds one that already exists. bind must receive a tree whose root is a LinearLayout and
 * which holds every listed id, or it throws.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is final and its constructor private, so instances come only from bind or from the
 * inflate overloads that end in bind.
 */
public final class CommissionActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the root it is given to LinearLayout
   * only after all child lookups succeed, so a root of another type passes the id checks and then
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor and is never null, because
   * bind returns an instance only after each lookup has found its view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView beginDate;

  @NonNull
  public final Button btnDailyCommission;

  @NonNull
  public final Button btnInviteAwardDetail;

  @NonNull
  public final Button btnLastCabinetCommission;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout llDailyCommission;

  @NonNull
  public final LinearLayout llLastCabinetCommission;

  /**
   * Refers to the stub itself, not to the layout it inflates. Once the stub is inflated, Android
   * removes it from its parent, so this field then points at a detached view; the inflated view is
   * what ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabType;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView tvDailyCommission;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeDetail;

  @NonNull
  public final TextView tvInviteAward;

  @NonNull
  public final TextView tvLastCabinetCommission;

  @NonNull
  public final TextView tvUnsettled;

  @NonNull
  public final TextView tvWithdrawDetail;

  @NonNull
  public final TextView tvWithdrawable;

  @NonNull
  public final TextView tvWithdrawing;

  @NonNull
  public final TextView tvWithdrawn;

  /**
   * Only stores the references it is given and checks nothing, which is why bind performs every
   * null check before calling it.
   */
  private CommissionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView beginDate,
      @NonNull Button btnDailyCommission, @NonNull Button btnInviteAwardDetail,
      @NonNull Button btnLastCabinetCommission, @NonNull Button btnSearch,
      @NonNull Button btnWithdraw, @NonNull RecyclerView detailList,
      @NonNull ConstraintLayout emptyListView, @NonNull TextView endDate,
      @NonNull ImageView imageView3, @NonNull LinearLayout llDailyCommission,
      @NonNull LinearLayout llLastCabinetCommission, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabType,
      @NonNull TextView textView25, @NonNull TextView textView29, @NonNull TextView textView48,
      @NonNull TextView tvDailyCommission, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeDetail, @NonNull TextView tvInviteAward,
      @NonNull TextView tvLastCabinetCommission, @NonNull TextView tvUnsettled,
      @NonNull TextView tvWithdrawDetail, @NonNull TextView tvWithdrawable,
      @NonNull TextView tvWithdrawing, @NonNull TextView tvWithdrawn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.beginDate = beginDate;
    this.btnDailyCommission = btnDailyCommission;
    this.btnInviteAwardDetail = btnInviteAwardDetail;
    this.btnLastCabinetCommission = btnLastCabinetCommission;
    this.btnSearch = btnSearch;
    this.btnWithdraw = btnWithdraw;
    this.detailList = detailList;
    this.emptyListView = emptyListView;
    this.endDate = endDate;
    this.imageView3 = imageView3;
    this.llDailyCommission = llDailyCommission;
    this.llLastCabinetCommission = llLastCabinetCommission;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.tabType = tabType;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView48 = textView48;
    this.tvDailyCommission = tvDailyCommission;
    this.tvIncome = tvIncome;
    this.tvIncomeDetail = tvIncomeDetail;
    this.tvInviteAward = tvInviteAward;
    this.tvLastCabinetCommission = tvLastCabinetCommission;
    this.tvUnsettled = tvUnsettled;
    this.tvWithdrawDetail = tvWithdrawDetail;
    this.tvWithdrawable = tvWithdrawable;
    this.tvWithdrawing = tvWithdrawing;
    this.tvWithdrawn = tvWithdrawn;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; this is the same object bind received as
   * its root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from XML are not
   * turned into LayoutParams; a container that adds it later supplies default ones.
   */
  @NonNull
  public static CommissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the binding wraps
   * the layout's own root rather than the parent. parent is still passed to inflate so it can
   * build the root's layout parameters. When attachToParent is true, parent must not be null,
   * since addView is called on it directly.
   */
  @NonNull
  public static CommissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.commission_activity, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is missing the root is already attached to parent
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in field order and stops at the first one that findChildViewById cannot locate
   * below rootView. Only one absent view is reported even when several are missing, and views
   * later in the order are not checked.
   */
  @NonNull
  public static CommissionActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at the break id still holds the failing one. For
      // example, if begin_date is absent, the appBarLayout step has passed, id is R.id.begin_date,
      // and control leaves the block there.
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

      id = R.id.btn_daily_commission;
      Button btnDailyCommission = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyCommission == null) {
        break missingId;
      }

      id = R.id.btn_invite_award_detail;
      Button btnInviteAwardDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteAwardDetail == null) {
        break missingId;
      }

      id = R.id.btn_last_cabinet_commission;
      Button btnLastCabinetCommission = ViewBindings.findChildViewById(rootView, id);
      if (btnLastCabinetCommission == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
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

      id = R.id.ll_daily_commission;
      LinearLayout llDailyCommission = ViewBindings.findChildViewById(rootView, id);
      if (llDailyCommission == null) {
        break missingId;
      }

      id = R.id.ll_last_cabinet_commission;
      LinearLayout llLastCabinetCommission = ViewBindings.findChildViewById(rootView, id);
      if (llLastCabinetCommission == null) {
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

      id = R.id.tab_type;
      TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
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

      id = R.id.tv_daily_commission;
      TextView tvDailyCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCommission == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_detail;
      TextView tvIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDetail == null) {
        break missingId;
      }

      id = R.id.tv_invite_award;
      TextView tvInviteAward = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAward == null) {
        break missingId;
      }

      id = R.id.tv_last_cabinet_commission;
      TextView tvLastCabinetCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCabinetCommission == null) {
        break missingId;
      }

      id = R.id.tv_unsettled;
      TextView tvUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsettled == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_detail;
      TextView tvWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.tv_withdrawable;
      TextView tvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawable == null) {
        break missingId;
      }

      id = R.id.tv_withdrawing;
      TextView tvWithdrawing = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawing == null) {
        break missingId;
      }

      id = R.id.tv_withdrawn;
      TextView tvWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawn == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast of rootView happens here, after the
      // lookups.
      return new CommissionActivityBinding((LinearLayout) rootView, appBarLayout, beginDate,
          btnDailyCommission, btnInviteAwardDetail, btnLastCabinetCommission, btnSearch,
          btnWithdraw, detailList, emptyListView, endDate, imageView3, llDailyCommission,
          llLastCabinetCommission, netError, refreshLayout, tabType, textView25, textView29,
          textView48, tvDailyCommission, tvIncome, tvIncomeDetail, tvInviteAward,
          tvLastCabinetCommission, tvUnsettled, tvWithdrawDetail, tvWithdrawable, tvWithdrawing,
          tvWithdrawn);
    }
    // getResourceName turns the numeric id into a package:type/entry name, such as one ending in
    // id/begin_date, so the message names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate or bind see it without any declared exception, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
