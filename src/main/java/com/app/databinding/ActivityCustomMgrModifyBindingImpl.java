/*
 * Binds the modify layout. mapBindings fills a 15-slot array, and the thirteen views with ids are
 * passed to the parent in its parameter order. The binding keeps the root LinearLayout and an
 * optional title-bar binding. The click listener is the only variable it accepts, and it is only
 * stored. The dirty-flag word is set by invalidateAll and cleared by executeBindings, both under
 * this object's lock.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.BR;
import com.app.R;

public class ActivityCustomMgrModifyBindingImpl extends ActivityCustomMgrModifyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots follow a pattern: group n's layout, title and edit field sit at 3n-1, 3n and
        // 3n+1. For example, group 1 uses slots 2, 3 and 4, and group 4 uses 11, 12 and 13;
        // btnModify takes slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutView1, 2);
        sViewsWithIds.put(R.id.txtTitle1, 3);
        sViewsWithIds.put(R.id.editVaule1, 4);
        sViewsWithIds.put(R.id.layoutView2, 5);
        sViewsWithIds.put(R.id.txtTitle2, 6);
        sViewsWithIds.put(R.id.editVaule2, 7);
        sViewsWithIds.put(R.id.layoutView3, 8);
        sViewsWithIds.put(R.id.txtTitle3, 9);
        sViewsWithIds.put(R.id.editVaule3, 10);
        sViewsWithIds.put(R.id.layoutView4, 11);
        sViewsWithIds.put(R.id.txtTitle4, 12);
        sViewsWithIds.put(R.id.editVaule4, 13);
        sViewsWithIds.put(R.id.btnModify, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final TitleViewNoneBinding mboundView1;

    public ActivityCustomMgrModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCustomMgrModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the parent's order, the edit fields come from slots 4, 7, 10 and 13, the
        // layouts from 2, 5, 8 and 11, and the titles from 3, 6, 9 and 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title-bar binding is null when slot 1 is empty.
        this.mboundView1 = (bindings[1] != null) ? TitleViewNoneBinding.bind((android.view.View) bindings[1]) : null;
        setRootTag(root);
        // Starts the binding dirty so that hasPendingBindings returns true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word means a binding pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.clickListener. Any other id returns false and changes nothing.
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
        // Only stores the listener; it neither sets a flag nor requests a rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass clears the flags and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
