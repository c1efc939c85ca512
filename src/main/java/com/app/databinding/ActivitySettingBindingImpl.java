/*
 * Wires the settings screen layout to its binding and gives one shared click listener to five
 * views: appVersion, deleteaccount, logout, privacypolicy and useragreement. setClickListener
 * stores the listener, sets dirty bit 0x1, notifies property observers and requests a rebind.
 * executeBindings then copies and clears the flags under the lock. If either the listener bit or
 * the invalidate-all bit 0x2 was set, it hands the listener to each of those five views. The four
 * id-only views and the included title layout in slot 6 receive nothing.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.BR;
import com.app.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 7 to 10. Slots 0 to 6 are found without this table and hold the
        // root, the five listener views and the included title.
        sViewsWithIds.put(R.id.account, 7);
        sViewsWithIds.put(R.id.tv_app_current_version, 8);
        sViewsWithIds.put(R.id.tv_app_server_version, 9);
        sViewsWithIds.put(R.id.builddate, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final TitleViewNoneBinding mboundView6;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // These views were found through their binding tags, which are cleared here; the id-only
        // views are not touched.
        this.appVersion.setTag(null);
        this.deleteaccount.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacypolicy.setTag(null);
        this.useragreement.setTag(null);
        // A null slot 6 leaves the title binding null instead of failing.
        this.mboundView6 = (bindings[6] != null) ? TitleViewNoneBinding.bind((android.view.View) bindings[6]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a full rebind already queued by invalidateAll is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered for property changes see that clickListener was replaced.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step. A setClickListener call that arrives
            // while views are being updated sets a fresh bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once, so all five views get the same instance even if it is
        // replaced during the pass.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the
        // still-null listener goes to all five views. After setClickListener(l) the flags are 0x1,
        // and l is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.appVersion.setOnClickListener(clickListener);
            this.deleteaccount.setOnClickListener(clickListener);
            this.logout.setOnClickListener(clickListener);
            this.privacypolicy.setOnClickListener(clickListener);
            this.useragreement.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
