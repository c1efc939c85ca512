/*
 * Declares typed handles to the views of the a_activity_order_wuliu layout plus a click-listener
 * variable, and provides the static ways to get a binding for that layout. A subclass passes the
 * views to the constructor, which stores each one once in a public final field, and must implement
 * setClickListener. The inflate and bind overloads without a component argument forward to the
 * deprecated ones, using DataBindingUtil's default component. Those then call ViewDataBinding's
 * inflateInternal or bind with this layout's id.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AActivityOrderWuliuBinding extends ViewDataBinding {
    /**
     * Holds the listener most recently passed to a subclass's setClickListener. It is null until
     * one is set, and getClickListener returns it unchanged.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @NonNull
    public final android.widget.LinearLayout llAll;
    /**
     * A proxy rather than a view, because the stub's real view and binding exist only after it is
     * inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy netError;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyWuliu;
    @NonNull
    public final android.widget.TextView tvCall;
    @NonNull
    public final android.widget.TextView tvCopy;
    @NonNull
    public final RoundedImageView tvIcon;
    @NonNull
    public final android.widget.TextView tvInvoiceNo;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
     * observable fields. The remaining arguments must be in the order the subclass casts them.
     */
    protected AActivityOrderWuliuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAll
        , androidx.databinding.ViewStubProxy netError
        , androidx.recyclerview.widget.RecyclerView rcyWuliu
        , android.widget.TextView tvCall
        , android.widget.TextView tvCopy
        , RoundedImageView tvIcon
        , android.widget.TextView tvInvoiceNo
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAll = llAll;
        this.netError = netError;
        this.rcyWuliu = rcyWuliu;
        this.tvCall = tvCall;
        this.tvCopy = tvCopy;
        this.tvIcon = tvIcon;
        this.tvInvoiceNo = tvInvoiceNo;
        this.tvName = tvName;
    }
    /**
     * Each subclass decides whether storing the listener also schedules a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @NonNull
    public static AActivityOrderWuliuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityOrderWuliuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AActivityOrderWuliuBinding>inflateInternal(inflater, com.app.R.layout.a_activity_order_wuliu, root, attachToRoot, component);
    }
    @NonNull
    public static AActivityOrderWuliuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityOrderWuliuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AActivityOrderWuliuBinding>inflateInternal(inflater, com.app.R.layout.a_activity_order_wuliu, null, false, component);
    }
    @NonNull
    public static AActivityOrderWuliuBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AActivityOrderWuliuBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes bind returns a binding made for a_activity_order_wuliu, the layout id
        // passed here.
        return (AActivityOrderWuliuBinding)bind(component, view, com.app.R.layout.a_activity_order_wuliu);
    }
}
