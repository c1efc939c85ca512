/*
 * Binds the a_dialog_cangpin_info layout. It looks up the same three ids as ADialogBuyInfoBinding
 * (btn_cancel, btn_close, rcy_good) under a LinearLayout root, through the same inflate-then-bind
 * path. Because the ids match, bind on either class succeeds on a view from either layout, as long
 * as all three children are present and the root is a LinearLayout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ADialogCangpinInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final RecyclerView rcyGood;

  private ADialogCangpinInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout btnClose, @NonNull RecyclerView rcyGood) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.rcyGood = rcyGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADialogCangpinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADialogCangpinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. The parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.a_dialog_cangpin_info, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADialogCangpinInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null lookup breaks out to the throw, with id holding the id that failed.
    missingView: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingView;
      }

      id = R.id.btn_close;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingView;
      }

      // The order of the lookups decides which id is named when several are missing. Here,
      // rcy_good is reported only when the first two were found.
      id = R.id.rcy_good;
      RecyclerView rcyGood = ViewBindings.findChildViewById(rootView, id);
      if (rcyGood == null) {
        break missingView;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ADialogCangpinInfoBinding((LinearLayout) rootView, btnCancel, btnClose, rcyGood);
    }
    // Turns the failing id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
