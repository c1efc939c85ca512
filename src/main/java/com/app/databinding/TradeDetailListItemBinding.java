/*
 * Binds the trade_detail_list_item layout. Both inflate overloads inflate that layout without
 * attaching it, optionally add it to a parent, and hand the root to bind. bind finds the six
 * required child views by ID, throws a NullPointerException naming the first one it cannot find,
 * and otherwise casts the root to LinearLayout and stores every view in a public final field.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.trade_detail_list_item.
 */
public final class TradeDetailListItemBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to this type only after all six child
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView seller;

  private TradeDetailListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView face, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView seller) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.face = face;
    this.icon = icon;
    this.name = name;
    this.price = price;
    this.seller = seller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params. A RecyclerView
    // adapter would normally call the three-argument form with the list as parent and false
    // instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by inflate, so this call always
    // returns the layout's own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.trade_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDetailListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records id before searching, so when any lookup returns null the code after the
    // block reports exactly that ID. For example, a missing face view gives id R.id.face after
    // btn_buy succeeded.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seller;
      TextView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      return new TradeDetailListItemBinding((LinearLayout) rootView, btnBuy, face, icon, name,
          price, seller);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
