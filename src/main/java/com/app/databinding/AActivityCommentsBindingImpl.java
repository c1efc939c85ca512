/*
 * Concrete binding for the comments layout. The public constructor asks mapBindings for a 13-slot
 * array of views, and the private constructor casts each slot into a field of the parent class.
 * Slots 3 to 12 are located by resource id through sViewsWithIds. Slots 0, 1 and 2 have no id
 * entry and become the root, tabsRg and the top-bar child binding. mDirtyFlags, read and written
 * while synchronized on this, records whether a rebind is pending: invalidateAll sets it, and
 * executeBindings clears it and then runs the network-error stub's inner binding if that stub
 * exists.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AActivityCommentsBindingImpl extends AActivityCommentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array; the slot numbers must match the indexes read
        // in the private constructor. For example, R.id.recyclerview goes to slot 10, which
        // becomes the recyclerview field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LayoutMain, 3);
        sViewsWithIds.put(R.id.ll_rg_radioGroup, 4);
        sViewsWithIds.put(R.id.btn_radio1, 5);
        sViewsWithIds.put(R.id.btn_radio2, 6);
        sViewsWithIds.put(R.id.btn_radio3, 7);
        sViewsWithIds.put(R.id.btn_radio4, 8);
        sViewsWithIds.put(R.id.smart_refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerview, 10);
        sViewsWithIds.put(R.id.ll_no_data, 11);
        sViewsWithIds.put(R.id.net_error, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child binding for the top bar built from slot 2; stays null when that slot is empty.
     */
    @Nullable
    private final com.app.databinding.ABarTopBinding mboundView1;

    public AActivityCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12; the count must exceed the highest slot used in
        // sViewsWithIds, or reading bindings[12] would go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.HorizontalScrollView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried when the tree was mapped; tabsRg gets the same treatment
        // below.
        this.mboundView0.setTag(null);
        Object childObjectForBinding = bindings[2];
        this.mboundView1 = childObjectForBinding != null ? com.app.databinding.ABarTopBinding.bind((android.view.View) childObjectForBinding) : null;
        // Links the stub proxy to this binding, so the inner binding created on inflation can be
        // reached from executeBindings.
        this.netError.setContainingBinding(this);
        this.tabsRg.setTag(null);
        // Stores this binding in the root's tag so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and requestRebind schedules the
                // executeBindings pass. This value also replaces the all-ones starting value of
                // mDirtyFlags, because the constructor calls this method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags, not those of the top-bar or stub bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted id and is routed to setClickListener. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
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
        // Only stores the listener: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no variable.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable fields are registered and no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a rebind requested during the pass marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
