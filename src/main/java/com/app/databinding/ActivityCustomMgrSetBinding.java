/*
 * Abstract binding for the settings layout. It exposes two TextViews used as buttons, two
 * CheckBoxes, an EditText and its LinearLayout panel as public final fields, and holds the click
 * listener that a subclass sets. The inflate and bind helpers all hand the activity_custom_mgr_set
 * layout id to the library. The short overloads supply the default component.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivityCustomMgrSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUserQuit;

  @NonNull
  public final TextView btnUserSet;

  @NonNull
  public final CheckBox checkOnNotice;

  @NonNull
  public final CheckBox checkOnServer;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final LinearLayout userNamePanel;

  /**
   * Written by the subclass's setClickListener and returned by getClickListener; null until set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The six views arrive already located, in this parameter order, from the subclass.
   */
  protected ActivityCustomMgrSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUserQuit, TextView btnUserSet, CheckBox checkOnNotice, CheckBox checkOnServer,
      EditText editUserName, LinearLayout userNamePanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserQuit = btnUserQuit;
    this.btnUserSet = btnUserSet;
    this.checkOnNotice = checkOnNotice;
    this.checkOnServer = checkOnServer;
    this.editUserName = editUserName;
    this.userNamePanel = userNamePanel;
  }

  /**
   * The concrete binding stores the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCustomMgrSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_custom_mgr_set through inflateInternal and returns the binding as this
    // type.
    return ViewDataBinding.<ActivityCustomMgrSetBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomMgrSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMgrSetBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_set, null, false, component);
  }

  public static ActivityCustomMgrSetBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMgrSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from activity_custom_mgr_set.
    return (ActivityCustomMgrSetBinding)bind(component, view, R.layout.activity_custom_mgr_set);
  }
}
