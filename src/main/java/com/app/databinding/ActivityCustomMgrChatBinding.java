/*
 * Declares the typed view fields and the bindable click listener for one layout, and leaves
 * setClickListener to a concrete subclass. Every inflate overload ends in inflateInternal with the
 * same layout id, and both bind overloads cast the library's binding for the view. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivityCustomMgrChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSendCapture;

  @NonNull
  public final Button btnSendChat;

  @NonNull
  public final ImageView btnSendImage;

  @NonNull
  public final ImageView btnSendMore;

  @NonNull
  public final ImageView btnSendVideo;

  @NonNull
  public final LinearLayout editPanel;

  @NonNull
  public final EditText editTextMultiLine;

  @NonNull
  public final LinearLayout frameMore;

  /**
   * Returned by getClickListener. This class never assigns it, so its value depends on the
   * concrete setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityCustomMgrChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSendCapture, Button btnSendChat, ImageView btnSendImage, ImageView btnSendMore,
      ImageView btnSendVideo, LinearLayout editPanel, EditText editTextMultiLine,
      LinearLayout frameMore) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCapture = btnSendCapture;
    this.btnSendChat = btnSendChat;
    this.btnSendImage = btnSendImage;
    this.btnSendMore = btnSendMore;
    this.btnSendVideo = btnSendVideo;
    this.editPanel = editPanel;
    this.editTextMultiLine = editTextMultiLine;
    this.frameMore = frameMore;
  }

  /**
   * Concrete classes decide whether setting the listener marks the binding dirty.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCustomMgrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component fetched at each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMgrChatBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomMgrChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, through the overload below with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMgrChatBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_chat, null, false, component);
  }

  public static ActivityCustomMgrChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMgrChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned is not of this class.
    return (ActivityCustomMgrChatBinding)bind(component, view, R.layout.activity_custom_mgr_chat);
  }
}
