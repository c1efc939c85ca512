/*
 * Binds the trade_fragment layout, a ConstraintLayout that holds a FragmentContainerView and a
 * RadioGroup of two RadioButton tabs. inflate builds the tree detached, attaches it only when
 * asked, then passes it to bind, which requires all four views. bind reports the first absent ID
 * by name and otherwise returns a binding whose fields never change.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class TradeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RadioButton tabTradeMarket;

  @NonNull
  public final RadioButton tabTradeRecord;

  @NonNull
  public final RadioGroup tabsRg;

  private TradeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RadioButton tabTradeMarket,
      @NonNull RadioButton tabTradeRecord, @NonNull RadioGroup tabsRg) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabTradeMarket = tabTradeMarket;
    this.tabTradeRecord = tabTradeRecord;
    this.tabsRg = tabsRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the root's layout_ attributes have nothing to produce params from
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_fragment, parent, false);
    // parent is nullable in the signature, but it must be non-null whenever attachToParent is
    // true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // fragment_container is looked up first and tabs_Rg last, so when several are missing, the
    // earliest in this order is the one reported.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tab_trade_market;
      RadioButton tabTradeMarket = ViewBindings.findChildViewById(rootView, id);
      if (tabTradeMarket == null) {
        break missingId;
      }

      id = R.id.tab_trade_record;
      RadioButton tabTradeRecord = ViewBindings.findChildViewById(rootView, id);
      if (tabTradeRecord == null) {
        break missingId;
      }

      id = R.id.tabs_Rg;
      RadioGroup tabsRg = ViewBindings.findChildViewById(rootView, id);
      if (tabsRg == null) {
        break missingId;
      }

      // The two tab buttons and their RadioGroup are found separately by ID; bind does not check
      // that the buttons sit inside that group.
      return new TradeFragmentBinding((ConstraintLayout) rootView, fragmentContainer, tabTradeMarket,
          tabTradeRecord, tabsRg);
    }
    // getResourceName converts the leftover numeric id into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
