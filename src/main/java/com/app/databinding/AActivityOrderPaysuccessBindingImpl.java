/*
 * Concrete binding for a_activity_order_paysuccess. mapBindings walks the root into an 18-slot
 * array: sViewsWithIds fixes slots 2 to 17 by view id, slot 0 is handed up as Title, and slot 1
 * becomes an optional TitleViewNoneBinding. A long of dirty flags, guarded by synchronized(this),
 * records a pending rebind. The constructor ends with invalidateAll, which sets the flags and
 * calls requestRebind, and executeBindings clears them before running the netError stub's inner
 * binding when one exists.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.R;

public class AActivityOrderPaysuccessBindingImpl extends AActivityOrderPaysuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * For example, R.id.tv_tihuonum maps to 12, and bindings[12] is cast to TextView and passed as
     * the last constructor argument, tvTihuonum.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mtuijian_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.mtopic_appBarLayout, 3);
        sViewsWithIds.put(R.id.hint_pay_success, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.hint_pay_fail, 6);
        sViewsWithIds.put(R.id.icon_image_fail, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.paysuccess_tv_checkOrder_btn, 9);
        sViewsWithIds.put(R.id.paysuccess_tv_backtofirstpage_btn, 10);
        sViewsWithIds.put(R.id.ll_tihuo, 11);
        sViewsWithIds.put(R.id.tv_tihuonum, 12);
        sViewsWithIds.put(R.id.tv_tihuo_copy, 13);
        sViewsWithIds.put(R.id.tv_tihuo_qrcode, 14);
        sViewsWithIds.put(R.id.ll_tuijian, 15);
        sViewsWithIds.put(R.id.rcy_tuijian, 16);
        sViewsWithIds.put(R.id.net_error, 17);
    }
    // views
    @Nullable
    private final com.app.databinding.TitleViewNoneBinding mboundView1;

    public AActivityOrderPaysuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17; the highest, net_error, sits at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AActivityOrderPaysuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the plain tag on the view from slot 0 once it has been located.
        this.Title.setTag(null);
        Object childView1 = bindings[1];
        this.mboundView1 = childView1 != null ? com.app.databinding.TitleViewNoneBinding.bind((android.view.View) childView1) : null;
        // Lets a binding created when the stub inflates be driven from this binding's
        // executeBindings.
        this.netError.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until the scheduled executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the clickListener variable
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener; no dirty flag is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Null until the stub is inflated into a layout with its own binding; after that, its
        // pending bindings run as part of this pass.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
