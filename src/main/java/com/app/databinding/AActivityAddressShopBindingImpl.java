/*
 * Binds a view tree made of a root LinearLayout, an included title layout, a SpringView, a
 * RecyclerView and an error ViewStub. The constructor collects these views into a five-slot array,
 * passes them to the parent class, binds the title layout and links the error ViewStub back to
 * this object. invalidateAll marks the binding dirty and asks for a rebind. executeBindings later
 * clears the flag and re-runs bindings only on the error stub's layout, and only once that stub
 * has been inflated. The click listener is stored through setVariable or setClickListener, but it
 * is not applied to any view here.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AActivityAddressShopBindingImpl extends AActivityAddressShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by view id. Slot 0 is the root and slot 1 is the included title,
        // and neither is listed in this table.
        sViewsWithIds.put(R.id.refreshLoadmoreLayout, 2);
        sViewsWithIds.put(R.id.rcy_good, 3);
        sViewsWithIds.put(R.id.net_error, 4);
    }
    // views
    @Nullable
    private final com.app.databinding.TitleViewNoneBinding mboundView0;

    public AActivityAddressShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the binding array to hold slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AActivityAddressShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.liaoinstan.springview.widget.SpringView) bindings[2]
            );
        this.Title.setTag(null);
        // the included title layout is bound only when present
        this.mboundView0 = bindings[1] != null ? com.app.databinding.TitleViewNoneBinding.bind((View) bindings[1]) : null;
        this.netError.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
            // Any other id is left unset and reported as false, so callers can tell it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
