/*
 * Gives typed access to the views of the primary_login_activity layout: two LinearLayout buttons,
 * a message text view, a test text view, an image, a LinearLayout container and a checkbox, all
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind; bind can also be
 * used on an existing tree. bind checks the seven child ids one after another and throws on the
 * first absent one, so any instance it returns has all of them set. The class keeps no state
 * beyond these final references.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class PrimaryLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnOther;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTest;

  /**
   * Only the checkbox view is held; its checked state is read from the view, since this class
   * keeps no copy.
   */
  @NonNull
  public final CheckBox useragementstate;

  private PrimaryLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOther, @NonNull LinearLayout btnWechat,
      @NonNull ImageView imageView16, @NonNull LinearLayout linearLayout8,
      @NonNull TextView tvMsg, @NonNull TextView tvTest, @NonNull CheckBox useragementstate) {
    this.rootView = rootView;
    this.btnOther = btnOther;
    this.btnWechat = btnWechat;
    this.imageView16 = imageView16;
    this.linearLayout8 = linearLayout8;
    this.tvMsg = tvMsg;
    this.tvTest = tvTest;
    this.useragementstate = useragementstate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no layout params built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching; a given parent only shapes the root's layout
    // params. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.primary_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryLoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before every lookup means that, after any break, it holds the id that was not
      // found.
      id = R.id.btn_other;
      @NonNull LinearLayout btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      @NonNull LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.imageView16;
      @NonNull ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      @NonNull LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      @NonNull TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_test;
      @NonNull TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.useragementstate;
      @NonNull CheckBox useragementstate = ViewBindings.findChildViewById(rootView, id);
      if (useragementstate == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one requires a ConstraintLayout root; any
      // other type throws ClassCastException on the cast.
      return new PrimaryLoginActivityBinding((ConstraintLayout) rootView, btnOther, btnWechat,
          imageView16, linearLayout8, tvMsg, tvTest, useragementstate);
    }
    // Only reached by a break. If useragementstate is the one absent, the six earlier lookups
    // succeed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
