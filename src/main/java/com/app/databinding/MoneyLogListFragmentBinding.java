/*
 * Binds a money-log list fragment layout: a LinearLayout root containing content, date and no-data
 * containers, an error ViewStub, a RecyclerView, a SpringView and a date TextView. It uses a
 * SpringView where the other list screens use SmartRefreshLayout. bind resolves the seven children
 * in a fixed order and builds the instance only when all are found. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * View binding for R.layout.money_log_list_fragment.
 */
public final class MoneyLogListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llNoData;

  /**
   * References the stub itself. After ViewStub.inflate the stub is removed from its parent, so the
   * inflated view has to be taken from that call's result.
   */
  @NonNull
  public final ViewStub netError;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SpringView springView;

  @NonNull
  public final TextView tvDate;

  /**
   * Private; reached only from bind once every child has been found.
   */
  private MoneyLogListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDate, @NonNull LinearLayout llNoData,
      @NonNull ViewStub netError, @NonNull RecyclerView recyclerview,
      @NonNull SpringView springView, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDate = llDate;
    this.llNoData = llNoData;
    this.netError = netError;
    this.recyclerview = recyclerview;
    this.springView = springView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes yield no LayoutParams. In a Fragment,
   * the three-argument overload with the container and false keeps them.
   */
  @NonNull
  public static MoneyLogListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyLogListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. With true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.money_log_list_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException. A Fragment's container
      // must not be attached here, because the fragment manager adds the returned view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyLogListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the first view that
    // was not found.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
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

      // The id is R.id.recyclerview in lower case, while the one below is R.id.springView. Each
      // lookup must match the layout's id exactly, or it returns null and bind throws.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new MoneyLogListFragmentBinding((LinearLayout) rootView, llContent, llDate, llNoData,
          netError, recyclerview, springView, tvDate);
    }
    // Reached only via break. The numeric id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
