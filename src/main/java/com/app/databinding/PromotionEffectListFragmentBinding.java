/*
 * Binds the promotion effect list screen: three radio buttons and a RadioGroup, two LinearLayout
 * containers (ll_content, ll_no_data), a net_error ViewStub, a RecyclerView and a SpringView, all
 * under a LinearLayout root. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves nine IDs in a fixed order and stops at the first absent one. A binding is created only
 * when all nine are present, so every field of an instance is non-null.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * View binding for R.layout.promotion_effect_list_fragment.
 */
public final class PromotionEffectListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are each looked up by their own ID, before radioGroup. bind does not check
   * that they sit inside that group.
   */
  @NonNull
  public final RadioButton btnRadio1;

  @NonNull
  public final RadioButton btnRadio2;

  @NonNull
  public final RadioButton btnRadio3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * Holds the stub itself. Inflating it later replaces the stub in the hierarchy, but this final
   * field keeps referring to the stub.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SpringView springView;

  /**
   * Private. Called only from bind, with all nine views found.
   */
  private PromotionEffectListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnRadio1, @NonNull RadioButton btnRadio2,
      @NonNull RadioButton btnRadio3, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoData, @NonNull ViewStub netError, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerview, @NonNull SpringView springView) {
    this.rootView = rootView;
    this.btnRadio1 = btnRadio1;
    this.btnRadio2 = btnRadio2;
    this.btnRadio3 = btnRadio3;
    this.llContent = llContent;
    this.llNoData = llNoData;
    this.netError = netError;
    this.radioGroup = radioGroup;
    this.recyclerview = recyclerview;
    this.springView = springView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionEffectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionEffectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, rather than the parent, is returned for bind.
    // When attachToParent is true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.promotion_effect_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionEffectListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so leaving this block early leaves the failing view's
    // ID in it.
    missingId: {
      id = R.id.btn_radio1;
      RadioButton btnRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio1 == null) {
        break missingId;
      }

      id = R.id.btn_radio2;
      RadioButton btnRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio2 == null) {
        break missingId;
      }

      id = R.id.btn_radio3;
      RadioButton btnRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio3 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.springView;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new PromotionEffectListFragmentBinding((LinearLayout) rootView, btnRadio1, btnRadio2,
          btnRadio3, llContent, llNoData, netError, radioGroup, recyclerview, springView);
    }
    // Example: a layout with no radio_group passes the first six lookups and breaks at the
    // seventh. recyclerview and springView are never searched, and the message ends with
    // id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
