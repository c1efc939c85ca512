/*
 * Exposes the views of the a_item_comments_look layout under a LinearLayout root: a rounded image,
 * a LinearLayout, a RecyclerView and six text views. inflate inflates the layout and defers to
 * bind, which searches nine ids in declaration order, throws on the first one absent and otherwise
 * constructs the binding with every field set. Callers that already hold an inflated root can call
 * bind directly.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemCommentsLookBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Only reachable through getRoot; no other field aliases it.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final com.makeramen.roundedimageview.RoundedImageView image;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llImglist;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyImgUp;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvGuige;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvInfo;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvInfo2;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvTime;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvType;

  private AItemCommentsLookBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView image,
      @androidx.annotation.NonNull android.widget.LinearLayout llImglist,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rcyImgUp,
      @androidx.annotation.NonNull android.widget.TextView tvGuige,
      @androidx.annotation.NonNull android.widget.TextView tvInfo,
      @androidx.annotation.NonNull android.widget.TextView tvInfo2,
      @androidx.annotation.NonNull android.widget.TextView tvName,
      @androidx.annotation.NonNull android.widget.TextView tvTime,
      @androidx.annotation.NonNull android.widget.TextView tvType) {
    this.rootView = rootView;
    this.image = image;
    this.llImglist = llImglist;
    this.rcyImgUp = rcyImgUp;
    this.tvGuige = tvGuige;
    this.tvInfo = tvInfo;
    this.tvInfo2 = tvInfo2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AItemCommentsLookBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Shortcut for a detached root: null parent, attachToParent false.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AItemCommentsLookBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false; parent, when given, only informs the root's layout params, and the
    // manual attach below requires it to be non-null.
    android.view.View root = inflater.inflate(R.layout.a_item_comments_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AItemCommentsLookBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out of this block leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.image;
      com.makeramen.roundedimageview.RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_imglist;
      android.widget.LinearLayout llImglist = ViewBindings.findChildViewById(rootView, id);
      if (llImglist == null) {
        break missingId;
      }

      id = R.id.rcy_img_up;
      // The assignment casts the generic result, so a view with rcy_img_up that is not a
      // RecyclerView throws ClassCastException here.
      androidx.recyclerview.widget.RecyclerView rcyImgUp = ViewBindings.findChildViewById(rootView, id);
      if (rcyImgUp == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      android.widget.TextView tvGuige = ViewBindings.findChildViewById(rootView, id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_info;
      android.widget.TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      android.widget.TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      android.widget.TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine children are found.
      return new AItemCommentsLookBinding((android.widget.LinearLayout) rootView, image, llImglist,
          rcyImgUp, tvGuige, tvInfo, tvInfo2, tvName, tvTime, tvType);
    }
    // For example, with tv_info present and tv_info2 absent, id is R.id.tv_info2, the message
    // carries its resource name, and tv_name, tv_time and tv_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
