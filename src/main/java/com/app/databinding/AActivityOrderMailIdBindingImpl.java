/*
 * Concrete binding for a_activity_order_mail_id. The public constructor has mapBindings walk the
 * root tree into an 11-slot array, placing views with ids at the slots listed in sViewsWithIds.
 * Slots 3 to 10 go to the parent's public fields, while slots 0 to 2 are kept here. One long of
 * dirty flags, guarded by synchronized(this), marks a pending rebind: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it and then runs the netError stub's
 * inner binding if one exists.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.R;

public class AActivityOrderMailIdBindingImpl extends AActivityOrderMailIdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to array slot: for example, R.id.btn_tijiao maps to 9, so bindings[9] is cast
     * and passed up as btnTijiao. Slots 0 to 2 are not listed here, yet the constructor still
     * reads them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.ll_input1, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ll_input2, 7);
        sViewsWithIds.put(R.id.ed_words2, 8);
        sViewsWithIds.put(R.id.btn_tijiao, 9);
        sViewsWithIds.put(R.id.net_error, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null when bindings[2] is null, in which case no TitleViewNoneBinding is created.
     */
    @Nullable
    private final com.app.databinding.TitleViewNoneBinding mboundView11;

    public AActivityOrderMailIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 11, one more than the highest slot (10) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AActivityOrderMailIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object childView11 = bindings[2];
        this.mboundView11 = childView11 != null ? com.app.databinding.TitleViewNoneBinding.bind((android.view.View) childView11) : null;
        // Links the stub to this binding, so a binding created when the stub inflates can be
        // driven from executeBindings.
        this.netError.setContainingBinding(this);
        // Stores this binding on root, so a later bind or getBinding on that view returns this
        // same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only stores the listener; no dirty flag is set and requestRebind is not called.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so an invalidateAll
            // that arrives during the pass leaves a nonzero value for another pass.
            mDirtyFlags = 0;
        }
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
