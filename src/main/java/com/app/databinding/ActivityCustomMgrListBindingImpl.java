/*
 * Binds the user-list layout. It maps the views through mapBindings and passes the list frame and
 * three text views to the parent. It keeps the root LinearLayout and two optional included-layout
 * bindings. The click listener is the only variable it accepts, and it is only stored. A
 * dirty-flag word that invalidateAll sets and executeBindings clears drives hasPendingBindings.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.BR;
import com.app.R;

public class ActivityCustomMgrListBindingImpl extends ActivityCustomMgrListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three text views are found by id, at slots 4 to 6. Slots 0 to 3 hold the root,
        // the list frame and the two included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userNickname, 4);
        sViewsWithIds.put(R.id.userOnServer, 5);
        sViewsWithIds.put(R.id.userSet, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final TitleViewNoneBinding mboundView2;
    @Nullable
    private final CustomUserListBinding mboundView3;

    public ActivityCustomMgrListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomMgrListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // frameUserList comes from slot 1, which has no id entry, and is passed to the parent
        // together with the text views from slots 4, 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The parent owns frameUserList, so its tag is cleared through the inherited field, just
        // as the root's tag is cleared below.
        this.frameUserList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Either included binding is null when its slot is empty, so callers must check before
        // use.
        this.mboundView2 = (bindings[2] != null) ? TitleViewNoneBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = (bindings[3] != null) ? CustomUserListBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Schedules the first binding pass; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to exactly 0x2 and discards any bits already there, including the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the word under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.clickListener and leaves the state unchanged.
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
        // Only stores the listener; it sets no flag and requests no rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
