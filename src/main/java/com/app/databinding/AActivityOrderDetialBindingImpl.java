/*
 * Implements the order detail binding. The public constructor has ViewDataBinding.mapBindings
 * collect the layout's views into a 51-slot array. The private constructor passes those slots to
 * the parent's fields in parameter order, binds the included title layout from slot 2 and links
 * the error stub. One long, mDirtyFlags, records pending work: invalidateAll sets it and requests
 * a rebind, hasPendingBindings tests it for non-zero, and executeBindings clears it and forwards
 * to the stub's binding once one exists. The click listener is stored but takes no part in
 * binding.
 */
package com.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.R;

public class AActivityOrderDetialBindingImpl extends AActivityOrderDetialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 3 through 50, one slot per id. Slots 0, 1 and 2 are left to the
        // root, tabsRg and the included title. For example, R.id.btn_quzhifu lands in slot 8, and
        // the private constructor passes slot 8 as its first view, btnQuzhifu.
        sViewsWithIds.put(R.id.ll_all, 3);
        sViewsWithIds.put(R.id.ll_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_status_info, 6);
        sViewsWithIds.put(R.id.ll_daizhifu, 7);
        sViewsWithIds.put(R.id.btn_quzhifu, 8);
        sViewsWithIds.put(R.id.ll_tihuo_info, 9);
        sViewsWithIds.put(R.id.ll_code, 10);
        sViewsWithIds.put(R.id.tv_tihuonum, 11);
        sViewsWithIds.put(R.id.tv_tihuo_copy, 12);
        sViewsWithIds.put(R.id.tv_tihuo_qrcode, 13);
        sViewsWithIds.put(R.id.tv_shopname, 14);
        sViewsWithIds.put(R.id.ll_call, 15);
        sViewsWithIds.put(R.id.ll_tihuo_dizhi, 16);
        sViewsWithIds.put(R.id.tv_tihuo_address, 17);
        sViewsWithIds.put(R.id.btn_tihuo, 18);
        sViewsWithIds.put(R.id.tv_phone2, 19);
        sViewsWithIds.put(R.id.layout_address_info, 20);
        sViewsWithIds.put(R.id.tv_name, 21);
        sViewsWithIds.put(R.id.tv_phone, 22);
        sViewsWithIds.put(R.id.tv_address, 23);
        sViewsWithIds.put(R.id.ll_input, 24);
        sViewsWithIds.put(R.id.tv_input, 25);
        sViewsWithIds.put(R.id.ll_zu_name, 26);
        sViewsWithIds.put(R.id.tv_zu_name, 27);
        sViewsWithIds.put(R.id.ll_good, 28);
        sViewsWithIds.put(R.id.rcy_good, 29);
        sViewsWithIds.put(R.id.ll_info, 30);
        sViewsWithIds.put(R.id.tv_zongjia, 31);
        sViewsWithIds.put(R.id.ll_vip_price, 32);
        sViewsWithIds.put(R.id.tv_vip, 33);
        sViewsWithIds.put(R.id.tv_vip_price, 34);
        sViewsWithIds.put(R.id.tv_yunfei, 35);
        sViewsWithIds.put(R.id.tv_youhuiquandikou, 36);
        sViewsWithIds.put(R.id.tv_couponpro, 37);
        sViewsWithIds.put(R.id.tv_shifukuan, 38);
        sViewsWithIds.put(R.id.ll_info2, 39);
        sViewsWithIds.put(R.id.tv_dingdanbianhao, 40);
        sViewsWithIds.put(R.id.tv_copy, 41);
        sViewsWithIds.put(R.id.tv_chuangjianshijian, 42);
        sViewsWithIds.put(R.id.ll_zhifushijian, 43);
        sViewsWithIds.put(R.id.tv_zhifushijian, 44);
        sViewsWithIds.put(R.id.ll_fahuoshijian, 45);
        sViewsWithIds.put(R.id.tv_fahuoshijian, 46);
        sViewsWithIds.put(R.id.ll_chengjiaoshijian, 47);
        sViewsWithIds.put(R.id.tv_chengjiaoshijian, 48);
        sViewsWithIds.put(R.id.labelsView, 49);
        sViewsWithIds.put(R.id.net_error, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.app.databinding.TitleViewNoneBinding mboundView1;

    public AActivityOrderDetialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is one past the highest slot, 50 for net_error. A view added to the table needs this
        // count raised to match, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private AActivityOrderDetialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the view found in its slot, or construction throws
        // ClassCastException; slot 16 is cast to RelativeLayout and slot 33 to VipStateView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.donkingliang.labels.LabelsView) bindings[49]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.app.shouye.base.VipStateView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while its views were being mapped.
        this.mboundView0.setTag(null);
        Object _tmpive_include1 = (Object) bindings[2];
        // The title binding exists only if slot 2 was filled; otherwise mboundView1 stays null.
        this.mboundView1 = _tmpive_include1 != null ? com.app.databinding.TitleViewNoneBinding.bind((android.view.View) _tmpive_include1) : null;
        // Ties the stub's future binding to this one so executeBindings can forward to it.
        this.netError.setContainingBinding(this);
        this.tabsRg.setTag(null);
        // Records this binding on the root view so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // Called last so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2. The field starts as all ones, this call
                // leaves 0x2, and executeBindings sets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own flags, not those of the stub's binding.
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
        // Neither marks a dirty bit nor requests a rebind.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the local field count passed
        // up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Skipped until the stub inflates, because only then does the proxy hold a binding.
        if (this.netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
