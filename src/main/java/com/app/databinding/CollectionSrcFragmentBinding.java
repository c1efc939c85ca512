/*
 * Binds the collection source fragment, whose CoordinatorLayout root holds an app bar, a
 * pull-to-refresh container, an editCode EditText, btnScan, btnSearch, btnModifyPwd and
 * btnVerifyPwd controls, result and status texts, an icon, and the scanTips and scanResult
 * LinearLayouts. bind resolves all twelve children in a fixed order and creates the binding only
 * when every one is present. The inflate overloads produce the root and delegate to bind, and each
 * field is final and non-null once constructed.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for R.layout.collection_src_fragment.
 */
public final class CollectionSrcFragmentBinding implements ViewBinding {
  /**
   * Unlike the other layouts bound in this package, the root is a CoordinatorLayout; bind casts to
   * that class, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnModifyPwd;

  /**
   * btnScan is an ImageView and btnSearch a TextView; neither is a Button type, so only ImageView
   * and TextView methods are available through these fields.
   */
  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnVerifyPwd;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView result;

  /**
   * scanResult and scanTips are separate LinearLayouts; this binding sets no visibility on either
   * and leaves that to callers.
   */
  @NonNull
  public final LinearLayout scanResult;

  @NonNull
  public final LinearLayout scanTips;

  @NonNull
  public final TextView status;

  /**
   * Several parameters share a type (five TextViews, two ImageViews, two LinearLayouts), so this
   * order must match the call in bind; a swap would still compile and store the wrong views.
   */
  private CollectionSrcFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnModifyPwd,
      @NonNull ImageView btnScan, @NonNull TextView btnSearch, @NonNull TextView btnVerifyPwd,
      @NonNull EditText editCode, @NonNull ImageView icon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView result,
      @NonNull LinearLayout scanResult, @NonNull LinearLayout scanTips, @NonNull TextView status) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnModifyPwd = btnModifyPwd;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.btnVerifyPwd = btnVerifyPwd;
    this.editCode = editCode;
    this.icon = icon;
    this.refreshLayout = refreshLayout;
    this.result = result;
    this.scanResult = scanResult;
    this.scanTips = scanTips;
    this.status = status;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionSrcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout params are dropped and the caller attaches the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSrcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CoordinatorLayout root that bind casts;
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.collection_src_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSrcFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id on the first absent child in lookup order; e.g. with both edit_code and
    // status absent, edit_code is named, as it is checked sixth and status last.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_modify_pwd;
      TextView btnModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_verify_pwd;
      TextView btnVerifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyPwd == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.scan_result;
      LinearLayout scanResult = ViewBindings.findChildViewById(rootView, id);
      if (scanResult == null) {
        break missingId;
      }

      id = R.id.scan_tips;
      LinearLayout scanTips = ViewBindings.findChildViewById(rootView, id);
      if (scanTips == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new CollectionSrcFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          btnModifyPwd, btnScan, btnSearch, btnVerifyPwd, editCode, icon, refreshLayout, result,
          scanResult, scanTips, status);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id, which would replace
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
