/*
 * Binds an activity layout holding buttons, a tab bar, a list, a text input and two nested layouts
 * to typed fields. mapBindings fills a 25-slot array, and the private constructor casts the slots
 * into the parent's fields. It wraps slots 2 and 3 in their own view bindings when they are
 * present, then marks the binding dirty and requests a rebind. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the object's lock, and a rebind only clears it.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.BR;
import com.app.R;

public class ActivityCustomBindingImpl extends ActivityCustomBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 4 because slot 0 is the root and slots 1 to 3 are found by mapBindings
        // without this table. btnStartCustom, for example, is slot 7.
        sViewsWithIds.put(R.id.frame_head, 4);
        sViewsWithIds.put(R.id.frameChatHeadPanel, 5);
        sViewsWithIds.put(R.id.textViewTips, 6);
        sViewsWithIds.put(R.id.btnStartCustom, 7);
        sViewsWithIds.put(R.id.btnEndCustom, 8);
        sViewsWithIds.put(R.id.contentView, 9);
        sViewsWithIds.put(R.id.frame_question, 10);
        sViewsWithIds.put(R.id.tab_panel, 11);
        sViewsWithIds.put(R.id.tab_question, 12);
        sViewsWithIds.put(R.id.list_question, 13);
        sViewsWithIds.put(R.id.frame_chat_panel, 14);
        sViewsWithIds.put(R.id.btCustomer, 15);
        sViewsWithIds.put(R.id.btnOrder, 16);
        sViewsWithIds.put(R.id.frame_chat_send_panel, 17);
        sViewsWithIds.put(R.id.editTextMultiLine, 18);
        sViewsWithIds.put(R.id.btnSendMore, 19);
        sViewsWithIds.put(R.id.btnSendChat, 20);
        sViewsWithIds.put(R.id.frameMore, 21);
        sViewsWithIds.put(R.id.btnSendImage, 22);
        sViewsWithIds.put(R.id.btnSendCapture, 23);
        sViewsWithIds.put(R.id.btnSendVideo, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final TitleViewNoneBinding mboundView2;
    @Nullable
    private final CustomChatListBinding mboundView3;

    public ActivityCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slots 0 through 24, the highest being btnSendVideo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ListView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // frameChatList and the root carried tags that mapping needed, and those tags are cleared
        // once the views are held in fields.
        this.frameChatList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // A null slot leaves the field null instead of calling bind. Neither nested binding is
        // touched again by executeBindings below.
        this.mboundView2 = (bindings[2] != null) ? TitleViewNoneBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView3 = (bindings[3] != null) ? CustomChatListBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // setClickListener never sets a bit, so a new listener alone causes no rebind.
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
        // Only clickListener is accepted: any other id returns false and stores nothing, and a
        // value of another type throws ClassCastException.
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done: no view here is set from a variable, and
            // the nested bindings are left alone.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
