/*
 * Abstract binding for the modify layout. It exposes a button and four numbered groups, each made
 * of a LinearLayout, a TextView and an EditText, as public final fields. It also holds the click
 * listener that a subclass sets. The static inflate and bind helpers all pass the
 * activity_custom_mgr_modify layout id to the library. The short overloads fill in the default
 * component, and the overloads that take a component are deprecated.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public abstract class ActivityCustomMgrModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnModify;

  /**
   * The editVaule fields follow the names of their layout ids, and the concrete binding reads them
   * as R.id.editVaule1 to R.id.editVaule4.
   */
  @NonNull
  public final EditText editVaule1;

  @NonNull
  public final EditText editVaule2;

  @NonNull
  public final EditText editVaule3;

  @NonNull
  public final EditText editVaule4;

  /**
   * layoutViewN, txtTitleN and editVauleN with the same number N form one group, and they sit at
   * consecutive slots in the concrete binding.
   */
  @NonNull
  public final LinearLayout layoutView1;

  @NonNull
  public final LinearLayout layoutView2;

  @NonNull
  public final LinearLayout layoutView3;

  @NonNull
  public final LinearLayout layoutView4;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  /**
   * Set only through the subclass's setClickListener and read by getClickListener; null until a
   * listener has been set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Thirteen views arrive already located: btnModify, then editVaule1 to 4, layoutView1 to 4 and
   * txtTitle1 to 4. The subclass must pass its slots in exactly this order.
   */
  protected ActivityCustomMgrModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnModify, EditText editVaule1, EditText editVaule2,
      EditText editVaule3, EditText editVaule4, LinearLayout layoutView1, LinearLayout layoutView2,
      LinearLayout layoutView3, LinearLayout layoutView4, TextView txtTitle1, TextView txtTitle2,
      TextView txtTitle3, TextView txtTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModify = btnModify;
    this.editVaule1 = editVaule1;
    this.editVaule2 = editVaule2;
    this.editVaule3 = editVaule3;
    this.editVaule4 = editVaule4;
    this.layoutView1 = layoutView1;
    this.layoutView2 = layoutView2;
    this.layoutView3 = layoutView3;
    this.layoutView4 = layoutView4;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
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
  public static ActivityCustomMgrModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_custom_mgr_modify through inflateInternal and returns the binding as this
    // type.
    return ViewDataBinding.<ActivityCustomMgrModifyBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomMgrModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomMgrModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomMgrModifyBinding>inflateInternal(inflater, R.layout.activity_custom_mgr_modify, null, false, component);
  }

  public static ActivityCustomMgrModifyBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomMgrModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_custom_mgr_modify.
    return (ActivityCustomMgrModifyBinding)bind(component, view, R.layout.activity_custom_mgr_modify);
  }
}
