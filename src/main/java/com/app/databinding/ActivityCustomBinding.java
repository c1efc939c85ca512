/*
 * Holds typed references to the views of the activity_custom layout, plus one bindable click
 * listener. The views are buttons and image buttons, an EditText, a TabLayout with a ListView, a
 * FrameLayout and several LinearLayout panels, with one TextView. Every inflate and bind overload
 * ends in ViewDataBinding, which builds the subclass registered for this layout id and passes all
 * 22 views to the constructor in a fixed order. The subclass supplies setClickListener, and
 * getClickListener returns what it stored.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCustomBinding extends ViewDataBinding {
  /**
   * A LinearLayout, not a Button, despite sitting among the button fields; cast accordingly when
   * attaching handlers.
   */
  @NonNull
  public final LinearLayout btCustomer;

  @NonNull
  public final Button btnEndCustom;

  @NonNull
  public final Button btnOrder;

  /**
   * The send-capture, send-image, send-more and send-video controls are ImageViews, while
   * btnSendChat, btnOrder, btnStartCustom and btnEndCustom are Buttons.
   */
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
  public final Button btnStartCustom;

  /**
   * A FrameLayout; any child views are added to it from code, not held by this binding.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final EditText editTextMultiLine;

  @NonNull
  public final LinearLayout frameChatHeadPanel;

  @NonNull
  public final LinearLayout frameChatList;

  @NonNull
  public final LinearLayout frameChatPanel;

  @NonNull
  public final LinearLayout frameChatSendPanel;

  @NonNull
  public final LinearLayout frameHead;

  @NonNull
  public final LinearLayout frameMore;

  @NonNull
  public final LinearLayout frameQuestion;

  /**
   * A plain ListView; it needs an adapter set from code before it shows rows.
   */
  @NonNull
  public final ListView listQuestion;

  @NonNull
  public final LinearLayout tabPanel;

  /**
   * Material TabLayout; tabs and listeners are added from code, since this binding sets neither.
   */
  @NonNull
  public final TabLayout tabQuestion;

  @NonNull
  public final TextView textViewTips;

  /**
   * Null until the subclass's setClickListener stores a listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameter order must match the order the subclass passes views in; two parameters of the
   * same type swapped would still compile and bind the wrong views.
   */
  protected ActivityCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btCustomer, Button btnEndCustom, Button btnOrder, ImageView btnSendCapture,
      Button btnSendChat, ImageView btnSendImage, ImageView btnSendMore, ImageView btnSendVideo,
      Button btnStartCustom, FrameLayout contentView, EditText editTextMultiLine,
      LinearLayout frameChatHeadPanel, LinearLayout frameChatList, LinearLayout frameChatPanel,
      LinearLayout frameChatSendPanel, LinearLayout frameHead, LinearLayout frameMore,
      LinearLayout frameQuestion, ListView listQuestion, LinearLayout tabPanel,
      TabLayout tabQuestion, TextView textViewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCustomer = btCustomer;
    this.btnEndCustom = btnEndCustom;
    this.btnOrder = btnOrder;
    this.btnSendCapture = btnSendCapture;
    this.btnSendChat = btnSendChat;
    this.btnSendImage = btnSendImage;
    this.btnSendMore = btnSendMore;
    this.btnSendVideo = btnSendVideo;
    this.btnStartCustom = btnStartCustom;
    this.contentView = contentView;
    this.editTextMultiLine = editTextMultiLine;
    this.frameChatHeadPanel = frameChatHeadPanel;
    this.frameChatList = frameChatList;
    this.frameChatPanel = frameChatPanel;
    this.frameChatSendPanel = frameChatSendPanel;
    this.frameHead = frameHead;
    this.frameMore = frameMore;
    this.frameQuestion = frameQuestion;
    this.listQuestion = listQuestion;
    this.tabPanel = tabPanel;
    this.tabQuestion = tabQuestion;
    this.textViewTips = textViewTips;
  }

  /**
   * The subclass decides what setting the listener does; this class only declares it and reads
   * mClickListener back.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set, and forwards to
    // the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_custom into root, attaching only if attachToRoot, and
    // returns the binding built for that layout.
    return ViewDataBinding.<ActivityCustomBinding>inflateInternal(inflater, R.layout.activity_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root has no parent params and the caller must attach it.
    return ViewDataBinding.<ActivityCustomBinding>inflateInternal(inflater, R.layout.activity_custom, null, false, component);
  }

  public static ActivityCustomBinding bind(@NonNull View view) {
    // Forwards the default component to the overload that performs the bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_custom.
    return (ActivityCustomBinding)bind(component, view, R.layout.activity_custom);
  }
}
