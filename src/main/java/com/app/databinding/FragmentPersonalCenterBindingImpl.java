/*
 * Implements the personal-center binding: it locates every view of the layout once, then keeps one
 * click listener in sync with 31 of them. Construction calls mapBindings to fill a 62-slot array,
 * passes the slots to the parent by position, clears binding tags and calls invalidateAll.
 * setClickListener and setVariable record the listener, set a dirty bit and request a rebind.
 * executeBindings later snapshots and clears the bits under the object lock and, if any bit is
 * set, assigns the current listener to each clickable view. mDirtyFlags is the state shared
 * between these steps, and each method touches it only under synchronization.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

/**
 * 个人中心
 *
 */
public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 32 to 61 of the bindings array, for views found by id
        // rather than by binding tag. Slots 0 to 31 hold the tagged views, which are exactly the
        // ones cleared with setTag(null) in the constructor. Adding a view here means raising the
        // 62 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tou, 32);
        sViewsWithIds.put(R.id.face, 33);
        sViewsWithIds.put(R.id.tv_name, 34);
        sViewsWithIds.put(R.id.tv_id, 35);
        sViewsWithIds.put(R.id.role_info_bg, 36);
        sViewsWithIds.put(R.id.tv_score, 37);
        sViewsWithIds.put(R.id.btn_rights_instructions_icon, 38);
        sViewsWithIds.put(R.id.btn_rights_instructions_name, 39);
        sViewsWithIds.put(R.id.btn_promotion_effect_icon, 40);
        sViewsWithIds.put(R.id.btn_promotion_effect_name, 41);
        sViewsWithIds.put(R.id.btn_promotion_statistics_icon, 42);
        sViewsWithIds.put(R.id.btn_promotion_statistics_name, 43);
        sViewsWithIds.put(R.id.image_personal_order1, 44);
        sViewsWithIds.put(R.id.personal_order1_num, 45);
        sViewsWithIds.put(R.id.image_personal_order2, 46);
        sViewsWithIds.put(R.id.personal_order2_num, 47);
        sViewsWithIds.put(R.id.image_personal_order3, 48);
        sViewsWithIds.put(R.id.personal_order3_num, 49);
        sViewsWithIds.put(R.id.image_personal_order4, 50);
        sViewsWithIds.put(R.id.personal_order4_num, 51);
        sViewsWithIds.put(R.id.image_personal_order0, 52);
        sViewsWithIds.put(R.id.personal_order0_num, 53);
        sViewsWithIds.put(R.id.tv_my_coupon_count, 54);
        sViewsWithIds.put(R.id.tv_promotion_coupon_count, 55);
        sViewsWithIds.put(R.id.tv_money, 56);
        sViewsWithIds.put(R.id.userNewChatMark, 57);
        // btnCustomer is filled only through this id lookup at slot 58, and unlike layoutCustomer
        // it never gets the click listener in executeBindings.
        sViewsWithIds.put(R.id.btnCustomer, 58);
        sViewsWithIds.put(R.id.customNewChatMark, 59);
        sViewsWithIds.put(R.id.ll_dealer_tools, 60);
        sViewsWithIds.put(R.id.tv_verification_list_count, 61);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 62 is the bindings array size, one past the highest slot used (61). mapBindings walks root
     * and places each tagged or id-mapped view at its slot.
     */
    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast and passed in the parent constructor's parameter order; for example
     * slot 21 becomes btnAddress and slot 31 becomes btnAreaCabinet. The local field count of 0
     * matches onFieldChange never handling an observable.
     */
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[59]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[33]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[57]
            );
        // Clears the tags that mapBindings used to find slots 0 to 31; all 32 tagged views,
        // including the root, are cleared.
        this.btnAddress.setTag(null);
        this.btnAreaCabinet.setTag(null);
        this.btnCollectionIncome.setTag(null);
        this.btnCommission.setTag(null);
        this.btnCoupons.setTag(null);
        this.btnCustomUser.setTag(null);
        this.btnInviteCode.setTag(null);
        this.btnJoinUs.setTag(null);
        this.btnMyCabinet.setTag(null);
        this.btnMyinviter.setTag(null);
        this.btnMyreward.setTag(null);
        this.btnMysale.setTag(null);
        this.btnMyscore.setTag(null);
        this.btnOrderVerification.setTag(null);
        this.btnPromotionEffect.setTag(null);
        this.btnPromotionStatistics.setTag(null);
        this.btnRecharge1.setTag(null);
        this.btnRecharge2.setTag(null);
        this.btnRightsInstructions.setTag(null);
        this.btnSetting.setTag(null);
        this.btnSharecoupons.setTag(null);
        this.btnShoucang.setTag(null);
        this.btnTrade.setTag(null);
        this.layoutCustomer.setTag(null);
        this.layoutPersonalOrder0.setTag(null);
        this.layoutPersonalOrder1.setTag(null);
        this.layoutPersonalOrder2.setTag(null);
        this.layoutPersonalOrder3.setTag(null);
        this.layoutPersonalOrder4.setTag(null);
        this.llAccount.setTag(null);
        // Slot 0 is the layout's root LinearLayout. It has no field in the parent class and gets
        // no listener, so it is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roleLevelIcon.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later. invalidateAll then marks everything dirty and schedules the first pass, so
        // listeners are applied even if setClickListener is never called, in which case the
        // listener is null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: bit 0x2 alone forces a full pass,
                // since executeBindings acts on 0x3. This also overwrites the all-ones initial
                // value that mDirtyFlags holds when the constructor calls this method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setClickListener or invalidateAll call until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the same id used in notifyPropertyChanged(1) for the listener. Any
        // other id returns false, and a non-listener object passed with id 1 throws
        // ClassCastException at the cast.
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
        // Stores the listener first, then sets bit 0x1 under the lock. The views keep the old
        // listener until executeBindings runs, and two calls before a rebind simply apply the
        // later listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setClickListener arriving
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits, 0x1 from setClickListener and 0x2 from invalidateAll. For example,
        // flags 0x1 give 0x1 & 0x3 = 1, so all 31 views are updated, while flags 0 skip the block.
        // A null listener is passed through as is, clearing each view's click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnAddress.setOnClickListener(clickListener);
            this.btnAreaCabinet.setOnClickListener(clickListener);
            this.btnCollectionIncome.setOnClickListener(clickListener);
            this.btnCommission.setOnClickListener(clickListener);
            this.btnCoupons.setOnClickListener(clickListener);
            this.btnCustomUser.setOnClickListener(clickListener);
            this.btnInviteCode.setOnClickListener(clickListener);
            this.btnJoinUs.setOnClickListener(clickListener);
            this.btnMyCabinet.setOnClickListener(clickListener);
            this.btnMyinviter.setOnClickListener(clickListener);
            this.btnMyreward.setOnClickListener(clickListener);
            this.btnMysale.setOnClickListener(clickListener);
            this.btnMyscore.setOnClickListener(clickListener);
            this.btnOrderVerification.setOnClickListener(clickListener);
            this.btnPromotionEffect.setOnClickListener(clickListener);
            this.btnPromotionStatistics.setOnClickListener(clickListener);
            this.btnRecharge1.setOnClickListener(clickListener);
            this.btnRecharge2.setOnClickListener(clickListener);
            this.btnRightsInstructions.setOnClickListener(clickListener);
            this.btnSetting.setOnClickListener(clickListener);
            this.btnSharecoupons.setOnClickListener(clickListener);
            this.btnShoucang.setOnClickListener(clickListener);
            this.btnTrade.setOnClickListener(clickListener);
            this.layoutCustomer.setOnClickListener(clickListener);
            this.layoutPersonalOrder0.setOnClickListener(clickListener);
            this.layoutPersonalOrder1.setOnClickListener(clickListener);
            this.layoutPersonalOrder2.setOnClickListener(clickListener);
            this.layoutPersonalOrder3.setOnClickListener(clickListener);
            this.layoutPersonalOrder4.setOnClickListener(clickListener);
            this.llAccount.setOnClickListener(clickListener);
            this.roleLevelIcon.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
