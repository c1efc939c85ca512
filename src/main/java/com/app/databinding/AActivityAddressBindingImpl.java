/*
 * Concrete binding for a_activity_address. A static table maps five view ids to slots 2 through 6,
 * and mapBindings fills a 7-slot array. The private constructor casts each slot to its field,
 * binds the title view in slot 1 when it is present, attaches the net_error proxy to this binding
 * and marks everything dirty. executeBindings clears the flag and runs the stub's binding once the
 * stub has inflated.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public class AActivityAddressBindingImpl extends AActivityAddressBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (Title) and slot 1 (the title view) are not in this table, so the id slots begin
        // at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.Empty, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
        sViewsWithIds.put(R.id.net_error, 6);
    }
    @Nullable
    private final TitleViewNoneBinding mboundView0;

    public AActivityAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one. A new id needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AActivityAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base parameter order, not slot order. Empty comes from slot 4,
        // Title from slot 0, btnAdd from slot 5, the stub from slot 6, the recycler from slot 3
        // and SpringView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (com.lib.view.SlideRecyclerView) bindings[3]
            , (com.liaoinstan.springview.widget.SpringView) bindings[2]
            );
        this.Title.setTag(null);
        // A null slot 1 means no title view was mapped, so no nested binding is kept.
        this.mboundView0 = (bindings[1] != null) ? TitleViewNoneBinding.bind((android.view.View) bindings[1]) : null;
        // Lets the stub's binding be found through netError.getBinding after the stub inflates.
        this.netError.setContainingBinding(this);
        setRootTag(root);
        // Marks this binding dirty and requests the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The nonzero flag keeps hasPendingBindings returning true until executeBindings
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
        // Only variable id 1, the click listener, is accepted. Any other id returns false.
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
        // Only records the listener. It does not set a dirty flag or request a rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset before the stub's bindings run.
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
