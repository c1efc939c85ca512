/*
 * Concrete binding for a_fragment_gouwuche that finds the layout's views by id, passes them up to
 * AFragmentGouwucheBinding and runs a dirty-flag rebind cycle. The static id table maps each view
 * id to a slot in the array that mapBindings fills. The private constructor casts those slots into
 * the parent's fields, ties both view stubs to this binding, tags the root and requests a first
 * bind. executeBindings clears mDirtyFlags under the object's lock, then forwards pending work
 * only to stubs that have a binding; the click listener is stored but never read while binding.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.R;

public class AFragmentGouwucheBindingImpl extends AFragmentGouwucheBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are listed here; slot 0 is the root view, which mapBindings fills without
        // an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_tou, 1);
        sViewsWithIds.put(R.id.net_error, 2);
        sViewsWithIds.put(R.id.ll_youhuiquan, 3);
        sViewsWithIds.put(R.id.ll_del_bar, 4);
        sViewsWithIds.put(R.id.btn_del_choose, 5);
        sViewsWithIds.put(R.id.mtuijian_smartrefreshLayout, 6);
        sViewsWithIds.put(R.id.mtopic_appBarLayout, 7);
        sViewsWithIds.put(R.id.rcy_good, 8);
        sViewsWithIds.put(R.id.ll_tuijian, 9);
        sViewsWithIds.put(R.id.rcy_tuijian, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
        sViewsWithIds.put(R.id.ll_xz, 12);
        sViewsWithIds.put(R.id.btn_xz, 13);
        sViewsWithIds.put(R.id.ll_total, 14);
        sViewsWithIds.put(R.id.tv_total, 15);
        sViewsWithIds.put(R.id.btn_pay, 16);
    }

    public AFragmentGouwucheBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one for the root at slot 0; an id given slot 17 would
        // need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AFragmentGouwucheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its slot in sViewsWithIds: btn_del_choose was put at 5, so
        // bindings[5] becomes btnDelChoose, while bindings[0], the root, becomes llGwc. Slot 1 is
        // null-checked before ABarGouwucheBinding.bind, and slots 2 and 3 are wrapped in new
        // ViewStubProxy objects.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , bindings[1] != null ? ABarGouwucheBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.llGwc.setTag(null);
        this.llYouhuiquan.setContainingBinding(this);
        this.netError.setContainingBinding(this);
        // Stores this binding on the root so a later bind or getBinding on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it; the field's all-ones initial value is overwritten here during
                // construction.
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
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing,
        // and a non-listener object for id 1 fails the cast.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the stub work, so a rebind requested while that work runs
            // leaves new flags set instead of being lost.
            mDirtyFlags = 0;
        }
        if (llYouhuiquan.getBinding() != null) {
            executeBindingsOn(llYouhuiquan.getBinding());
        }
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
