/*
 * Finds the views of activity_promotion_statistics once, with mapBindings and the sViewsWithIds
 * table, and hands them to the abstract parent in that parent's constructor order. The root
 * LinearLayout sits in slot 0, and slot 1 holds an included title layout, which is wrapped as
 * TitleViewNoneBinding when it is present. One long of dirty flags, read and written under
 * synchronized(this), records pending work. invalidateAll sets the flags and requests a rebind;
 * executeBindings clears them and runs the net-error stub's own binding once that stub has been
 * inflated.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.app.BR;
import com.app.R;

public class ActivityPromotionStatisticsBindingImpl extends ActivityPromotionStatisticsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array; slots 2 to 18 match the casts in the
        // private constructor, e.g. R.id.btn_day3 goes to slot 5, which becomes btnDay3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs_Rg, 2);
        sViewsWithIds.put(R.id.btn_today, 3);
        sViewsWithIds.put(R.id.btn_yesterday, 4);
        sViewsWithIds.put(R.id.btn_day3, 5);
        sViewsWithIds.put(R.id.btn_day7, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(R.id.btn_filter, 8);
        sViewsWithIds.put(R.id.ll_normal, 9);
        sViewsWithIds.put(R.id.tv_order_num, 10);
        sViewsWithIds.put(R.id.tv_order_amount, 11);
        sViewsWithIds.put(R.id.tv_commission, 12);
        sViewsWithIds.put(R.id.tv_commssion_ratio, 13);
        sViewsWithIds.put(R.id.tv_click_num, 14);
        sViewsWithIds.put(R.id.tv_buyer_num, 15);
        sViewsWithIds.put(R.id.tv_couponpro_fetch_num, 16);
        sViewsWithIds.put(R.id.tv_couponpro_use_num, 17);
        sViewsWithIds.put(R.id.net_error, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final TitleViewNoneBinding mboundView1;

    public ActivityPromotionStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 19 slots, numbered 0 to 18,
        // the highest slot used being 18 for the net-error stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[5] is passed
        // first as btnDay3, and bindings[2] becomes the radio group. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , new ViewStubProxy((ViewStub) bindings[18])
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view in slot 1 is checked for null before it is wrapped, so mboundView1 stays null
        // when that view is absent.
        this.mboundView1 = (bindings[1] != null) ? TitleViewNoneBinding.bind((android.view.View) bindings[1]) : null;
        // Links the stub to this binding, so that whatever the stub inflates later is bound as
        // part of this one.
        this.netError.setContainingBinding(this);
        // Tags root with this instance, so a later lookup of the binding for the same view finds
        // it instead of creating another.
        setRootTag(root);
        // Sets the first dirty bit and schedules the initial executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2, which stands for a full refresh, and replaces the all-ones
                // starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags that are not zero mean a rebind was requested and executeBindings has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted; any other id returns false and changes nothing.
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
        // Only stores the listener, so getClickListener can return it; no dirty bit is set and no
        // rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts, so a request that arrives
            // during the pass leaves them non-zero for a later pass.
            mDirtyFlags = 0;
        }
        // The stub's binding exists only after the ViewStub has been inflated; before that there
        // is nothing to run.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
