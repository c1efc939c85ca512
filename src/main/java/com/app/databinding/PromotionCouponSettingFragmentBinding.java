/*
 * Binds the coupon settings form: three EditText inputs (amount, count, days), a Spinner and a
 * confirm TextView under a LinearLayout root. Inflation through either overload ends in bind,
 * which resolves amount, btn_confirm, count, days and spinner in that order. The binding exists
 * only when all five are found. The first missing view is reported in the thrown exception.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.promotion_coupon_setting_fragment.
 */
public final class PromotionCouponSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so bind fails with ClassCastException if the amount view in the layout is
   * not an EditText or a subclass.
   */
  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText count;

  @NonNull
  public final EditText days;

  @NonNull
  public final Spinner spinner;

  private PromotionCouponSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amount, @NonNull TextView btnConfirm, @NonNull EditText count,
      @NonNull EditText days, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnConfirm = btnConfirm;
    this.count = count;
    this.days = days;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCouponSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionCouponSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent while still returning the layout root that bind needs. If attachToParent is true and
    // the parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.promotion_coupon_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionCouponSettingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: any failed lookup jumps past the constructor call to the error path.
    missingId: {
      id = R.id.amount;
      EditText amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.count;
      EditText count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.days;
      EditText days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new PromotionCouponSettingFragmentBinding((LinearLayout) rootView, amount, btnConfirm,
          count, days, spinner);
    }
    // Example: if days is missing, amount, btn_confirm and count pass, spinner is skipped, and the
    // message ends with id/days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
