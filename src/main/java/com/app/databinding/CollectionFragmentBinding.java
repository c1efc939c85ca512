/*
 * Binds the collection screen, made of a RadioGroup, three RadioButtons and a FrameLayout under a
 * LinearLayout root. bind looks up the FrameLayout, the three buttons and the group, in that
 * order, and the constructor runs only once all five are found. The inflate overloads create the
 * root and pass it to bind, so each instance refers to views of one inflated tree.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.collection_fragment.
 */
public final class CollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioButton tabCollectionFollow;

  @NonNull
  public final RadioButton tabCollectionList;

  @NonNull
  public final RadioButton tabCollectionSrc;

  /**
   * The group is looked up after its buttons; that order only decides which id a failure reports,
   * not which references are stored.
   */
  @NonNull
  public final RadioGroup tabsRg;

  private CollectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioButton tabCollectionFollow,
      @NonNull RadioButton tabCollectionList, @NonNull RadioButton tabCollectionSrc,
      @NonNull RadioGroup tabsRg) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabCollectionFollow = tabCollectionFollow;
    this.tabCollectionList = tabCollectionList;
    this.tabCollectionSrc = tabCollectionSrc;
    this.tabsRg = tabsRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind rather than the parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Exits at the first absent view with id still holding it; e.g. if tabs_Rg is absent but all
    // three buttons exist, the exception names tabs_Rg, since it is checked last.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_collection_follow;
      RadioButton tabCollectionFollow = ViewBindings.findChildViewById(rootView, id);
      if (tabCollectionFollow == null) {
        break missingId;
      }

      id = R.id.tab_collection_list;
      RadioButton tabCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (tabCollectionList == null) {
        break missingId;
      }

      id = R.id.tab_collection_src;
      RadioButton tabCollectionSrc = ViewBindings.findChildViewById(rootView, id);
      if (tabCollectionSrc == null) {
        break missingId;
      }

      id = R.id.tabs_Rg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      return new CollectionFragmentBinding((LinearLayout) rootView, fragmentContainer,
          tabCollectionFollow, tabCollectionList, tabCollectionSrc, tabsRg);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource, so
    // that exception can surface here in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
