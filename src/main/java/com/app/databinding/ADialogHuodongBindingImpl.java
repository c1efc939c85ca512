/*
 * Concrete binding for a_dialog_huodong. A static table maps view ids to slots 1 to 6 of the array
 * that mapBindings fills from the root, and slot 0 is the root LinearLayout. The constructor casts
 * each slot into the matching parent field, then marks all bindings dirty and requests a rebind.
 * executeBindings only clears the dirty flags, then forwards to the stub's inner binding once that
 * binding exists. The click listener is stored, but this class applies it to no view.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.app.BR;
import com.app.R;

public class ADialogHuodongBindingImpl extends ADialogHuodongBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] casts in the private constructor. For example,
        // btn_Close goes to slot 5, which becomes btnClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_zhongjiang, 1);
        sViewsWithIds.put(R.id.img_weizhongjiang, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.rcy_good, 4);
        sViewsWithIds.put(R.id.btn_Close, 5);
        sViewsWithIds.put(R.id.net_error, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ADialogHuodongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ADialogHuodongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the stub proxy bind its inflated layout against this binding.
        this.netError.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any value other than zero makes hasPendingBindings report true until
                // executeBindings resets the flags to 0.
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
        // clickListener is the only variable handled, so any other id returns false to show it was
        // not set.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (netError.getBinding() != null) {
            // The stub's binding exists only after the stub has been inflated, so this forward is
            // skipped until then.
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
