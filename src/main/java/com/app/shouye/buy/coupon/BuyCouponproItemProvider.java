/*
 * Renders a coupon row for the type 0 items in BuyCouponDialog, showing its name and its money
 * amount formatted by Utils.intToMoney with a yuan suffix. An unusable overlay shows when the
 * purchase amount in DataUtils is below the coupon's minimum.
 */
package com.app.shouye.buy.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemBuyCardcouponproListBinding;
import com.app.shouye.Beans.CouponProductCouponBean;
import com.app.shouye.DataUtils;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

public class BuyCouponproItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CouponProductCouponBean, BuyCouponproItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        AItemBuyCardcouponproListBinding binding = AItemBuyCardcouponproListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable CouponProductCouponBean item) {
        holder.mBinding.tvName.setText(item.getName());
        holder.mBinding.tvMoney.setText(Utils.intToMoney(item.getMoney())+"元");
        // Only the overlay depends on at_least. Under the "推广券" title, the dialog stores a tapped
        // coupon without any minimum check.
        if(DataUtils.getmBuyMoney()<item.getAt_least()){
            holder.mBinding.llBukeyong.setVisibility(View.VISIBLE);
        }else{
            holder.mBinding.llBukeyong.setVisibility(View.GONE);
        }
        // Set on every bind, so each row of this type is clickable whatever its minimum.
        holder.mBinding.llAll.setClickable(true);
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemBuyCardcouponproListBinding mBinding;

        public ItemViewVH(@NonNull AItemBuyCardcouponproListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
