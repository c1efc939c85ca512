/*
 * Holds the views of one data-binding layout and tracks whether they need rebinding. The public
 * constructor collects the inflated tree into a four-slot array, and the private constructor reads
 * its fields out of that array. Dirty state lives in one flag word guarded by the object's own
 * lock: invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 * setClickListener stores the listener in a field and does nothing else.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AActivityShoucangBindingImpl extends AActivityShoucangBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fragment container's id is mapped to slot 3 of the bindings array, which the private
        // constructor casts to the fragment container.
        sViewsWithIds.put(R.id.fragment_container1, 3);
    }

    /**
     * -1 sets every bit, so the binding reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final TitleViewNoneBinding mboundView1;

    public AActivityShoucangBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, with slots 0 to 3 holding the root, the linear layout, the included
        // title view and the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AActivityShoucangBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is null-checked, and when it is empty mboundView1 stays null instead of binding a
        // view that is not there.
        this.mboundView1 = bindings[2] != null ? TitleViewNoneBinding.bind((android.view.View) bindings[2]) : null;
        this.tabsRg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 makes hasPendingBindings return true until executeBindings resets the
            // word to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the click listener; any other id returns false so the
        // caller sees it was not taken.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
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
        // The 0 passed to the superclass means no observable field is registered, so no change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty word only; no view is written, and the stored click listener is not
            // applied.
            mDirtyFlags = 0;
        }
    }
}
