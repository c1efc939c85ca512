/*
 * Binds the views of the a_activity_order_wuliu layout, filling the abstract binding's fields from
 * an 11-slot array that mapBindings builds by walking the view tree. Slots 0 and 1 hold the two
 * root layouts, slot 2 holds the included title view, and slots 3 to 10 come from the id table.
 * The dirty flag links the methods: the constructor and invalidateAll set it and request a rebind,
 * hasPendingBindings reads it, and executeBindings clears it and then runs the net_error stub's
 * binding if the stub has been inflated.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class AActivityOrderWuliuBindingImpl extends AActivityOrderWuliuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match a cast in the constructor. For example, R.id.tv_call goes to
        // slot 8, which is cast to TextView and passed as tvCall.
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.tv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_invoice_no, 6);
        sViewsWithIds.put(R.id.tv_copy, 7);
        sViewsWithIds.put(R.id.tv_call, 8);
        sViewsWithIds.put(R.id.rcy_wuliu, 9);
        sViewsWithIds.put(R.id.net_error, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.app.databinding.TitleViewNoneBinding mboundView11;

    public AActivityOrderWuliuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10 (net_error).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AActivityOrderWuliuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[10])
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title binding exists only if slot 2 was filled; otherwise the field is null.
        this.mboundView11 = bindings[2] != null ? com.app.databinding.TitleViewNoneBinding.bind((android.view.View) bindings[2]) : null;
        // Lets a binding inflated from the stub later be owned by, and run from, this binding.
        netError.setContainingBinding(this);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so any non-zero value simply means a
                // pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reflects only this binding's flag, not any work pending in the stub's binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A value of the wrong type throws ClassCastException, and any
        // other id returns false.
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
        // Stores the listener without setting a dirty bit or requesting a rebind; executeBindings
        // does not use it.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the work runs, so a rebind requested during the pass sets
            // it again and is not lost.
            mDirtyFlags = 0;
        }
        // Null until the stub is inflated, in which case the pass only clears the flag.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError .getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
