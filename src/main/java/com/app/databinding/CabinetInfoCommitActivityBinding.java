/*
 * Maps the cabinet_info_commit_activity layout onto final fields: two buttons, name, address,
 * logistics address, phone and username inputs, area and opening-hours text views, a location and
 * a photo image, one LinearLayout per form row, a spinner, a ViewStub for the network error state
 * and three title labels. inflate builds the view tree from the layout and hands its root to bind,
 * and bind can also be called directly on a tree that already exists. bind checks all twenty-six
 * children in a fixed order and fails on the first missing one, so a binding is never partly
 * filled.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class CabinetInfoCommitActivityBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnOk;

  @androidx.annotation.NonNull
  public final Button btnPay;

  @androidx.annotation.NonNull
  public final EditText editAddress;

  /**
   * Declared as TextView rather than EditText, so only TextView methods are reachable through this
   * field. The view with id edit_area must be a TextView or subclass for bind to succeed.
   */
  @androidx.annotation.NonNull
  public final TextView editArea;

  @androidx.annotation.NonNull
  public final EditText editCabinetName;

  @androidx.annotation.NonNull
  public final EditText editLogisticsAddress;

  /**
   * Also a plain TextView, like editArea, so reading or setting its text goes through TextView
   * methods only.
   */
  @androidx.annotation.NonNull
  public final TextView editOpeningHours;

  @androidx.annotation.NonNull
  public final EditText editPhone;

  @androidx.annotation.NonNull
  public final EditText editUsername;

  @androidx.annotation.NonNull
  public final ImageView ivLocation;

  @androidx.annotation.NonNull
  public final ImageView ivPhoto;

  @androidx.annotation.NonNull
  public final LinearLayout llAddress;

  @androidx.annotation.NonNull
  public final LinearLayout llArea;

  @androidx.annotation.NonNull
  public final LinearLayout llCabinetName;

  @androidx.annotation.NonNull
  public final LinearLayout llCabinetStatus;

  @androidx.annotation.NonNull
  public final LinearLayout llContent;

  @androidx.annotation.NonNull
  public final LinearLayout llLogisticsAddress;

  @androidx.annotation.NonNull
  public final LinearLayout llOpeningHours;

  @androidx.annotation.NonNull
  public final LinearLayout llPhone;

  @androidx.annotation.NonNull
  public final LinearLayout llPhoto;

  @androidx.annotation.NonNull
  public final LinearLayout llUsername;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it removes itself from the tree, so this
   * field then refers to a detached stub rather than to the view it produced.
   */
  @androidx.annotation.NonNull
  public final ViewStub netError;

  @androidx.annotation.NonNull
  public final Spinner spinner;

  @androidx.annotation.NonNull
  public final TextView tvAddressTitle;

  @androidx.annotation.NonNull
  public final TextView tvAreaTitle;

  @androidx.annotation.NonNull
  public final TextView tvLogisticsAddressTitle;

  /**
   * Private: bind is the only caller, and it supplies arguments only after each one was found, so
   * every public field is non-null for the binding's lifetime.
   */
  private CabinetInfoCommitActivityBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull Button btnOk, @androidx.annotation.NonNull Button btnPay,
      @androidx.annotation.NonNull EditText editAddress, @androidx.annotation.NonNull TextView editArea,
      @androidx.annotation.NonNull EditText editCabinetName,
      @androidx.annotation.NonNull EditText editLogisticsAddress,
      @androidx.annotation.NonNull TextView editOpeningHours, @androidx.annotation.NonNull EditText editPhone,
      @androidx.annotation.NonNull EditText editUsername, @androidx.annotation.NonNull ImageView ivLocation,
      @androidx.annotation.NonNull ImageView ivPhoto, @androidx.annotation.NonNull LinearLayout llAddress,
      @androidx.annotation.NonNull LinearLayout llArea, @androidx.annotation.NonNull LinearLayout llCabinetName,
      @androidx.annotation.NonNull LinearLayout llCabinetStatus,
      @androidx.annotation.NonNull LinearLayout llContent,
      @androidx.annotation.NonNull LinearLayout llLogisticsAddress,
      @androidx.annotation.NonNull LinearLayout llOpeningHours, @androidx.annotation.NonNull LinearLayout llPhone,
      @androidx.annotation.NonNull LinearLayout llPhoto, @androidx.annotation.NonNull LinearLayout llUsername,
      @androidx.annotation.NonNull ViewStub netError, @androidx.annotation.NonNull Spinner spinner,
      @androidx.annotation.NonNull TextView tvAddressTitle, @androidx.annotation.NonNull TextView tvAreaTitle,
      @androidx.annotation.NonNull TextView tvLogisticsAddressTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnPay = btnPay;
    this.editAddress = editAddress;
    this.editArea = editArea;
    this.editCabinetName = editCabinetName;
    this.editLogisticsAddress = editLogisticsAddress;
    this.editOpeningHours = editOpeningHours;
    this.editPhone = editPhone;
    this.editUsername = editUsername;
    this.ivLocation = ivLocation;
    this.ivPhoto = ivPhoto;
    this.llAddress = llAddress;
    this.llArea = llArea;
    this.llCabinetName = llCabinetName;
    this.llCabinetStatus = llCabinetStatus;
    this.llContent = llContent;
    this.llLogisticsAddress = llLogisticsAddress;
    this.llOpeningHours = llOpeningHours;
    this.llPhone = llPhone;
    this.llPhoto = llPhoto;
    this.llUsername = llUsername;
    this.netError = netError;
    this.spinner = spinner;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAreaTitle = tvAreaTitle;
    this.tvLogisticsAddressTitle = tvLogisticsAddressTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout; every other field refers to a view
    // found beneath it.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CabinetInfoCommitActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build LayoutParams for the root, so the root
    // element's layout_ attributes take no effect until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CabinetInfoCommitActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
    // root rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.cabinet_info_commit_activity, parent, false);
    // attachToParent true requires a non-null parent, otherwise the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CabinetInfoCommitActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found and the code after this block can report it.
    missingId: {
      // Lookups run in field order. For example, if btn_ok and btn_pay are found but edit_address
      // is absent, bind stops there and the remaining twenty-three ids are never searched.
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

      // findChildViewById returns whatever type the assignment asks for, so a view with this id of
      // an unrelated class fails with ClassCastException here rather than being reported as
      // missing.
      id = R.id.edit_area;
      TextView editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_cabinet_name;
      EditText editCabinetName = ViewBindings.findChildViewById(rootView, id);
      if (editCabinetName == null) {
        break missingId;
      }

      id = R.id.edit_logistics_address;
      EditText editLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (editLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.edit_opening_hours;
      TextView editOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (editOpeningHours == null) {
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

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_cabinet_name;
      LinearLayout llCabinetName = ViewBindings.findChildViewById(rootView, id);
      if (llCabinetName == null) {
        break missingId;
      }

      id = R.id.ll_cabinet_status;
      LinearLayout llCabinetStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCabinetStatus == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_logistics_address;
      LinearLayout llLogisticsAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLogisticsAddress == null) {
        break missingId;
      }

      id = R.id.ll_opening_hours;
      LinearLayout llOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningHours == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      // Found by id like any other child, so the stub must still be in the tree when bind runs,
      // since an inflated ViewStub removes itself from its parent.
      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.tv_logistics_address_title;
      TextView tvLogisticsAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsAddressTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. Argument order must match the
      // constructor's parameter order; several neighbours share a type, so a swap would still
      // compile and bind fields to the wrong views.
      return new CabinetInfoCommitActivityBinding((LinearLayout) rootView, btnOk, btnPay,
          editAddress, editArea, editCabinetName, editLogisticsAddress, editOpeningHours, editPhone,
          editUsername, ivLocation, ivPhoto, llAddress, llArea, llCabinetName, llCabinetStatus,
          llContent, llLogisticsAddress, llOpeningHours, llPhone, llPhoto, llUsername, netError,
          spinner, tvAddressTitle, tvAreaTitle, tvLogisticsAddressTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is absent, for example one ending in id/edit_phone when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
