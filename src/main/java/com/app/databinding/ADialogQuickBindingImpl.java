/*
 * Concrete binding for a_dialog_quick. Construction maps the view tree into a 14-slot array using
 * sViewsWithIds, passes the slots to the parent constructor, tags the root and marks the binding
 * dirty so a rebind is scheduled. Dirty state lives in mDirtyFlags, which is read and written
 * under synchronized(this). executeBindings clears it and, once the net_error stub has been
 * inflated, forwards binding to the stub's nested layout. The click listener is only stored:
 * setting it marks nothing dirty, and executeBindings does not read it.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public class ADialogQuickBindingImpl extends ADialogQuickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and has no
        // entry, so the 13 ids fill slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_error, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.ll_choose, 4);
        sViewsWithIds.put(R.id.tabs_Rg, 5);
        sViewsWithIds.put(R.id.tab_1, 6);
        sViewsWithIds.put(R.id.tab_2, 7);
        sViewsWithIds.put(R.id.tab_3, 8);
        sViewsWithIds.put(R.id.tab_4, 9);
        sViewsWithIds.put(R.id.tab_5, 10);
        sViewsWithIds.put(R.id.tab_6, 11);
        sViewsWithIds.put(R.id.rcy_good, 12);
        sViewsWithIds.put(R.id.btn_OK, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ADialogQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, the root plus the 13 mapped views. sIncludes is null, so no
        // include mappings are supplied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ADialogQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, btn_close was put at 3, so
        // bindings[3] becomes btnClose. The 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[1])
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        // Links the stub to this binding so that a binding created when the stub inflates is
        // connected to it.
        this.netError.setContainingBinding(this);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, which keeps
                // hasPendingBindings true until executeBindings runs.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised, and its value is cast to OnClickListener, so an object
        // of another type throws ClassCastException. Every other id returns false.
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
        this.mClickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so a change arriving during the rest of this
            // method sets them again and gets its own rebind.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so the nested binding is executed only
        // after that.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }
    /**
     * Initialised before the constructor body runs, then overwritten by the constructor's call to
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
