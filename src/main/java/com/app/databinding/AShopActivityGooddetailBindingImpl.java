/*
 * Concrete binding for the goods-detail layout. A static table maps each view id to a slot index.
 * The constructor fills a 28-slot array through mapBindings, turns the ViewStub slots into the
 * proxies the superclass stores, and links each proxy back to this binding. Dirty state sits in
 * one long, mDirtyFlags, guarded by the binding's own monitor: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it. After clearing, executeBindings
 * flushes the pending bindings of every stub section that has already been inflated.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.R;

public class AShopActivityGooddetailBindingImpl extends AShopActivityGooddetailBinding {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.layout_banner goes to
     * slot 3, which the constructor wraps and passes on as layoutBanner. Slot 0 is left for the
     * root view, which mapBindings finds without an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_scroll, 1);
        sViewsWithIds.put(R.id.ll_all_info, 2);
        sViewsWithIds.put(R.id.layout_banner, 3);
        sViewsWithIds.put(R.id.layout_info4, 4);
        sViewsWithIds.put(R.id.layout_info, 5);
        sViewsWithIds.put(R.id.layout_info2, 6);
        sViewsWithIds.put(R.id.layout_info3, 7);
        sViewsWithIds.put(R.id.layout_daijinquan, 8);
        sViewsWithIds.put(R.id.layout_youhuiquan, 9);
        sViewsWithIds.put(R.id.layout_huiyuanzhekou, 10);
        sViewsWithIds.put(R.id.layout_choose, 11);
        sViewsWithIds.put(R.id.layout_liucheng, 12);
        sViewsWithIds.put(R.id.layout_xiangqing, 13);
        sViewsWithIds.put(R.id.layout_pinpai, 14);
        sViewsWithIds.put(R.id.layout_canshu, 15);
        sViewsWithIds.put(R.id.layout_comments, 16);
        sViewsWithIds.put(R.id.layout_shuzi, 17);
        sViewsWithIds.put(R.id.layout_ctrlhead, 18);
        sViewsWithIds.put(R.id.layout_ctrlheadcangpin, 19);
        sViewsWithIds.put(R.id.layout_ctrlheadusercangpin, 20);
        sViewsWithIds.put(R.id.layout_ctrlbtn, 21);
        sViewsWithIds.put(R.id.layout_ctrlbtncangpin, 22);
        sViewsWithIds.put(R.id.layout_ctrlbtnusercangpin, 23);
        sViewsWithIds.put(R.id.layout_ctrlbtn4, 24);
        sViewsWithIds.put(R.id.layout_floating_btn, 25);
        sViewsWithIds.put(R.id.product_empty, 26);
        sViewsWithIds.put(R.id.net_error, 27);
    }
    /**
     * Root ConstraintLayout of the layout. It has no public field and is kept only to clear its
     * tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 28 is the slot count: slot 0 for the root plus the 27 ids registered in sViewsWithIds. If an
     * id is added to the table without raising this count, its index falls outside the array.
     */
    public AShopActivityGooddetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AShopActivityGooddetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The second argument is
        // bindings[15], the slot for R.id.layout_canshu, and it becomes layoutCanshu. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[20])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[10])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            , (android.widget.LinearLayout) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Links each proxy to this binding so that a stub inflated later attaches its nested
        // binding to this one.
        this.layoutBanner.setContainingBinding(this);
        this.layoutCanshu.setContainingBinding(this);
        this.layoutChoose.setContainingBinding(this);
        this.layoutComments.setContainingBinding(this);
        this.layoutCtrlbtn.setContainingBinding(this);
        this.layoutCtrlbtn4.setContainingBinding(this);
        this.layoutCtrlbtncangpin.setContainingBinding(this);
        this.layoutCtrlbtnusercangpin.setContainingBinding(this);
        this.layoutCtrlhead.setContainingBinding(this);
        this.layoutCtrlheadcangpin.setContainingBinding(this);
        this.layoutCtrlheadusercangpin.setContainingBinding(this);
        this.layoutDaijinquan.setContainingBinding(this);
        this.layoutFloatingBtn.setContainingBinding(this);
        this.layoutHuiyuanzhekou.setContainingBinding(this);
        this.layoutInfo.setContainingBinding(this);
        this.layoutInfo2.setContainingBinding(this);
        this.layoutInfo3.setContainingBinding(this);
        this.layoutInfo4.setContainingBinding(this);
        this.layoutLiucheng.setContainingBinding(this);
        this.layoutPinpai.setContainingBinding(this);
        this.layoutShuzi.setContainingBinding(this);
        this.layoutXiangqing.setContainingBinding(this);
        this.layoutYouhuiquan.setContainingBinding(this);
        // Clears the tag the layout placed on the root once mapBindings has used it to locate the
        // bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netError.setContainingBinding(this);
        this.productEmpty.setContainingBinding(this);
        // Records this binding on the root view, so later lookups starting from that view return
        // this instance instead of creating another.
        setRootTag(root);
        // Runs last, after every field is assigned, because requestRebind may lead to
        // executeBindings, which reads all the proxies.
        invalidateAll();
    }

    /**
     * Any nonzero value counts as pending. Setting the flags under the lock and only then calling
     * requestRebind schedules a full pass on the next rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own flags. Pending work inside inflated stub bindings is not
     * checked here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1. It returns false for any other id so the caller knows the
     * variable does not belong to this layout. A value that is not an OnClickListener makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the clickListener variable
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener. No dirty bit is set and no rebind is requested, and
     * executeBindings does not read the field.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    /**
     * With no observable fields tracked, no field change can make the binding dirty, so this
     * always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags before touching the children. An invalidateAll that arrives while the
     * children are being flushed then leaves a nonzero value and a pending rebind instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each section is flushed only if its stub has been inflated with a data binding layout.
        // Until then getBinding is null, and that stub is skipped.
        if (layoutBanner.getBinding() != null) {
            executeBindingsOn(layoutBanner.getBinding());
        }
        if (layoutCanshu.getBinding() != null) {
            executeBindingsOn(layoutCanshu.getBinding());
        }
        if (layoutChoose.getBinding() != null) {
            executeBindingsOn(layoutChoose.getBinding());
        }
        if (layoutComments.getBinding() != null) {
            executeBindingsOn(layoutComments.getBinding());
        }
        if (layoutCtrlbtn.getBinding() != null) {
            executeBindingsOn(layoutCtrlbtn.getBinding());
        }
        if (layoutCtrlbtn4.getBinding() != null) {
            executeBindingsOn(layoutCtrlbtn4.getBinding());
        }
        if (layoutCtrlbtncangpin.getBinding() != null) {
            executeBindingsOn(layoutCtrlbtncangpin.getBinding());
        }
        if (layoutCtrlbtnusercangpin.getBinding() != null) {
            executeBindingsOn(layoutCtrlbtnusercangpin.getBinding());
        }
        if (layoutCtrlhead.getBinding() != null) {
            executeBindingsOn(layoutCtrlhead.getBinding());
        }
        if (layoutCtrlheadcangpin.getBinding() != null) {
            executeBindingsOn(layoutCtrlheadcangpin.getBinding());
        }
        if (layoutCtrlheadusercangpin.getBinding() != null) {
            executeBindingsOn(layoutCtrlheadusercangpin.getBinding());
        }
        if (layoutDaijinquan.getBinding() != null) {
            executeBindingsOn(layoutDaijinquan.getBinding());
        }
        if (layoutFloatingBtn.getBinding() != null) {
            executeBindingsOn(layoutFloatingBtn.getBinding());
        }
        if (layoutHuiyuanzhekou.getBinding() != null) {
            executeBindingsOn(layoutHuiyuanzhekou.getBinding());
        }
        if (layoutInfo.getBinding() != null) {
            executeBindingsOn(layoutInfo.getBinding());
        }
        if (layoutInfo2.getBinding() != null) {
            executeBindingsOn(layoutInfo2.getBinding());
        }
        if (layoutInfo3.getBinding() != null) {
            executeBindingsOn(layoutInfo3.getBinding());
        }
        if (layoutInfo4.getBinding() != null) {
            executeBindingsOn(layoutInfo4.getBinding());
        }
        if (layoutLiucheng.getBinding() != null) {
            executeBindingsOn(layoutLiucheng.getBinding());
        }
        if (layoutPinpai.getBinding() != null) {
            executeBindingsOn(layoutPinpai.getBinding());
        }
        if (layoutShuzi.getBinding() != null) {
            executeBindingsOn(layoutShuzi.getBinding());
        }
        if (layoutXiangqing.getBinding() != null) {
            executeBindingsOn(layoutXiangqing.getBinding());
        }
        if (layoutYouhuiquan.getBinding() != null) {
            executeBindingsOn(layoutYouhuiquan.getBinding());
        }
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
        if (productEmpty.getBinding() != null) {
            executeBindingsOn(productEmpty.getBinding());
        }
    }
    /**
     * Starts with all bits set. Java runs this initializer after the superclass constructor
     * returns and before the rest of the constructor body, so invalidateAll at the end of the
     * constructor replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
