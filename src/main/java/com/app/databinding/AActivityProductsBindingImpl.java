/*
 * Binds the a_activity_products layout using a 5-slot array from mapBindings. Slot 0 is the root
 * LinearLayout and slot 1 an inner RelativeLayout. Slots 2 and 3 are included views, which the
 * constructor wraps in their own bindings, and slot 4 is the net_error stub. The dirty flag links
 * the methods: set on construction and by invalidateAll, read by hasPendingBindings, and cleared
 * by executeBindings before it runs the stub's binding.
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

public class AActivityProductsBindingImpl extends AActivityProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the stub needs an id entry; the root, the inner layout and the two includes reach
        // slots 0 to 3 without one.
        sViewsWithIds.put(R.id.net_error, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.app.databinding.ABarTopBinding mboundView0Abartop;
    @Nullable
    private final com.app.databinding.AListProductsBinding mboundView11;

    public AActivityProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, 4 (net_error).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AActivityProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        // The top-bar binding is made only if slot 2 was found; otherwise it is null. The same
        // rule holds for the list binding from slot 3.
        this.mboundView0Abartop = bindings[2] != null ? com.app.databinding.ABarTopBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? com.app.databinding.AListProductsBinding.bind((android.view.View) bindings[3]) : null;
        // Lets a binding inflated from the stub be owned by this one and run from executeBindings.
        netError.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; 0x2 is the only bit set here.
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
        // Only id 1 stores a value. The wrong type throws ClassCastException, and other ids return
        // false.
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
        // Stores the listener with no dirty bit and no rebind; executeBindings ignores it.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means an invalidateAll during the pass is not lost.
            mDirtyFlags = 0;
        }
        // The stub's binding is non-null only after inflation, so before that the pass only clears
        // the flag.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError .getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
