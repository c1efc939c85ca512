/*
 * Gives typed access to the views of the prizewinner_detail_activity layout: a history button,
 * rounded icons and names for a collection and for goods, three containers for collection, goods
 * and detail information, a ConstraintLayout content area, a user list container, a ViewStub for a
 * network error view, a title and three images, all under a LinearLayout root. inflate creates the
 * tree and hands it to bind, and bind also accepts an existing tree. bind checks the fifteen child
 * ids one at a time in a fixed order and throws as soon as one is absent, so a returned instance
 * always has all fifteen fields set. The class holds nothing beyond these final references.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PrizewinnerDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistory;

  /**
   * RoundedImageView from the imported makeramen library; bind only locates it, so the image is
   * set elsewhere.
   */
  @NonNull
  public final RoundedImageView collectionIcon;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RoundedImageView goodsIcon;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final LinearLayout llCollectionInfo;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llGoodsInfo;

  /**
   * Holds the stub, not its inflated content; a ViewStub removes itself from the hierarchy when
   * inflated, after which this reference is detached from the tree.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final TextView tvPrizeTitle;

  /**
   * A plain LinearLayout, not a list view, so any rows shown in it are views that callers add
   * themselves; those rows are not covered by this binding.
   */
  @NonNull
  public final LinearLayout userList;

  private PrizewinnerDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHistory, @NonNull RoundedImageView collectionIcon,
      @NonNull TextView collectionName, @NonNull ConstraintLayout content,
      @NonNull RoundedImageView goodsIcon, @NonNull TextView goodsName, @NonNull ImageView imageView,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull LinearLayout llCollectionInfo, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llGoodsInfo, @NonNull ViewStub netError, @NonNull TextView tvPrizeTitle,
      @NonNull LinearLayout userList) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.collectionIcon = collectionIcon;
    this.collectionName = collectionName;
    this.content = content;
    this.goodsIcon = goodsIcon;
    this.goodsName = goodsName;
    this.imageView = imageView;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.llCollectionInfo = llCollectionInfo;
    this.llDetail = llDetail;
    this.llGoodsInfo = llGoodsInfo;
    this.netError = netError;
    this.tvPrizeTitle = tvPrizeTitle;
    this.userList = userList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizewinnerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizewinnerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because inflate is told not to attach. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.prizewinner_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizewinnerDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first stores its id, which is what the throw after the block reports.
      id = R.id.btn_history;
      @NonNull Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.collection_icon;
      @NonNull RoundedImageView collectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionIcon == null) {
        break missingId;
      }

      id = R.id.collection_name;
      @NonNull TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.content;
      @NonNull ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goods_icon;
      @NonNull RoundedImageView goodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.goods_name;
      @NonNull TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.imageView;
      @NonNull ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      @NonNull ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      @NonNull ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      // Worked case: if ll_collection_info is absent, the nine lookups before it succeed and this
      // tenth one breaks out with id set to R.id.ll_collection_info.
      id = R.id.ll_collection_info;
      @NonNull LinearLayout llCollectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionInfo == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      @NonNull LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      @NonNull LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.net_error;
      @NonNull ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.tv_prize_title;
      @NonNull TextView tvPrizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeTitle == null) {
        break missingId;
      }

      id = R.id.user_list;
      @NonNull LinearLayout userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new PrizewinnerDetailActivityBinding((LinearLayout) rootView, btnHistory,
          collectionIcon, collectionName, content, goodsIcon, goodsName, imageView, imageView13,
          imageView14, llCollectionInfo, llDetail, llGoodsInfo, netError, tvPrizeTitle, userList);
    }
    // Reached only through a break, and only the first absent id is reported, even if later ones
    // are missing too. getResourceName gives a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
