/*
 * Gives typed access to every id-bearing view of the cabinet goods screen: the search bar, the
 * goods and cart lists, the cart summary and pay controls, the shop details, a refresh container
 * and two view stubs. Both inflate overloads end in bind. bind looks up each required view below
 * the root and either builds the binding or throws, naming the first missing id. The constructor
 * only stores references, so every field is non-null and final for the life of the binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.cabinet_goods_activity.
 */
public final class CabinetGoodsActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnGo;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final TextView businessHours;

  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout emptyListView;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llCartDetail;

  @NonNull
  public final LinearLayout llSettle;

  @NonNull
  public final TextView name;

  /**
   * Holds the stub, not its content. bind finds it only while it is still in the tree, because an
   * inflated ViewStub removes itself from its parent.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvTotal;

  /**
   * Same rule as netError: this field keeps the stub even after it has been inflated and replaced.
   */
  @NonNull
  public final ViewStub viewTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CabinetGoodsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnCall, @NonNull ImageView btnCart,
      @NonNull TextView btnClear, @NonNull ImageView btnGo, @NonNull TextView btnPay,
      @NonNull TextView btnSearch, @NonNull TextView btnSwitch, @NonNull TextView businessHours,
      @NonNull RecyclerView cartList, @NonNull EditText editSearch,
      @NonNull LinearLayout emptyListView, @NonNull RecyclerView goodsList, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull LinearLayout llCartDetail,
      @NonNull LinearLayout llSettle, @NonNull TextView name, @NonNull ViewStub netError,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCartCount,
      @NonNull TextView tvTotal, @NonNull ViewStub viewTips) {
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.btnCall = btnCall;
    this.btnCart = btnCart;
    this.btnClear = btnClear;
    this.btnGo = btnGo;
    this.btnPay = btnPay;
    this.btnSearch = btnSearch;
    this.btnSwitch = btnSwitch;
    this.businessHours = businessHours;
    this.cartList = cartList;
    this.editSearch = editSearch;
    this.emptyListView = emptyListView;
    this.goodsList = goodsList;
    this.icon = icon;
    this.layout = layout;
    this.llCartDetail = llCartDetail;
    this.llSettle = llSettle;
    this.name = name;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.tvCartCount = tvCartCount;
    this.tvTotal = tvTotal;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, ready for setContentView or adding to a container.
    return rootView;
  }

  @NonNull
  public static CabinetGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply to the
    // root; attaching happens in the next step.
    View root = inflater.inflate(R.layout.cabinet_goods_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails at inflate time.
    return bind(root);
  }

  @NonNull
  public static CabinetGoodsActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every lookup a single exit. Each step sets id before searching, so
    // when a lookup returns null and breaks out, id still names that view. Example: if btn_pay is
    // missing, the lookups for address through btn_go succeed, id is R.id.btn_pay at the break,
    // and the later lookups never run.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the views below rootView, not rootView itself.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_call;
      ImageView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      ImageView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_go;
      ImageView btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      TextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.business_hours;
      TextView businessHours = ViewBindings.findChildViewById(rootView, id);
      if (businessHours == null) {
        break missingId;
      }

      id = R.id.cart_list;
      RecyclerView cartList = ViewBindings.findChildViewById(rootView, id);
      if (cartList == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.empty_list_view;
      LinearLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.goods_list;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_cart_detail;
      LinearLayout llCartDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCartDetail == null) {
        break missingId;
      }

      id = R.id.ll_settle;
      LinearLayout llSettle = ViewBindings.findChildViewById(rootView, id);
      if (llSettle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_error;
      // The stub must not have been inflated yet. An inflated ViewStub is gone from the tree, so
      // this lookup would return null and throw.
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_tips;
      ViewStub viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view.
      return new CabinetGoodsActivityBinding((LinearLayout) rootView, address, appBarLayout,
          btnCall, btnCart, btnClear, btnGo, btnPay, btnSearch, btnSwitch, businessHours, cartList,
          editSearch, emptyListView, goodsList, icon, layout, llCartDetail, llSettle, name,
          netError, refreshLayout, tvCartCount, tvTotal, viewTips);
    }
    // Reached only through a break, so id always holds the missing view's id. getResourceName
    // turns it into the package:type/entry form, for example ending in id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException whose message names the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
