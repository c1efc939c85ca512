/*
 * Binds the a_dialog_tuiguang layout to typed fields: eight views found under the root, plus the
 * root itself as a LinearLayout. Both inflate overloads inflate the layout and then call bind,
 * which can also be used on a root inflated elsewhere. bind looks the views up in a fixed order
 * and builds the binding only when all eight are present. The first absent view ends the search
 * with a NullPointerException carrying its resource name, so a half-filled instance never exists.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ADialogTuiguangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnFuzhi;

  @NonNull
  public final TextView btnTijiao;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout llBaocun;

  @NonNull
  public final RecyclerView rcyGood;

  @NonNull
  public final TextView tvInfo;

  private ADialogTuiguangBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnClose, @NonNull TextView btnFuzhi, @NonNull TextView btnTijiao,
      @NonNull ImageView imageButton, @NonNull LinearLayout llBaocun,
      @NonNull RecyclerView rcyGood, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnFuzhi = btnFuzhi;
    this.btnTijiao = btnTijiao;
    this.imageButton = imageButton;
    this.llBaocun = llBaocun;
    this.rcyGood = rcyGood;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADialogTuiguangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADialogTuiguangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while parent still provides layout params;
    // attachment happens below.
    View root = inflater.inflate(R.layout.a_dialog_tuiguang, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADialogTuiguangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the views below rootView. If the view under this id belongs to
      // a different class, this assignment throws ClassCastException instead of breaking out.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_fuzhi;
      TextView btnFuzhi = ViewBindings.findChildViewById(rootView, id);
      if (btnFuzhi == null) {
        break missingId;
      }

      id = R.id.btn_tijiao;
      TextView btnTijiao = ViewBindings.findChildViewById(rootView, id);
      if (btnTijiao == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.ll_baocun;
      LinearLayout llBaocun = ViewBindings.findChildViewById(rootView, id);
      if (llBaocun == null) {
        break missingId;
      }

      id = R.id.rcy_good;
      RecyclerView rcyGood = ViewBindings.findChildViewById(rootView, id);
      if (rcyGood == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, and the cast requires the root to be a
      // LinearLayout.
      return new ADialogTuiguangBinding((LinearLayout) rootView, btnCancel, btnClose, btnFuzhi,
          btnTijiao, imageButton, llBaocun, rcyGood, tvInfo);
    }
    // For example, if btn_cancel and btn_close are found but btn_fuzhi is not, id holds
    // R.id.btn_fuzhi here and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
