/*
 * Binds the cabinet ranking screen: an app bar, three numbered slots, each with a face image and
 * nickname, count and reward texts, a jackpot text, a rule control, a refreshable list and a stub
 * for a network error view. inflate builds the tree and passes it to bind, which can also wrap a
 * tree inflated elsewhere. bind checks twenty-four ids in a fixed order and returns an instance
 * only when every one resolves. The first absent id ends the checks and is reported by name in a
 * NullPointerException. The root is a ConstraintLayout kept apart from the three nested
 * ConstraintLayout fields.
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
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CabinetRankingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnRule;

  /**
   * Found by id below the root, so it is a nested layout and never the root itself, although both
   * are ConstraintLayout; the same holds for constraintLayout2 and constraintLayout3.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * The suffixes 1 to 3 are shared by the count, face, nickname and reward fields, so code that
   * fills one slot has to use the same suffix in all four groups.
   */
  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView count2;

  @NonNull
  public final TextView count3;

  @NonNull
  public final RoundedImageView face1;

  @NonNull
  public final RoundedImageView face2;

  @NonNull
  public final RoundedImageView face3;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final RecyclerView list;

  /**
   * The binding keeps the ViewStub itself; once the stub is inflated it leaves the view tree, so
   * the view it shows must be taken from the stub's inflate result, not from this field.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final TextView nickname1;

  @NonNull
  public final TextView nickname2;

  @NonNull
  public final TextView nickname3;

  /**
   * Declared as SmartRefreshLayout, so the element with this id must have that type or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reward1;

  @NonNull
  public final TextView reward2;

  @NonNull
  public final TextView reward3;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tvJackpot;

  private CabinetRankingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnRule,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView count1,
      @NonNull TextView count2, @NonNull TextView count3, @NonNull RoundedImageView face1,
      @NonNull RoundedImageView face2, @NonNull RoundedImageView face3,
      @NonNull ImageView imageView18, @NonNull ImageView imageView19, @NonNull RecyclerView list,
      @NonNull ViewStub netError, @NonNull TextView nickname1, @NonNull TextView nickname2,
      @NonNull TextView nickname3, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView reward1, @NonNull TextView reward2, @NonNull TextView reward3,
      @NonNull TextView textView52, @NonNull TextView tvJackpot) {
    // Reached only through bind, after every child argument has been checked for null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRule = btnRule;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.face1 = face1;
    this.face2 = face2;
    this.face3 = face3;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.list = list;
    this.netError = netError;
    this.nickname1 = nickname1;
    this.nickname2 = nickname2;
    this.nickname3 = nickname3;
    this.refreshLayout = refreshLayout;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.reward3 = reward3;
    this.textView52 = textView52;
    this.tvJackpot = tvJackpot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CabinetRankingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CabinetRankingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies layout parameters; attaching, when asked
    // for, happens by hand below.
    View root = inflater.inflate(R.layout.cabinet_ranking_activity, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static CabinetRankingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      LinearLayout btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.count_1;
      TextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count_2;
      TextView count2 = ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count_3;
      TextView count3 = ViewBindings.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.face_1;
      RoundedImageView face1 = ViewBindings.findChildViewById(rootView, id);
      if (face1 == null) {
        break missingId;
      }

      id = R.id.face_2;
      RoundedImageView face2 = ViewBindings.findChildViewById(rootView, id);
      if (face2 == null) {
        break missingId;
      }

      id = R.id.face_3;
      RoundedImageView face3 = ViewBindings.findChildViewById(rootView, id);
      if (face3 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The stub is found only while it is still in the tree; after it has been inflated it is no
      // longer there, and this lookup can fail.
      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.nickname_1;
      TextView nickname1 = ViewBindings.findChildViewById(rootView, id);
      if (nickname1 == null) {
        break missingId;
      }

      id = R.id.nickname_2;
      TextView nickname2 = ViewBindings.findChildViewById(rootView, id);
      if (nickname2 == null) {
        break missingId;
      }

      id = R.id.nickname_3;
      TextView nickname3 = ViewBindings.findChildViewById(rootView, id);
      if (nickname3 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reward_1;
      TextView reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }

      id = R.id.reward_2;
      TextView reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }

      id = R.id.reward_3;
      TextView reward3 = ViewBindings.findChildViewById(rootView, id);
      if (reward3 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.tv_jackpot;
      TextView tvJackpot = ViewBindings.findChildViewById(rootView, id);
      if (tvJackpot == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view.
      return new CabinetRankingActivityBinding((ConstraintLayout) rootView, appBarLayout, btnRule,
          constraintLayout, constraintLayout2, constraintLayout3, count1, count2, count3, face1,
          face2, face3, imageView18, imageView19, list, netError, nickname1, nickname2, nickname3,
          refreshLayout, reward1, reward2, reward3, textView52, tvJackpot);
    }
    // id holds the value set just before the failed lookup; for example, with only reward_2
    // absent, the name ends in id/reward_2, and reward_3, textView52 and tv_jackpot are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
