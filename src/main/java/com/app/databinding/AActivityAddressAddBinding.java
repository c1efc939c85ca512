/*
 * Declares the typed binding for layout a_activity_address_add, a form with name, phone, area and
 * detail inputs. It exposes seventeen views as final fields, plus a bindable click listener. The
 * generated subclass passes the views in constructor order, so each argument position must match
 * the field it fills. net_error is held as a ViewStubProxy, so that part of the layout is inflated
 * only on demand. The static inflate and bind helpers route through ViewDataBinding with the
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public abstract class AActivityAddressAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Title;

  @NonNull
  public final LinearLayout btnAdd;

  /**
   * btnDel is declared as a TextView, unlike the Button fields around it.
   */
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnMan;

  @NonNull
  public final Button btnWoman;

  @NonNull
  public final Button btnWork;

  @NonNull
  public final ScrollView controlScrollView;

  @NonNull
  public final TextView editArea;

  @NonNull
  public final TextView editAreaPick;

  @NonNull
  public final EditText editDetail;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final LinearLayout llDefault;

  /**
   * This field is a proxy rather than a view. A stub is replaced when it inflates, so the inflated
   * content is reached through the proxy's getRoot or getBinding, never through the stub.
   */
  @NonNull
  public final ViewStubProxy netError;

  @NonNull
  public final TextView tvEditAreaTitle;

  @NonNull
  public final CheckBox userdefault;

  /**
   * Bindable variable that the layout can reference. It is assigned only by the subclass's
   * setClickListener.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected AActivityAddressAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout Title, LinearLayout btnAdd, TextView btnDel, Button btnHome, Button btnMan,
      Button btnWoman, Button btnWork, ScrollView controlScrollView, TextView editArea,
      TextView editAreaPick, EditText editDetail, EditText editPhone, EditText editUsername,
      LinearLayout llDefault, ViewStubProxy netError, TextView tvEditAreaTitle, CheckBox userdefault) {
    // _localFieldCount is the number of observable fields the subclass watches.
    // AActivityAddressAddBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.Title = Title;
    this.btnAdd = btnAdd;
    this.btnDel = btnDel;
    this.btnHome = btnHome;
    this.btnMan = btnMan;
    this.btnWoman = btnWoman;
    this.btnWork = btnWork;
    this.controlScrollView = controlScrollView;
    this.editArea = editArea;
    this.editAreaPick = editAreaPick;
    this.editDetail = editDetail;
    this.editPhone = editPhone;
    this.editUsername = editUsername;
    this.llDefault = llDefault;
    this.netError = netError;
    this.tvEditAreaTitle = tvEditAreaTitle;
    this.userdefault = userdefault;
  }

  /**
   * The subclass implements this and reaches it for variable id 1 through setVariable.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a_activity_address_add under root. The view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<AActivityAddressAddBinding>inflateInternal(inflater, R.layout.a_activity_address_add, root, attachToRoot, component);
  }

  @NonNull
  public static AActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<AActivityAddressAddBinding>inflateInternal(inflater, R.layout.a_activity_address_add, null, false, component);
  }

  public static AActivityAddressAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AActivityAddressAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated a_activity_address_add. The cast assumes that the
    // binding found for it has this type.
    return (AActivityAddressAddBinding)bind(component, view, R.layout.a_activity_address_add);
  }
}
