/*
 * Binds the verification_list_activity layout. inflate builds the tree and hands its root to bind,
 * which looks up six required views in a fixed order. bind builds the instance only when all six
 * are present and otherwise throws with the first missing id. The fields are final and set once,
 * so the refresh layout, list, empty view and error stub stay the same objects for the binding's
 * life.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VerificationListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptyListView;

  @NonNull
  public final ImageView imageView3;

  /**
   * Holds the stub, not its content; once inflated, the stub leaves its parent, so bind must run
   * before that happens.
   */
  @NonNull
  public final ViewStub netError;

  /**
   * Typed as the third-party SmartRefreshLayout, so the view at refreshLayout must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final RecyclerView verificationList;

  /**
   * Only bind calls this, after every lookup has succeeded; it stores references and checks
   * nothing.
   */
  private VerificationListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptyListView, @NonNull ImageView imageView3,
      @NonNull ViewStub netError, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView29, @NonNull RecyclerView verificationList) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
    this.imageView3 = imageView3;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.textView29 = textView29;
    this.verificationList = verificationList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root, which is attached by hand when
    // requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.verification_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break lands on the throw below with id still set to the lookup that failed; for
    // example, a missing refreshLayout leaves textView29 and verification_list unchecked.
    missingId: {
      id = R.id.empty_list_view;
      ConstraintLayout emptyListView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.verification_list;
      RecyclerView verificationList = ViewBindings.findChildViewById(rootView, id);
      if (verificationList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new VerificationListActivityBinding((LinearLayout) rootView, emptyListView, imageView3,
          netError, refreshLayout, textView29, verificationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
