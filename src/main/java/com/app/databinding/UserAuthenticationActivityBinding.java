/*
 * Wraps the user_authentication_activity layout in an object whose public final fields hold its
 * required child views, so callers reach them without doing their own id lookups. Callers start
 * either with inflate, which builds the view tree from the layout resource and passes its root to
 * bind, or with bind on a tree that already exists. bind looks up each id in a fixed order. It
 * either calls the private constructor with every view it found or throws naming the first id it
 * could not find, so a binding never exists with a null view. getRoot hands back the top
 * LinearLayout for the caller to attach or display.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * The references never change after construction: every field is final and set once in the private
 * constructor, which only bind calls, so all 34 public views are non-null for as long as the
 * binding is held. The views themselves stay mutable and belong to the tree under getRoot.
 */
public final class UserAuthenticationActivityBinding implements ViewBinding {
  /**
   * The root passed to bind and cast there to LinearLayout; it is kept private and reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAge;

  /**
   * Declared as TextView, not EditText, so bind accepts any TextView at edit_area and callers get
   * only TextView methods without a cast.
   */
  @NonNull
  public final TextView editArea;

  @NonNull
  public final EditText editCompanyCode;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final EditText editWorkHistory;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llAuthStatus;

  @NonNull
  public final LinearLayout llCompanyCode;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final LinearLayout llWorkHistory;

  /**
   * Holds the stub itself, not its content; a ViewStub removes itself from its parent when
   * inflated, so after that this reference points at a detached view and the inflated content must
   * be reached through what inflate returns.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final CheckedTextView step1;

  @NonNull
  public final CheckedTextView step2;

  @NonNull
  public final CheckedTextView step3;

  @NonNull
  public final TextView tvAddressTips;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvRemark;

  /**
   * Typed only as View, so any widget at this id satisfies bind; callers need a cast to use
   * subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Stores references only and checks nothing, relying on bind having rejected every null first.
   * Many parameters share a type, so a reordering here or in bind's call would still compile while
   * wiring views to the wrong fields.
   */
  private UserAuthenticationActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull Button btnPay, @NonNull EditText editAddress, @NonNull EditText editAge,
      @NonNull TextView editArea, @NonNull EditText editCompanyCode,
      @NonNull EditText editCompanyName, @NonNull EditText editPhone,
      @NonNull EditText editUsername, @NonNull EditText editWorkHistory,
      @NonNull ImageView ivLicense, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAge,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llAuthStatus,
      @NonNull LinearLayout llCompanyCode, @NonNull LinearLayout llCompanyName,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLicense,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llUsername, @NonNull LinearLayout llWorkHistory,
      @NonNull ViewStub netError, @NonNull CheckedTextView step1, @NonNull CheckedTextView step2,
      @NonNull CheckedTextView step3, @NonNull TextView tvAddressTips,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAreaTitle,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvRemark, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnPay = btnPay;
    this.editAddress = editAddress;
    this.editAge = editAge;
    this.editArea = editArea;
    this.editCompanyCode = editCompanyCode;
    this.editCompanyName = editCompanyName;
    this.editPhone = editPhone;
    this.editUsername = editUsername;
    this.editWorkHistory = editWorkHistory;
    this.ivLicense = ivLicense;
    this.llAddress = llAddress;
    this.llAge = llAge;
    this.llArea = llArea;
    this.llAuthStatus = llAuthStatus;
    this.llCompanyCode = llCompanyCode;
    this.llCompanyName = llCompanyName;
    this.llContent = llContent;
    this.llLicense = llLicense;
    this.llPhone = llPhone;
    this.llRemark = llRemark;
    this.llUsername = llUsername;
    this.llWorkHistory = llWorkHistory;
    this.netError = netError;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.tvAddressTips = tvAddressTips;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAreaTitle = tvAreaTitle;
    this.tvAuthStatus = tvAuthStatus;
    this.tvRemark = tvRemark;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Returns the same LinearLayout given to bind, which is the tree where every other field was
   * found.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater cannot resolve
   * the root's layout attributes against a container, and the caller must add the root to a window
   * or view itself.
   */
  @NonNull
  public static UserAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent;
    // parent, when non-null, only supplies layout parameters. Attaching is done by hand below so
    // that bind still receives the layout root.
    View root = inflater.inflate(R.layout.user_authentication_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A required id absent from the layout surfaces here as the exception thrown by bind, after
    // the root has already been added to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, not rootView itself, and each result
   * is cast to the declared type. A view of another class at a required id therefore fails with
   * ClassCastException instead of the missing-view message. rootView must be a LinearLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static UserAuthenticationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and falls to
    // the throw below, while success returns from inside the block. id is declared outside the
    // block so the throw can read the last id tried.
    missingId: {
      // Order matters only for the message: if btn_ok and edit_age are both missing, the first
      // check breaks with id = R.id.btn_ok and edit_age is never looked up, so only btn_ok is
      // reported.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_age;
      EditText editAge = ViewBindings.findChildViewById(rootView, id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_company_code;
      EditText editCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyCode == null) {
        break missingId;
      }

      id = R.id.edit_company_name;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.edit_work_history;
      EditText editWorkHistory = ViewBindings.findChildViewById(rootView, id);
      if (editWorkHistory == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_auth_status;
      LinearLayout llAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAuthStatus == null) {
        break missingId;
      }

      id = R.id.ll_company_code;
      LinearLayout llCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyCode == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = ViewBindings.findChildViewById(rootView, id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.ll_work_history;
      LinearLayout llWorkHistory = ViewBindings.findChildViewById(rootView, id);
      if (llWorkHistory == null) {
        break missingId;
      }

      // Succeeds only while the stub is still in the tree; once inflated, the stub has left its
      // parent, so a bind after that point fails on this id or on its type.
      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.step_1;
      CheckedTextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      CheckedTextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      CheckedTextView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.tv_address_tips;
      TextView tvAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all 34 lookups returned non-null; the LinearLayout cast of rootView is
      // the last check before the instance exists.
      return new UserAuthenticationActivityBinding((LinearLayout) rootView, btnOk, btnPay,
          editAddress, editAge, editArea, editCompanyCode, editCompanyName, editPhone, editUsername,
          editWorkHistory, ivLicense, llAddress, llAge, llArea, llAuthStatus, llCompanyCode,
          llCompanyName, llContent, llLicense, llPhone, llRemark, llUsername, llWorkHistory,
          netError, step1, step2, step3, tvAddressTips, tvAddressTitle, tvAreaTitle, tvAuthStatus,
          tvRemark, view, view2);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, and the exception carries
    // only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
