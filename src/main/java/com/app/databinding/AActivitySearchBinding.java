/*
 * Declares the binding contract for the a_activity_search layout: handles to two LabelsView
 * widgets, two LinearLayout containers, two ImageViews, a net_error stub proxy, and a
 * click-listener variable. A subclass passes the views once through the constructor and implements
 * setClickListener. The inflate and bind overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component, which call ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;

public abstract class AActivitySearchBinding extends ViewDataBinding {
    /**
     * Null until a subclass's setClickListener stores a listener; getClickListener returns it
     * unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * labelsView and labelsView2 share the LabelsView type, so they are told apart only by the ids
     * mapped to them in the subclass.
     */
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final LabelsView labelsView2;
    @NonNull
    public final android.widget.LinearLayout llSearchfound;
    @NonNull
    public final android.widget.LinearLayout llSearchkey;
    /**
     * The stub's real view and binding are reachable through this proxy only after it has been
     * inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy netError;
    @NonNull
    public final android.widget.ImageView tvDel;
    @NonNull
    public final android.widget.ImageView tvSee;
    /**
     * The view arguments must be in the same order as the subclass's casts. _localFieldCount goes
     * to ViewDataBinding to size its tracking of observable fields.
     */
    protected AActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LabelsView labelsView
        , LabelsView labelsView2
        , android.widget.LinearLayout llSearchfound
        , android.widget.LinearLayout llSearchkey
        , androidx.databinding.ViewStubProxy netError
        , android.widget.ImageView tvDel
        , android.widget.ImageView tvSee
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelsView = labelsView;
        this.labelsView2 = labelsView2;
        this.llSearchfound = llSearchfound;
        this.llSearchkey = llSearchkey;
        this.netError = netError;
        this.tvDel = tvDel;
        this.tvSee = tvSee;
    }
    /**
     * Each subclass decides whether setting the listener also schedules a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static AActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AActivitySearchBinding>inflateInternal(inflater, com.app.R.layout.a_activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static AActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AActivitySearchBinding>inflateInternal(inflater, com.app.R.layout.a_activity_search, null, false, component);
    }
    @NonNull
    public static AActivitySearchBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivitySearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes bind returns a binding made for a_activity_search.
        return (AActivitySearchBinding)bind(component, view, com.app.R.layout.a_activity_search);
    }
}
