/*
 * Binds the withdraw_dialog layout, a LinearLayout root with ten required children: two
 * LinearLayout containers, three Buttons, an ImageView, three EditTexts and a TextView. Callers
 * get the binding from inflate or bind, then attach their own listeners and read the entered text
 * through the public fields. bind resolves the IDs in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned binding never has a null field.
 * The class holds no logic beyond these lookups, so input handling and validation are left to
 * whoever uses the fields.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class WithdrawDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alipay;

  @NonNull
  public final Button btnAlipay;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnWechat;

  /**
   * The three EditText fields only expose the widgets. Nothing here reads, trims or checks what is
   * typed into them.
   */
  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout selectWay;

  @NonNull
  public final TextView textView31;

  private WithdrawDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alipay,
      @NonNull Button btnAlipay, @NonNull ImageView btnClose, @NonNull Button btnConfirm,
      @NonNull Button btnWechat, @NonNull EditText editAccount, @NonNull EditText editAmount,
      @NonNull EditText editName, @NonNull LinearLayout selectWay, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.btnAlipay = btnAlipay;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnWechat = btnWechat;
    this.editAccount = editAccount;
    this.editAmount = editAmount;
    this.editName = editName;
    this.selectWay = selectWay;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits a dialog whose content view is
    // set separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root whatever the parent. A
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.withdraw_dialog, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this line throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in the order the fields are declared. For example, if btn_close and
    // edit_name are both absent, the error names btn_close, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.alipay;
      LinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.btn_alipay;
      Button btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      Button btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.edit_account;
      EditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.select_way;
      LinearLayout selectWay = ViewBindings.findChildViewById(rootView, id);
      if (selectWay == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // The root is cast without checking, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new WithdrawDialogBinding((LinearLayout) rootView, alipay, btnAlipay, btnClose,
          btnConfirm, btnWechat, editAccount, editAmount, editName, selectWay, textView31);
    }
    // id still holds the ID of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
