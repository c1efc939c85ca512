/*
 * Declares the binding contract for the a_activity_shoucang layout: a FragmentContainerView, a
 * LinearLayout, and a click-listener variable. Unlike the other screens, it has no net_error stub.
 * A subclass passes both views once through the constructor and implements setClickListener. The
 * inflate and bind overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component, which call ViewDataBinding's inflateInternal or bind with
 * this layout's id.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AActivityShoucangBinding extends ViewDataBinding {
    /**
     * Holds the listener last stored by a subclass's setClickListener; it is null until then.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Set once in the constructor and never reassigned, because the field is final.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer1;
    /**
     * Typed as LinearLayout despite its name, so it offers no RadioGroup checking methods.
     */
    @NonNull
    public final android.widget.LinearLayout tabsRg;
    /**
     * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields, and the
     * views must be passed in declaration order.
     */
    protected AActivityShoucangBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer1
        , android.widget.LinearLayout tabsRg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer1 = fragmentContainer1;
        this.tabsRg = tabsRg;
    }
    /**
     * Each subclass decides whether storing the listener also triggers a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static AActivityShoucangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityShoucangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AActivityShoucangBinding>inflateInternal(inflater, com.app.R.layout.a_activity_shoucang, root, attachToRoot, component);
    }
    @NonNull
    public static AActivityShoucangBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityShoucangBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AActivityShoucangBinding>inflateInternal(inflater, com.app.R.layout.a_activity_shoucang, null, false, component);
    }
    @NonNull
    public static AActivityShoucangBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityShoucangBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on bind returning a binding made for a_activity_shoucang.
        return (AActivityShoucangBinding)bind(component, view, com.app.R.layout.a_activity_shoucang);
    }
}
