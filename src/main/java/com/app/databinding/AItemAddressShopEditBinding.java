/*
 * Gives typed access to a LinearLayout-rooted shop row containing a pickup text, an inner cell, a
 * RoundedImageView, text views for area, name and time, and a VipStateView. inflate inflates the
 * layout and hands the root to bind. bind finds each of the seven children by id in a fixed order.
 * It returns the binding when all are present and otherwise throws, naming the first id that was
 * missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.shouye.base.VipStateView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AItemAddressShopEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTihuo;

  @NonNull
  public final LinearLayout cell;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VipStateView tvVip;

  private AItemAddressShopEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTihuo,
      @NonNull LinearLayout cell, @NonNull RoundedImageView image, @NonNull TextView tvArea,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull VipStateView tvVip) {
    this.rootView = rootView;
    this.btnTihuo = btnTihuo;
    this.cell = cell;
    this.image = image;
    this.tvArea = tvArea;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AItemAddressShopEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AItemAddressShopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back for bind; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.a_item_address_shop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AItemAddressShopEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_tihuo;
      // Each step sets id before searching, so a break carries the id of the step that failed.
      TextView btnTihuo = ViewBindings.findChildViewById(rootView, id);
      if (btnTihuo == null) {
        break missingId;
      }

      id = R.id.cell;
      LinearLayout cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view must be a RoundedImageView; a plain ImageView under this id fails the cast
      // on assignment.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      // The last lookup; tv_vip must be a VipStateView, and another class under this id throws
      // ClassCastException.
      VipStateView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Built only after all seven views are non-null; the root must be a LinearLayout for this
      // cast.
      return new AItemAddressShopEditBinding((LinearLayout) rootView, btnTihuo, cell, image, tvArea,
          tvName, tvTime, tvVip);
    }
    // For example, if every lookup up to tv_name succeeds but tv_time is missing, id equals
    // R.id.tv_time and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
