/*
 * Implements the after-sale detail binding in two steps: the public constructor has
 * ViewDataBinding.mapBindings gather the layout's views into a 22-slot array, and the private
 * constructor hands those slots to the parent's fields, binds the included title layout and links
 * the error stub. A single long, mDirtyFlags, tracks pending work: invalidateAll sets it and
 * requests a rebind, executeBindings clears it and forwards to the stub's inflated binding, and
 * hasPendingBindings reports whether it is non-zero. The click listener is only stored;
 * executeBindings never reads it.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AActivityOrderDetialAftersaleBindingImpl extends AActivityOrderDetialAftersaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot mapBindings fills for it. For example, R.id.ll_all goes to
        // slot 3, which the private constructor passes as llAll. Slots 0 to 2 are not in this
        // table: they hold the root, tabsRg and the included title layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.ll_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_status_info, 6);
        sViewsWithIds.put(R.id.ll_good, 7);
        sViewsWithIds.put(R.id.rcy_good, 8);
        sViewsWithIds.put(R.id.ll_input, 9);
        sViewsWithIds.put(R.id.tv_tuikuanyuanyin, 10);
        sViewsWithIds.put(R.id.ll_info, 11);
        sViewsWithIds.put(R.id.tv_shenqingshijian, 12);
        sViewsWithIds.put(R.id.tv_tuikuanbianhao, 13);
        sViewsWithIds.put(R.id.tv_tuikuanshijian, 14);
        sViewsWithIds.put(R.id.tv_tuikuanjine, 15);
        sViewsWithIds.put(R.id.ll_address, 16);
        sViewsWithIds.put(R.id.ll_tuihuoinfo, 17);
        sViewsWithIds.put(R.id.tv_tuihuoinfo, 18);
        sViewsWithIds.put(R.id.tv_tuihuo_copy, 19);
        sViewsWithIds.put(R.id.labelsView, 20);
        sViewsWithIds.put(R.id.net_error, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.app.databinding.TitleViewNoneBinding mboundView1;

    public AActivityOrderDetialAftersaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot used, 21 for net_error, so a new entry in the table
        // needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AActivityOrderDetialAftersaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.donkingliang.labels.LabelsView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while its views were being mapped.
        this.mboundView0.setTag(null);
        // Slot 2 holds the root of the included title layout; if it is absent, mboundView1 stays
        // null and any code using it must check for that.
        Object _tmpive_include1 = (Object) bindings[2];
        this.mboundView1 = _tmpive_include1 != null ? com.app.databinding.TitleViewNoneBinding.bind((android.view.View) _tmpive_include1) : null;
        // Ties the stub's binding to this one once the stub inflates, so executeBindings can reach
        // it.
        this.netError.setContainingBinding(this);
        this.tabsRg.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced. Trace: the field starts
                // as all ones, the constructor's invalidateAll leaves 0x2, and executeBindings
                // sets it to 0.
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
        // Only id 1 is accepted, and for it a value that is not an OnClickListener throws
        // ClassCastException. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Sets no dirty bit and requests no rebind; the value is kept only for getClickListener.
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
        // The stub's binding exists only after it has been inflated, so until then this step does
        // nothing beyond clearing the flags.
        if (this.netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
