/*
 * Holds typed references to the views of layout a_activity_order_mail_id, plus one bindable click
 * listener. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in ViewDataBinding.bind. The data binding runtime then builds the
 * concrete subclass, which passes each located view into the protected constructor. The listener
 * is written through the abstract setClickListener and read back with getClickListener.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public abstract class AActivityOrderMailIdBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnTijiao;

  @NonNull
  public final EditText edWords2;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout llInput1;

  @NonNull
  public final RelativeLayout llInput2;

  /**
   * This is a ViewStubProxy rather than a view, and the stubbed content exists only after the stub
   * inflates, so check isInflated or getBinding before using it.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final TextView tvName;

  /**
   * Backing field for getClickListener; the subclass's setClickListener writes it, and it stays
   * null until then.
   */
  @Bindable
  protected OnClickListener mClickListener;

  /**
   * The argument order must match the subclass's super call. The two TextViews, two LinearLayouts
   * and two RelativeLayouts could be swapped without a compile error, and each field would then
   * hold the wrong view.
   */
  protected AActivityOrderMailIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTijiao, EditText edWords2, LinearLayout llAll, LinearLayout llInfo,
      RelativeLayout llInput1, RelativeLayout llInput2, ViewStubProxy netError, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTijiao = btnTijiao;
    this.edWords2 = edWords2;
    this.llAll = llAll;
    this.llInfo = llInfo;
    this.llInput1 = llInput1;
    this.llInput2 = llInput2;
    this.netError = netError;
    this.tvName = tvName;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static AActivityOrderMailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderMailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AActivityOrderMailIdBinding>inflateInternal(inflater, R.layout.a_activity_order_mail_id, root, attachToRoot, component);
  }

  @NonNull
  public static AActivityOrderMailIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityOrderMailIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AActivityOrderMailIdBinding>inflateInternal(inflater, R.layout.a_activity_order_mail_id, null, false, component);
  }

  /**
   * Expects a view already inflated from a_activity_order_mail_id; nothing is inflated here.
   */
  public static AActivityOrderMailIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityOrderMailIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (AActivityOrderMailIdBinding)bind(component, view, R.layout.a_activity_order_mail_id);
  }
}
