/*
 * Caches the child views of the layout dealer_cabinet_list_item under a FrameLayout root: seven
 * TextViews, an ImageView and a LinearLayout. inflate creates the hierarchy detached, optionally
 * adds it to a parent, and hands it to bind. bind can also wrap a view inflated elsewhere. Every
 * field is resolved once in bind and never reassigned, so a binding stays tied to the one view
 * tree it was built from.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.dealer_cabinet_list_item.
 */
public final class DealerCabinetListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnIncomeDetail;

  @NonNull
  public final TextView btnQrcode;

  @NonNull
  public final TextView btnStock;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout normal;

  @NonNull
  public final TextView tvIncome;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DealerCabinetListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
      @NonNull ImageView btnAdd, @NonNull TextView btnEdit, @NonNull TextView btnIncomeDetail,
      @NonNull TextView btnQrcode, @NonNull TextView btnStock, @NonNull TextView name,
      @NonNull LinearLayout normal, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.address = address;
    this.btnAdd = btnAdd;
    this.btnEdit = btnEdit;
    this.btnIncomeDetail = btnIncomeDetail;
    this.btnQrcode = btnQrcode;
    this.btnStock = btnStock;
    this.name = name;
    this.normal = normal;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerCabinetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerCabinetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; any
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dealer_cabinet_list_item, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerCabinetListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches run in field order, address first and tv_income last. When several views are
    // missing, only the earliest in this order is reported, because the first null leaves the
    // block.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_income_detail;
      TextView btnIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnIncomeDetail == null) {
        break missingId;
      }

      id = R.id.btn_qrcode;
      TextView btnQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrcode == null) {
        break missingId;
      }

      id = R.id.btn_stock;
      TextView btnStock = ViewBindings.findChildViewById(rootView, id);
      if (btnStock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.normal;
      LinearLayout normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException.
      return new DealerCabinetListItemBinding((FrameLayout) rootView, address, btnAdd, btnEdit,
          btnIncomeDetail, btnQrcode, btnStock, name, normal, tvIncome);
    }
    // Converts the id that failed into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
