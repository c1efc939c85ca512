/*
 * Binds the views of the a_activity_order_return layout to a binding object, with no data
 * expressions to evaluate. The constructor has mapBindings walk the view tree into a 27-slot array
 * and casts each slot to the view type the superclass expects. Slots 0 and 1 are the two root
 * layouts, slot 2 is the included title view, and slots 3 to 26 come from the id table. A dirty
 * flag links the rest: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it and then runs the net_error stub's own binding.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.app.R;

public class AActivityOrderReturnBindingImpl extends AActivityOrderReturnBinding {

    /**
     * Null because no include layout is described to mapBindings here; the title view in slot 2 is
     * bound by hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Every slot must be below 27, the
        // size given to mapBindings, and must match the cast in the constructor. For example,
        // R.id.btn_tijiao goes to slot 25, which is cast to TextView and passed as the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.ll_good, 4);
        sViewsWithIds.put(R.id.rcy_good, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.ll_yuanyin, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.tv_yuanyinuse, 9);
        sViewsWithIds.put(R.id.tv_yuanyin, 10);
        sViewsWithIds.put(R.id.imageView7, 11);
        sViewsWithIds.put(R.id.ll_zhuangtai, 12);
        sViewsWithIds.put(R.id.tabs_Rg, 13);
        sViewsWithIds.put(R.id.rb_yichaifeng, 14);
        sViewsWithIds.put(R.id.rb_weichaifeng, 15);
        sViewsWithIds.put(R.id.ll_input, 16);
        sViewsWithIds.put(R.id.ed_words, 17);
        sViewsWithIds.put(R.id.ll_imglist, 18);
        sViewsWithIds.put(R.id.rcy_img_up, 19);
        sViewsWithIds.put(R.id.ll_info2, 20);
        sViewsWithIds.put(R.id.ll_tuikuan, 21);
        sViewsWithIds.put(R.id.tv_tuikuan, 22);
        sViewsWithIds.put(R.id.ll_money, 23);
        sViewsWithIds.put(R.id.tv_money, 24);
        sViewsWithIds.put(R.id.btn_tijiao, 25);
        sViewsWithIds.put(R.id.net_error, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.app.databinding.TitleViewNoneBinding mboundView11;

    public AActivityOrderReturnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26 (net_error).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AActivityOrderReturnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , new ViewStubProxy((ViewStub) bindings[26])
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title binding is built only if mapBindings found a view for slot 2; otherwise the
        // field stays null.
        this.mboundView11 = bindings[2] != null ? com.app.databinding.TitleViewNoneBinding.bind((android.view.View) bindings[2]) : null;
        // Ties the stub to this binding, so a binding inflated from it later is owned here and can
        // be run by executeBindings.
        netError.setContainingBinding(this);
        // Stores this binding on the root view, so DataBindingUtil can return it from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled once construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flag rather than OR-ing bits into it. 0x2 is the only bit this
                // class ever sets, so any non-zero value just means a pass is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flag; whether the stub's inflated binding has work
        // pending is not checked here.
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
        // Id 1 is the only variable id accepted. A value that is not an OnClickListener throws
        // ClassCastException, and any other id returns false without storing anything.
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
        // Only stores the listener. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work runs, so an invalidateAll that
            // arrives during the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // getBinding is non-null only after the stub has been inflated; before that, the pass only
        // clears the flag.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError .getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
