/*
 * Concrete binding for a_activity_address_add. A static table maps sixteen view ids to binding
 * slots 2 through 17, and mapBindings fills an 18-slot array from the inflated tree. The private
 * constructor then casts each slot to its field, binds the nested title layout, connects the
 * net_error stub proxy to this binding and marks everything dirty. executeBindings clears the flag
 * and then forwards execution to the stub's binding, if the stub has one.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public class AActivityAddressAddBindingImpl extends AActivityAddressAddBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 (Title) and 1 (the title view) are not in this table, so the ids start at slot
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.controlScrollView, 2);
        sViewsWithIds.put(R.id.edit_username, 3);
        sViewsWithIds.put(R.id.btn_man, 4);
        sViewsWithIds.put(R.id.btn_woman, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.tv_edit_area_title, 7);
        sViewsWithIds.put(R.id.edit_area, 8);
        sViewsWithIds.put(R.id.edit_area_pick, 9);
        sViewsWithIds.put(R.id.edit_detail, 10);
        sViewsWithIds.put(R.id.btn_work, 11);
        sViewsWithIds.put(R.id.btn_home, 12);
        sViewsWithIds.put(R.id.ll_default, 13);
        sViewsWithIds.put(R.id.userdefault, 14);
        sViewsWithIds.put(R.id.btn_add, 15);
        sViewsWithIds.put(R.id.btn_del, 16);
        sViewsWithIds.put(R.id.net_error, 17);
    }
    @Nullable
    private final TitleViewNoneBinding mboundView0;

    public AActivityAddressAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one. Adding a view id means raising this count to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AActivityAddressAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, bindings[15] becomes btnAdd, bindings[16] becomes btnDel and bindings[2]
        // becomes controlScrollView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[17])
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[14]
            );
        this.Title.setTag(null);
        // Slot 1 can be null when mapBindings found no title view, and then no nested binding is
        // kept.
        this.mboundView0 = (bindings[1] != null) ? TitleViewNoneBinding.bind((android.view.View) bindings[1]) : null;
        // Registers this binding with the proxy, which lets the stub's own binding appear through
        // getBinding once the stub inflates.
        this.netError.setContainingBinding(this);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first pass through executeBindings is
        // scheduled.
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
        // The click listener is id 1, the only variable this layout accepts. Every other id
        // reports false.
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
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the stub work, so a pending state set during that work is
            // not lost.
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
