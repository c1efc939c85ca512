/*
 * Wires the a_activity_buy view tree into AActivityBuyBinding. A static table maps view ids to
 * slots 3 through 73, mapBindings fills a 74-slot array from the root, and the private constructor
 * casts each slot into the matching parent field. Slot 1, an unnamed RelativeLayout, and slot 2,
 * an included title layout, are kept here rather than in the parent. Rebinding follows one cycle:
 * invalidateAll sets a dirty flag and requests a rebind, hasPendingBindings reports the flag, and
 * executeBindings clears it. executeBindings then re-runs only the error stub's binding, and only
 * once that stub is inflated. The click listener is stored, but no view is given it here.
 */
package com.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

/**
 * Concrete form of AActivityBuyBinding. Callers use it through the parent type, and setVariable is
 * its generic entry point for setting the click listener.
 */
public class AActivityBuyBindingImpl extends AActivityBuyBinding  {

    /**
     * No include table is given, so mapBindings stores the included title's root view in slot 2 as
     * a plain view, and the constructor binds it itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry sends one view id to a fixed slot, and these slot numbers must match the
        // bindings indexes read in the constructor. For example, R.id.btn_address_info goes to 16,
        // and bindings[16] becomes btnAddressInfo. Slots 0 to 2 are absent because they are found
        // without an id lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_delivery_type, 3);
        sViewsWithIds.put(R.id.btn_net, 4);
        sViewsWithIds.put(R.id.btn_choose, 5);
        sViewsWithIds.put(R.id.btn_shop, 6);
        sViewsWithIds.put(R.id.btn_choose2, 7);
        sViewsWithIds.put(R.id.ll_address, 8);
        sViewsWithIds.put(R.id.ll_address_net, 9);
        sViewsWithIds.put(R.id.layout_address_empty, 10);
        sViewsWithIds.put(R.id.layout_address_info, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.ll_address_shop, 15);
        sViewsWithIds.put(R.id.btn_address_info, 16);
        sViewsWithIds.put(R.id.tv_address_shop, 17);
        sViewsWithIds.put(R.id.ll_shop_choose_icon, 18);
        sViewsWithIds.put(R.id.tv_shopname, 19);
        sViewsWithIds.put(R.id.ll_call, 20);
        sViewsWithIds.put(R.id.btn_tihuo, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.tv_phone2, 23);
        sViewsWithIds.put(R.id.ll_info, 24);
        sViewsWithIds.put(R.id.tv_count_info, 25);
        sViewsWithIds.put(R.id.ll_zu_name, 26);
        sViewsWithIds.put(R.id.tv_zu_name, 27);
        sViewsWithIds.put(R.id.rcy_good, 28);
        sViewsWithIds.put(R.id.ll_price, 29);
        sViewsWithIds.put(R.id.textView1, 30);
        sViewsWithIds.put(R.id.tv_price, 31);
        sViewsWithIds.put(R.id.ll_vip_price, 32);
        sViewsWithIds.put(R.id.tv_vip, 33);
        sViewsWithIds.put(R.id.tv_vip_price, 34);
        sViewsWithIds.put(R.id.ll_post, 35);
        sViewsWithIds.put(R.id.textView21, 36);
        sViewsWithIds.put(R.id.tv_yunfeitip, 37);
        sViewsWithIds.put(R.id.tv_yun_price, 38);
        sViewsWithIds.put(R.id.ll_coupon, 39);
        sViewsWithIds.put(R.id.textView22, 40);
        sViewsWithIds.put(R.id.textView16, 41);
        sViewsWithIds.put(R.id.tv_coupon_use, 42);
        sViewsWithIds.put(R.id.tv_coupon, 43);
        sViewsWithIds.put(R.id.imageView7, 44);
        sViewsWithIds.put(R.id.ll_Couponpro, 45);
        sViewsWithIds.put(R.id.textView222, 46);
        sViewsWithIds.put(R.id.textView166, 47);
        sViewsWithIds.put(R.id.tv_Couponpro_use, 48);
        sViewsWithIds.put(R.id.tv_Couponpro, 49);
        sViewsWithIds.put(R.id.imageView77, 50);
        sViewsWithIds.put(R.id.ll_rule, 51);
        sViewsWithIds.put(R.id.btn_rule, 52);
        sViewsWithIds.put(R.id.tv_rule, 53);
        sViewsWithIds.put(R.id.v_coupon, 54);
        sViewsWithIds.put(R.id.ll_xiaoji, 55);
        sViewsWithIds.put(R.id.tv_xiaoji, 56);
        sViewsWithIds.put(R.id.ll_wx, 57);
        sViewsWithIds.put(R.id.btn_wx, 58);
        sViewsWithIds.put(R.id.ll_zfb, 59);
        sViewsWithIds.put(R.id.btn_zfb, 60);
        sViewsWithIds.put(R.id.ll_money, 61);
        sViewsWithIds.put(R.id.tv_money, 62);
        sViewsWithIds.put(R.id.btn_money, 63);
        sViewsWithIds.put(R.id.ll_beizhu, 64);
        sViewsWithIds.put(R.id.linearLayout4, 65);
        sViewsWithIds.put(R.id.textView5, 66);
        sViewsWithIds.put(R.id.tv_font_num, 67);
        sViewsWithIds.put(R.id.ed_words, 68);
        sViewsWithIds.put(R.id.tv_products_count, 69);
        sViewsWithIds.put(R.id.ll_total, 70);
        sViewsWithIds.put(R.id.tv_total, 71);
        sViewsWithIds.put(R.id.btn_pay, 72);
        // 73 is the highest slot, which is why mapBindings is asked for 74.
        sViewsWithIds.put(R.id.net_error, 73);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Kept here rather than in the parent, which has no field for the title layout, so callers
     * outside this class cannot reach it.
     */
    @Nullable
    private final com.app.databinding.TitleViewNoneBinding mboundView11;

    public AActivityBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 74 sizes the array for slots 0 through 73. It must exceed every slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private AActivityBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor's parameter order, and each cast
        // must match the view's actual class, or construction throws ClassCastException. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[63]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[72]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.ImageButton) bindings[60]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.EditText) bindings[68]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[26]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[73])
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[71]
            , (com.app.shouye.base.VipStateView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (androidx.legacy.widget.Space) bindings[54]
            );
        // Clears the layout tag that mapping used to locate this view.
        this.contentView.setTag(null);
        // Slot 1 is read without a null check, so the layout must contain this RelativeLayout, or
        // the setTag call on the next line fails.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // the included title layout is bound only when present
        this.mboundView11 = bindings[2] != null ? com.app.databinding.TitleViewNoneBinding.bind((View) bindings[2]) : null;
        // Gives the stub this binding as its container, so a layout inflated from it later is
        // bound under this binding.
        this.netError.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Called last, once every field is set, so the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit invalidateAll sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked on this, so a flag written by invalidateAll or cleared by executeBindings on
        // another thread is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 1. For example, setVariable(1, listener) stores the
        // listener, while setVariable(2, x) changes nothing and returns false. Passing an object
        // with id 1 that is not an OnClickListener throws ClassCastException.
        boolean variableSet = true;
        // 1 is the id of the clickListener variable
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener. No view's click handler is set here.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, nothing is observed whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first and under the lock, so an invalidateAll that arrives during the rebind
            // leaves a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // The stub's binding is null until the stub is inflated, so nothing runs on it before
        // then.
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
