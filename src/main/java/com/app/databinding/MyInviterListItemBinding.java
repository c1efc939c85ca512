/*
 * Gives typed access to the four text views of one inviter list row. Either inflate overload
 * creates the row and forwards it to bind, and bind can also be given a row that was inflated
 * elsewhere. Lookups run in the order amount, date, nickname, role, and the first one missing ends
 * binding with an exception naming its ID.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

/**
 * View binding for R.layout.my_inviter_list_item.
 */
public final class MyInviterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView role;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private MyInviterListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView nickname, @NonNull TextView role) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.nickname = nickname;
    this.role = role;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInviterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInviterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get its layout params without attaching, so a container can
    // add the row itself. The explicit addView runs only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.my_inviter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInviterListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being looked up, so a break out of this block leaves it at the first
    // missing view, for example R.id.date when the date text is absent.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      return new MyInviterListItemBinding((LinearLayout) rootView, amount, date, nickname, role);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // The cast of rootView above happens only after all four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
