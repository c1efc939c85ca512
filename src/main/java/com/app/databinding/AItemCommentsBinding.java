/*
 * Binds the a_item_comments layout, whose LinearLayout root holds an edit field, a rounded image,
 * a LinearLayout, a RelativeLayout, a RecyclerView, three radio buttons, a RadioGroup and a text
 * view. Either inflate overload inflates the layout and hands the root to bind, and bind can also
 * be called on a root inflated elsewhere. bind searches ten required ids in a fixed order, stops
 * at the first one absent and throws with its resource name, and otherwise passes all ten views
 * with the root to the private constructor.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class AItemCommentsBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Returned by getRoot; no public field refers to this root.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.EditText edWords;

  @androidx.annotation.NonNull
  public final com.makeramen.roundedimageview.RoundedImageView image;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llImglist;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout llInput;

  @androidx.annotation.NonNull
  public final android.widget.RadioButton rbChaping;

  @androidx.annotation.NonNull
  public final android.widget.RadioButton rbHaoping;

  @androidx.annotation.NonNull
  public final android.widget.RadioButton rbZhongping;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyImgUp;

  @androidx.annotation.NonNull
  public final android.widget.RadioGroup tabsRg;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvName;

  private AItemCommentsBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.EditText edWords,
      @androidx.annotation.NonNull com.makeramen.roundedimageview.RoundedImageView image,
      @androidx.annotation.NonNull android.widget.LinearLayout llImglist,
      @androidx.annotation.NonNull android.widget.RelativeLayout llInput,
      @androidx.annotation.NonNull android.widget.RadioButton rbChaping,
      @androidx.annotation.NonNull android.widget.RadioButton rbHaoping,
      @androidx.annotation.NonNull android.widget.RadioButton rbZhongping,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rcyImgUp,
      @androidx.annotation.NonNull android.widget.RadioGroup tabsRg,
      @androidx.annotation.NonNull android.widget.TextView tvName) {
    this.rootView = rootView;
    this.edWords = edWords;
    this.image = image;
    this.llImglist = llImglist;
    this.llInput = llInput;
    this.rbChaping = rbChaping;
    this.rbHaoping = rbHaoping;
    this.rbZhongping = rbZhongping;
    this.rcyImgUp = rcyImgUp;
    this.tabsRg = tabsRg;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static AItemCommentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Detached inflate: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AItemCommentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // false is fixed here; parent only informs layout params, and the addView below attaches when
    // requested, which needs a non-null parent.
    android.view.View root = inflater.inflate(R.layout.a_item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static AItemCommentsBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // A failed lookup breaks out of this block; id is assigned before each search, so it still
    // names the failing view afterwards.
    missingId: {
      id = R.id.ed_words;
      android.widget.EditText edWords = ViewBindings.findChildViewById(rootView, id);
      if (edWords == null) {
        break missingId;
      }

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

      id = R.id.ll_input;
      android.widget.RelativeLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rb_chaping;
      android.widget.RadioButton rbChaping = ViewBindings.findChildViewById(rootView, id);
      if (rbChaping == null) {
        break missingId;
      }

      id = R.id.rb_haoping;
      android.widget.RadioButton rbHaoping = ViewBindings.findChildViewById(rootView, id);
      if (rbHaoping == null) {
        break missingId;
      }

      id = R.id.rb_zhongping;
      android.widget.RadioButton rbZhongping = ViewBindings.findChildViewById(rootView, id);
      if (rbZhongping == null) {
        break missingId;
      }

      id = R.id.rcy_img_up;
      androidx.recyclerview.widget.RecyclerView rcyImgUp = ViewBindings.findChildViewById(rootView, id);
      if (rcyImgUp == null) {
        break missingId;
      }

      id = R.id.tabs_Rg;
      android.widget.RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root's cast to LinearLayout happens only here, after all ten lookups, so a root of
      // another type fails with ClassCastException only once every child has been found.
      return new AItemCommentsBinding((android.widget.LinearLayout) rootView, edWords, image,
          llImglist, llInput, rbChaping, rbHaoping, rbZhongping, rcyImgUp, tabsRg, tvName);
    }
    // For example, with ed_words and image present but ll_imglist absent, id equals
    // R.id.ll_imglist, so the message names it, and ll_input through tv_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
