/*
 * Binds the a_activity_search layout from an 11-slot array that mapBindings fills by walking the
 * views. Slots 0 and 1 are the root LinearLayout and an inner RelativeLayout. Slots 2 and 3 are
 * included views, wrapped in a top-search-bar binding and a products-list binding, and slots 4 to
 * 10 come from the id table. A dirty flag set by invalidateAll and cleared by executeBindings
 * tracks pending passes. Each pass also runs the net_error stub's binding once the stub has been
 * inflated.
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
import com.donkingliang.labels.LabelsView;

public class AActivitySearchBindingImpl extends AActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot must match a cast in the constructor. For example, R.id.labelsView2 goes to
        // slot 9, which is cast to LabelsView and passed as the second argument.
        sViewsWithIds.put(R.id.ll_searchkey, 4);
        sViewsWithIds.put(R.id.tv_see, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
        sViewsWithIds.put(R.id.labelsView, 7);
        sViewsWithIds.put(R.id.ll_searchfound, 8);
        sViewsWithIds.put(R.id.labelsView2, 9);
        sViewsWithIds.put(R.id.net_error, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.app.databinding.ABarTopSearchBinding mboundView0Abartopsearch;
    @Nullable
    private final com.app.databinding.AListProductsBinding mboundView11;

    public AActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10 (net_error).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (LabelsView) bindings[7]
            , (LabelsView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[10])
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The search-bar binding exists only if slot 2 was filled, and the list binding only if
        // slot 3 was; either may be null.
        this.mboundView0Abartopsearch = bindings[2] != null ? com.app.databinding.ABarTopSearchBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = bindings[3] != null ? com.app.databinding.AListProductsBinding.bind((android.view.View) bindings[3]) : null;
        // Lets a binding inflated from the stub belong to this one and be run from
        // executeBindings.
        netError.setContainingBinding(this);
        // Stores this binding on the root view so DataBindingUtil can return it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // 0x2 is the only bit ever set, so any non-zero value just means a pass is pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's flag, not the stub's binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only id 1 is handled. The wrong type throws ClassCastException, and other ids return
            // false.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores only, with no dirty bit or rebind; executeBindings never reads it.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the work so a rebind requested during the pass is kept.
            mDirtyFlags = 0;
        }
        if (netError.getBinding() != null) {
            // Null until the stub is inflated, in which case the pass only clears the flag.
            executeBindingsOn(netError .getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
