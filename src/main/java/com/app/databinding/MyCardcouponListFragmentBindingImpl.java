/*
 * Concrete binding for the card and coupon list fragment. Its only variable is the click listener,
 * which it applies to the four radio buttons. Views are located once in the constructor through
 * mapBindings, using the ids in sViewsWithIds and tags for the rest. A single long of dirty bits
 * records what must be re-applied: setClickListener sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears them and re-applies the listener when either is set. The network error
 * stub's own binding, once it exists, is run in the same pass.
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

public class MyCardcouponListFragmentBindingImpl extends MyCardcouponListFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0 to 4 are not listed here and are
        // filled from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.ll_no_data, 6);
        sViewsWithIds.put(R.id.springView, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
        sViewsWithIds.put(R.id.net_error, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyCardcouponListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot per index from 0 (root) to 9 (net_error).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyCardcouponListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed here follows the parent constructor's parameters, not the array
        // indices. For example, springView comes from slot 7 but is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.liaoinstan.springview.widget.SpringView) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views, so a later bind on the same tree
        // does not map them again.
        this.btnRadio0.setTag(null);
        this.btnRadio1.setTag(null);
        this.btnRadio2.setTag(null);
        this.btnRadio3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the stub to this binding so that, once inflated, its nested binding is run from
        // executeBindings.
        this.netError.setContainingBinding(this);
        setRootTag(root);
        // Ensures the first binding pass applies the current listener, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x2, the full-refresh bit. The initial all-ones value
                // is never seen by executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for clickListener. A value of any other type than View.OnClickListener
        // makes the cast throw ClassCastException.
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
        synchronized(this) {
            // The update is marked under the lock so that a concurrent executeBindings cannot
            // clear the flag before the listener is read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (local field count 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared atomically. A change made after this point sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both the listener bit and the full-refresh bit. For example, flags 0x1 after
        // setClickListener, or 0x2 after invalidateAll, both cause the four buttons to be updated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRadio0.setOnClickListener(clickListener);
            this.btnRadio1.setOnClickListener(clickListener);
            this.btnRadio2.setOnClickListener(clickListener);
            this.btnRadio3.setOnClickListener(clickListener);
        }
        // getBinding is null until the stub has been inflated and its layout has a binding.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
