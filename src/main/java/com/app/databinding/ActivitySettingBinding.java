/*
 * Declares the public side of the settings screen binding. It holds nine view references, filled
 * once by the generated subclass constructor, and a bindable click listener whose setter the
 * subclass supplies. The inflate overloads all reach ViewDataBinding.inflateInternal with the
 * activity_setting layout, passing the default binding component when none is given. bind wraps a
 * view already inflated from that same layout.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout account;

  @NonNull
  public final LinearLayout appVersion;

  @NonNull
  public final TextView builddate;

  @NonNull
  public final TextView deleteaccount;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView privacypolicy;

  @NonNull
  public final TextView tvAppCurrentVersion;

  @NonNull
  public final TextView tvAppServerVersion;

  @NonNull
  public final TextView useragreement;

  /**
   * Holds the listener set through setClickListener. The subclass writes it, and getClickListener
   * reads it without taking the lock.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The local field count goes straight to ViewDataBinding. Each view argument is stored in a
   * final field, so these references never change after construction.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout account, LinearLayout appVersion, TextView builddate, TextView deleteaccount,
      TextView logout, TextView privacypolicy, TextView tvAppCurrentVersion,
      TextView tvAppServerVersion, TextView useragreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.appVersion = appVersion;
    this.builddate = builddate;
    this.deleteaccount = deleteaccount;
    this.logout = logout;
    this.privacypolicy = privacypolicy;
    this.tvAppCurrentVersion = tvAppCurrentVersion;
    this.tvAppServerVersion = tvAppServerVersion;
    this.useragreement = useragreement;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root, but the return value is still this
    // binding, not root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached; the next overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build. The cast assumes the
    // view was inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
