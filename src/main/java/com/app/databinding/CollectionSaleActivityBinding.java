/*
 * Binds the collection sale screen: texts named chart, code, fee, name, referPrice and revenue, a
 * salePrice EditText, a RadioGroup with four RadioButtons, an icon, an OK Button, an llNormal
 * LinearLayout and a network-error ViewStub, all under a LinearLayout root. bind checks the
 * sixteen children one by one in a fixed order and builds the binding only when none is missing.
 * Either inflate overload produces the root and ends in bind, so every instance carries all
 * sixteen references.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.collection_sale_activity.
 */
public final class CollectionSaleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView chart;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView fee;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final TextView name;

  /**
   * Holds the ViewStub object, not its inflated content; once inflated, a ViewStub leaves its
   * parent, so this reference is then outside the tree and bind must run before that.
   */
  @NonNull
  public final ViewStub netError;

  /**
   * The four RadioButtons are looked up on the root rather than inside rgSaleDuration, so bind
   * succeeds wherever they sit under the root.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb15;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final TextView referPrice;

  @NonNull
  public final TextView revenue;

  @NonNull
  public final RadioGroup rgSaleDuration;

  @NonNull
  public final EditText salePrice;

  /**
   * Several parameters share a type, so this order must match the arguments in bind exactly;
   * swapping two TextViews or two RadioButtons would still compile and store the wrong views.
   */
  private CollectionSaleActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView chart, @NonNull TextView code, @NonNull TextView fee,
      @NonNull ImageView icon, @NonNull LinearLayout llNormal, @NonNull TextView name,
      @NonNull ViewStub netError, @NonNull RadioButton rb1, @NonNull RadioButton rb10,
      @NonNull RadioButton rb15, @NonNull RadioButton rb5, @NonNull TextView referPrice,
      @NonNull TextView revenue, @NonNull RadioGroup rgSaleDuration, @NonNull EditText salePrice) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.chart = chart;
    this.code = code;
    this.fee = fee;
    this.icon = icon;
    this.llNormal = llNormal;
    this.name = name;
    this.netError = netError;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb15 = rb15;
    this.rb5 = rb5;
    this.referPrice = referPrice;
    this.revenue = revenue;
    this.rgSaleDuration = rgSaleDuration;
    this.salePrice = salePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionSaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout params are not applied, and the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionSaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the screen root that bind casts; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.collection_sale_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionSaleActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves the failing view's id; e.g. with rb_10 and
    // sale_price both missing, the message names rb_10, because the RadioButtons are checked
    // before sale_price.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.chart;
      TextView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.net_error;
      ViewStub netError = ViewBindings.findChildViewById(rootView, id);
      if (netError == null) {
        break missingId;
      }

      // The buttons are checked as rb_1, rb_10, rb_15 and rb_5, the same order as the fields and
      // constructor parameters.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_10;
      RadioButton rb10 = ViewBindings.findChildViewById(rootView, id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_15;
      RadioButton rb15 = ViewBindings.findChildViewById(rootView, id);
      if (rb15 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.refer_price;
      TextView referPrice = ViewBindings.findChildViewById(rootView, id);
      if (referPrice == null) {
        break missingId;
      }

      id = R.id.revenue;
      TextView revenue = ViewBindings.findChildViewById(rootView, id);
      if (revenue == null) {
        break missingId;
      }

      id = R.id.rg_sale_duration;
      RadioGroup rgSaleDuration = ViewBindings.findChildViewById(rootView, id);
      if (rgSaleDuration == null) {
        break missingId;
      }

      id = R.id.sale_price;
      EditText salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast happens only
      // after all sixteen lookups succeed.
      return new CollectionSaleActivityBinding((LinearLayout) rootView, btnOk, chart, code, fee,
          icon, llNormal, name, netError, rb1, rb10, rb15, rb5, referPrice, revenue, rgSaleDuration,
          salePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
