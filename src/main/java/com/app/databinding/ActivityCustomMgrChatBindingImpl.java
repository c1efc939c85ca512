/*
 * Binds the chat layout. It finds the layout's views with the data binding library's mapBindings
 * and passes the eight views that have ids to the parent. It keeps the root LinearLayout, the
 * FrameLayout and two included-layout bindings itself. The only variable it accepts is the click
 * listener, which it stores. A dirty-flag word records whether a binding pass is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it under the same lock.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.BR;
import com.app.R;

public class ActivityCustomMgrChatBindingImpl extends ActivityCustomMgrChatBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 to 3 hold the
        // root, the FrameLayout and the two included layouts, so the id entries start at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editPanel, 4);
        sViewsWithIds.put(R.id.editTextMultiLine, 5);
        sViewsWithIds.put(R.id.btnSendMore, 6);
        sViewsWithIds.put(R.id.btnSendChat, 7);
        sViewsWithIds.put(R.id.frameMore, 8);
        sViewsWithIds.put(R.id.btnSendImage, 9);
        sViewsWithIds.put(R.id.btnSendCapture, 10);
        sViewsWithIds.put(R.id.btnSendVideo, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final TitleViewNoneBinding mboundView2;
    @Nullable
    private final CustomChatListBinding mboundView3;

    public ActivityCustomMgrChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11; the highest slot is
        // btnSendVideo at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomMgrChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order: slot 10
        // (btnSendCapture) goes first and slot 8 (frameMore) goes last. The 0 tells the parent
        // that no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on this view once the binding holds a reference to it; the FrameLayout's
        // tag is cleared the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title bar and the chat list come from included layouts and may be absent. When slot
        // 2 or 3 is empty the nested binding stays null, so any use must check for null first.
        this.mboundView2 = (bindings[2] != null) ? TitleViewNoneBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = (bindings[3] != null) ? CustomChatListBinding.bind((android.view.View) bindings[3]) : null;
        // Links the root view back to this binding, then marks the binding dirty so that
        // requestRebind schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the whole word rather than adding a bit, so it is exactly 0x2 until
                // executeBindings clears it. Before this point the field initializer has set every
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero word counts as pending. After invalidateAll the word is 0x2 and this
            // returns true; after executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted, and it returns true. Any other id changes nothing and
        // returns false. A value that is not a View.OnClickListener fails the cast with a
        // ClassCastException.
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
        // Stores the listener for getClickListener without setting a dirty flag or requesting a
        // rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The whole binding pass is clearing the flags; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
