/*
 * Binds a fragment layout whose root is a FrameLayout to the typed fields of its base binding,
 * using the data binding runtime. The public constructor has the runtime collect views into a
 * twelve-slot array. The private constructor passes that array to the base class, wrapping the two
 * bar views in their own bindings and the network-error stub in a proxy. One dirty-flag word,
 * guarded by this object's lock, records pending work. invalidateAll and field changes set bits,
 * and executeBindings clears them and forwards pending bindings to the stub's inner binding once
 * the stub is inflated.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AFragmentShouYeBindingImpl extends AFragmentShouYeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared through this table; the bar bindings in slots 2 and 3
        // are built from their views in the constructor.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // the root and main layout are found by their tags, which the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mhuodong_bar, 2);
        sViewsWithIds.put(R.id.tuijian_bar, 3);
        sViewsWithIds.put(R.id.mtuijian_smartrefreshLayout, 4);
        sViewsWithIds.put(R.id.mtopic_appBarLayout, 5);
        sViewsWithIds.put(R.id.shop_xbanner_banner, 6);
        sViewsWithIds.put(R.id.jrtjtxt, 7);
        sViewsWithIds.put(R.id.mtuijian_viewpager, 8);
        sViewsWithIds.put(R.id.net_error, 9);
        sViewsWithIds.put(R.id.ll_floating, 10);
        sViewsWithIds.put(R.id.btn_floating_gouwuche, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AFragmentShouYeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AFragmentShouYeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange;
        // slots 2 and 3 may be null, so a bar binding is created only when its view exists.
        super(bindingComponent, root, 1
            , (cn.bingoogolapple.badgeview.BGABadgeFloatingActionButton) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , bindings[2] != null ? ABarHuodongBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (com.youth.banner.Banner) bindings[6]
            , bindings[3] != null ? ABarTuijianBinding.bind((android.view.View) bindings[3]) : null
            );
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the stub proxy to this binding, so a layout inflated from the stub later has a
        // binding that executeBindings can drive.
        this.netError.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x4 replaces any earlier bits, including the
                // all-ones start value of the field.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x4 from invalidateAll or 0x1 from a field change, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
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
        // Only stores the listener in the inherited field; no dirty bit is set and no rebind is
        // requested here.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnFloatingGouwuche((androidx.databinding.ViewDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnFloatingGouwuche(androidx.databinding.ViewDataBinding BtnFloatingGouwuche, int fieldId) {
        switch (fieldId) {
            // Only property id 0 sets bit 0x1 and returns true, which tells the runtime a rebind
            // is needed; any other property id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during the pass sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nothing is forwarded before then.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
