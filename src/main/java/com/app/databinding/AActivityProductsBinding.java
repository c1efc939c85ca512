/*
 * Declares the binding contract for the a_activity_products layout: one handle to a net_error stub
 * and a click-listener variable that subclasses set. Views are passed in once through the
 * constructor. The inflate and bind overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component, which call ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AActivityProductsBinding extends ViewDataBinding {
    /**
     * Holds whatever a subclass's setClickListener last stored; it is null until then.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * A proxy because the stub's view and binding exist only once it is inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy netError;
    /**
     * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields.
     */
    protected AActivityProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.databinding.ViewStubProxy netError
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.netError = netError;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static AActivityProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AActivityProductsBinding>inflateInternal(inflater, com.app.R.layout.a_activity_products, root, attachToRoot, component);
    }
    @NonNull
    public static AActivityProductsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityProductsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AActivityProductsBinding>inflateInternal(inflater, com.app.R.layout.a_activity_products, null, false, component);
    }
    @NonNull
    public static AActivityProductsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityProductsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on bind returning a binding made for a_activity_products.
        return (AActivityProductsBinding)bind(component, view, com.app.R.layout.a_activity_products);
    }
}
