/*
 * Binds the seven required child views of the a_item_huodong_type3 layout, whose root is a
 * LinearLayout. Inflation through either overload, or an existing view, goes through bind. Bind
 * looks the views up one by one and aborts on the first missing one with a NullPointerException
 * naming it. All references are final and non-null once the object exists.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.view.text.view.TagTextView;

public final class AItemHuodongType3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoumai;

  /**
   * A CardView here and a RelativeLayout for llInfo: the XML must use these exact classes under
   * ll_all and ll_info, or the lookup assignment throws a ClassCastException.
   */
  @NonNull
  public final CardView llAll;

  @NonNull
  public final RelativeLayout llInfo;

  @NonNull
  public final LinearLayout shopcell;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private AItemHuodongType3Binding(@NonNull LinearLayout rootView, @NonNull TextView btnGoumai,
      @NonNull CardView llAll, @NonNull RelativeLayout llInfo, @NonNull LinearLayout shopcell,
      @NonNull TagTextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnGoumai = btnGoumai;
    this.llAll = llAll;
    this.llInfo = llInfo;
    this.shopcell = shopcell;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemHuodongType3Binding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no LayoutParams from a parent, so its layout_ sizes and margins in the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemHuodongType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides LayoutParams only. Attaching is done by addView below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.a_item_huodong_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemHuodongType3Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Because id is assigned before each lookup, a break leaves it pointing at the failed view.
    // Example: with tv_num missing, the checks pass btn_goumai through tv_name and break with id =
    // R.id.tv_num.
    missingId: {
      id = R.id.btn_goumai;
      TextView btnGoumai = ViewBindings.findChildViewById(rootView, id);
      if (btnGoumai == null) {
        break missingId;
      }

      id = R.id.ll_all;
      CardView llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RelativeLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.shopcell;
      LinearLayout shopcell = ViewBindings.findChildViewById(rootView, id);
      if (shopcell == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast fails if the bound root is not a LinearLayout.
      return new AItemHuodongType3Binding((LinearLayout) rootView, btnGoumai, llAll, llInfo,
          shopcell, tvName, tvNum, tvPrice);
    }
    // The message gives the resource name, e.g. "...id/tv_num", rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
