/*
 * Abstract binding for the user-list layout. It exposes the list frame and three text views as
 * public final fields and holds the click listener that a subclass sets. Every inflate and bind
 * helper ends in the library's inflateInternal or bind with the activity_custom_mgr_list layout
 * id. The short overloads supply the default component, and the component-taking overloads are
 * deprecated.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivityCustomMgrListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameUserList;

  @NonNull
  public final TextView userNickname;

  @NonNull
  public final TextView userOnServer;

  @NonNull
  public final TextView userSet;

  /**
   * This field is set only through the subclass's setClickListener. getClickListener returns it,
   * and it is null until a listener has been set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Receives views that the subclass has already located. The base constructor records the root
   * and the number of observed local fields.
   */
  protected ActivityCustomMgrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameUserList, TextView userNickname, TextView userOnServer, TextView userSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameUserList = frameUserList;
    this.userNickname = userNickname;
    this.userOnServer = userOnServer;
    this.userSet = userSet;
  }

  /**
   * The concrete binding implements this by storing the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCustomMgrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component so that callers avoid the deprecated overload. The
    // view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_custom_mgr_list and returns the binding that the library
    // creates for it, typed as this class.
    return ViewDataBinding.<ActivityCustomMgrListBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomMgrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which is the same as root null and attachToRoot false; the caller
    // adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMgrListBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_list, null, false, component);
  }

  public static ActivityCustomMgrListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMgrListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_custom_mgr_list, so that the library creates
    // this layout's binding.
    return (ActivityCustomMgrListBinding)bind(component, view, R.layout.activity_custom_mgr_list);
  }
}
