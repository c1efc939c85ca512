/*
 * Binds the a_dialog_paywarning layout by inflating it or taking an already inflated root, then
 * looking up six child views by id and keeping them in final fields with the root. Callers use
 * either inflate, which always ends in bind, or bind directly. A binding is built only after every
 * view is found, so all public fields are non-null afterwards. If any lookup fails, bind throws a
 * NullPointerException that names the resource of the first missing id, and no partial binding is
 * returned.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ADialogPaywarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnButongyi;

  @NonNull
  public final TextView btnTongyi;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final WebView webview;

  private ADialogPaywarningBinding(@NonNull LinearLayout rootView, @NonNull TextView btnButongyi,
      @NonNull TextView btnTongyi, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout15, @NonNull TextView textView31,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnButongyi = btnButongyi;
    this.btnTongyi = btnTongyi;
    this.imageView8 = imageView8;
    this.linearLayout15 = linearLayout15;
    this.textView31 = textView31;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADialogPaywarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADialogPaywarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root while attachment is done
    // separately below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.a_dialog_paywarning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADialogPaywarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_butongyi;
      TextView btnButongyi = ViewBindings.findChildViewById(rootView, id);
      if (btnButongyi == null) {
        break missingId;
      }

      id = R.id.btn_tongyi;
      TextView btnTongyi = ViewBindings.findChildViewById(rootView, id);
      if (btnTongyi == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout15;
      LinearLayout linearLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout15 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ADialogPaywarningBinding((LinearLayout) rootView, btnButongyi, btnTongyi,
          imageView8, linearLayout15, textView31, webview);
    }
    // id still holds the id of the lookup that failed, because each step assigns it just before
    // searching. getResourceName turns it into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
