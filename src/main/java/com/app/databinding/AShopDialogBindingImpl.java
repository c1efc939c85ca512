/*
 * Binds a dialog layout's views, including a number picker, a rounded image and a view stub, to
 * typed fields. mapBindings fills a 24-slot array from the view tree using the id-to-slot table.
 * The private constructor casts the slots into the parent's fields, then marks the binding dirty
 * and requests a rebind. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the object's lock, and the only work a rebind does is running the stub's inflated binding.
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

public class AShopDialogBindingImpl extends AShopDialogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 23 because slot 0 is the root. The constructor depends on these
        // numbers, so adding a view means a new slot here and a matching cast there. For example,
        // R.id.btn_Close is slot 10 and is cast to a LinearLayout.
        sViewsWithIds.put(R.id.goodImage, 1);
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.layout_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.ll_market_price, 6);
        sViewsWithIds.put(R.id.tv_market_price, 7);
        sViewsWithIds.put(R.id.layout_stock, 8);
        sViewsWithIds.put(R.id.tv_stock, 9);
        sViewsWithIds.put(R.id.btn_Close, 10);
        sViewsWithIds.put(R.id.img_line, 11);
        sViewsWithIds.put(R.id.lv_list, 12);
        sViewsWithIds.put(R.id.number_selector, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.btn_add, 15);
        sViewsWithIds.put(R.id.btn_buy, 16);
        sViewsWithIds.put(R.id.btn_queding, 17);
        sViewsWithIds.put(R.id.bottomLayout2, 18);
        sViewsWithIds.put(R.id.shop_layout_add_btn, 19);
        sViewsWithIds.put(R.id.tv_add, 20);
        sViewsWithIds.put(R.id.shop_layout_buy_btn, 21);
        sViewsWithIds.put(R.id.tv_buy, 22);
        sViewsWithIds.put(R.id.net_error, 23);
    }

    public AShopDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slots 0 through 23, the highest being net_error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AShopDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: slot 14 comes first, and
        // slot 0, the root, is the tenth argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , new ViewStubProxy((ViewStub) bindings[23])
            , (com.app.shouye.base.BaseNumberPickerView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // layoutPopwin is slot 0, the root itself, and its tag is cleared once mapping no longer
        // needs it.
        this.layoutPopwin.setTag(null);
        this.netError.setContainingBinding(this);
        setRootTag(root);
        // Starts dirty so that the first frame runs executeBindings.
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
        // Only clickListener is accepted. Any other id returns false without storing anything, and
        // a value that is not a listener throws ClassCastException.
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
        // Only stores the listener: no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the stub's binding runs, so an invalidate that arrives
            // meanwhile leaves a new dirty bit for the next pass.
            mDirtyFlags = 0;
        }
        if (netError.getBinding() != null) {
            executeBindingsOn(netError.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
