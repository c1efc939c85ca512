/*
 * Concrete binding for a_dialog_address_selector. The constructor maps the inflated tree once into
 * an array indexed by the numbers in sViewsWithIds, and passes each slot, cast, to the parent's
 * fields, wrapping the stub in a ViewStubProxy. It then marks the binding dirty and requests a
 * rebind. Dirty state lives in mDirtyFlags, which is read and written while synchronized on this.
 * executeBindings clears the flags and forwards to the stub's own binding when one exists.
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

public class ADialogAddressSelectorBindingImpl extends ADialogAddressSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root LinearLayout,
        // so the listed ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_error, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.tabs_Rg, 4);
        sViewsWithIds.put(R.id.tab_1, 5);
        sViewsWithIds.put(R.id.tab_2, 6);
        sViewsWithIds.put(R.id.tab_3, 7);
        sViewsWithIds.put(R.id.tab_4, 8);
        sViewsWithIds.put(R.id.follow_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ADialogAddressSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root slot plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ADialogAddressSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[1])
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Links the stub's future binding to this one so it can be run from executeBindings.
        this.netError.setContainingBinding(this);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks the binding dirty at construction so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so it sees the latest value.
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
            setClickListener((View.OnClickListener) variable);
        }
        else {
            // Any other id leaves the binding unchanged, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener. No dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first, and the forwarding to the stub's binding
            // then runs outside it.
            mDirtyFlags = 0;
        }
        // The stub's binding stays null until the stub is inflated, and this check skips it until
        // then.
        if (this.netError.getBinding() != null) {
            executeBindingsOn(this.netError.getBinding());
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2L before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
