/*
 * Concrete binding for the a_activity_huodong1 layout. The public constructor asks mapBindings for
 * a 43-slot array, with sViewsWithIds placing the 42 id-bearing views in slots 1 to 42. The
 * private constructor casts each slot into the matching parent field, wraps slot 42 in a
 * ViewStubProxy, and keeps slot 0, which has no id entry, as mboundView0. mDirtyFlags is accessed
 * while synchronized on this. The only work executeBindings does is to run the network-error
 * stub's inner binding once that stub is inflated.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AActivityHuodong1BindingImpl extends AActivityHuodong1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put ties a view id to a slot that the private constructor reads. For example,
        // R.id.btn_Back goes to slot 41, which becomes btnBack; changing a number here without
        // changing the matching index breaks the casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Title, 1);
        sViewsWithIds.put(R.id.mtuijian_smartrefreshLayout, 2);
        sViewsWithIds.put(R.id.mtopic_appBarLayout, 3);
        sViewsWithIds.put(R.id.mainLayout, 4);
        sViewsWithIds.put(R.id.bgtitle, 5);
        sViewsWithIds.put(R.id.ll_title_time, 6);
        sViewsWithIds.put(R.id.tv_title_time, 7);
        sViewsWithIds.put(R.id.ll_countdown, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.btn_mingdan, 10);
        sViewsWithIds.put(R.id.RTextView, 11);
        sViewsWithIds.put(R.id.ll_guize, 12);
        sViewsWithIds.put(R.id.img_name, 13);
        sViewsWithIds.put(R.id.ll_rule, 14);
        sViewsWithIds.put(R.id.btn_rule, 15);
        sViewsWithIds.put(R.id.tv_rule, 16);
        sViewsWithIds.put(R.id.ll_goods, 17);
        sViewsWithIds.put(R.id.ll_choose, 18);
        sViewsWithIds.put(R.id.btn_Back2, 19);
        sViewsWithIds.put(R.id.btn_dan, 20);
        sViewsWithIds.put(R.id.tv_dan_name, 21);
        sViewsWithIds.put(R.id.btn_zuhe, 22);
        sViewsWithIds.put(R.id.tv_zuhe_name, 23);
        sViewsWithIds.put(R.id.ll_ctrl, 24);
        sViewsWithIds.put(R.id.btn_synthesize, 25);
        sViewsWithIds.put(R.id.text_synthesize, 26);
        sViewsWithIds.put(R.id.img_synthesize, 27);
        sViewsWithIds.put(R.id.btn_price, 28);
        sViewsWithIds.put(R.id.text_price, 29);
        sViewsWithIds.put(R.id.img_price, 30);
        sViewsWithIds.put(R.id.btn_sell, 31);
        sViewsWithIds.put(R.id.text_sell, 32);
        sViewsWithIds.put(R.id.img_sell, 33);
        sViewsWithIds.put(R.id.ll_type1, 34);
        sViewsWithIds.put(R.id.rcy_type, 35);
        sViewsWithIds.put(R.id.smart_refresh_layout, 36);
        sViewsWithIds.put(R.id.rcy_good, 37);
        sViewsWithIds.put(R.id.ll_type2, 38);
        sViewsWithIds.put(R.id.smart_refresh_layout2, 39);
        sViewsWithIds.put(R.id.rcy_good2, 40);
        sViewsWithIds.put(R.id.btn_Back, 41);
        sViewsWithIds.put(R.id.net_error, 42);
    }
    /**
     * The RelativeLayout from slot 0; it has no public field, so it is reachable only inside this
     * class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AActivityHuodong1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Forty-three slots cover indexes 0 to 42, one more than the highest slot in
        // sViewsWithIds, so bindings[42] is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private AActivityHuodong1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the second argument is bindings[1] for Title, but the fourth is bindings[41] for
        // btnBack. A type that does not match the inflated view fails with ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[42])
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[36]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried when the tree was mapped.
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding so the binding created on inflation can be reached
        // from executeBindings.
        this.netError.setContainingBinding(this);
        // Records this binding in the root's tag so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending. Because the constructor calls this method, the value
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Covers only this binding's flags; the stub's inner binding is not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled, and it is routed to setClickListener; any other id returns false
        // so the caller can tell the variable is not part of this layout.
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
        // Stores the listener without setting a dirty bit or requesting a rebind, since
        // executeBindings reads no variable.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so there are no observed fields to report on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running the stub binding, so a change requested during the pass makes
            // hasPendingBindings true again.
            mDirtyFlags = 0;
        }
        // Skipped while the stub is not inflated, because the proxy has no inner binding until
        // then.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
