/*
 * Renders one coupon row with its name, face value and minimum spend. An unusable overlay appears
 * when the purchase amount held by DataUtils is below that minimum.
 */
package com.app.shouye.buy.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemBuyCardcouponListBinding;
import com.app.shouye.Beans.CouponProductCouponBean;
import com.app.shouye.DataUtils;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class BuyCouponItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CouponProductCouponBean, BuyCouponItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        AItemBuyCardcouponListBinding binding = AItemBuyCardcouponListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable CouponProductCouponBean item) {
        holder.mBinding.tvName.setText(item.getName());
        // Amounts are integers in hundredths. Type 1 shows money as currency, so 1250 becomes
        // "¥12.50"; any other type shows discount/100, so 85 becomes "0.85" with the discount
        // suffix.
        if(item.getType()==1){
            holder.mBinding.tvMoney.setText(String.format("¥%.2f",((float)item.getMoney())/100));
        }else{
            holder.mBinding.tvMoney.setText(String.format("%.2f折",((float)item.getDiscount())/100));
        }

        if(item.getAt_least()>0){
            // Integer division drops the remainder, so an at_least of 1050 is shown as 10.
            holder.mBinding.tvLeast.setText(String.format("满%d元可用",item.getAt_least()/100));
        }else{
            holder.mBinding.tvLeast.setText("不限制最低消费");
        }

        // The same comparison BuyCouponDialog makes on click, so an unusable coupon is both marked
        // with the overlay and made non-clickable; an at_least of 0 passes for any non-negative
        // purchase amount.
        if(DataUtils.getmBuyMoney()<item.getAt_least()){
            holder.mBinding.llBukeyong.setVisibility(View.VISIBLE);
            holder.mBinding.llAll.setClickable(false);
        }else{
            holder.mBinding.llBukeyong.setVisibility(View.GONE);
            holder.mBinding.llAll.setClickable(true);
        }
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemBuyCardcouponListBinding mBinding;

        public ItemViewVH(@NonNull AItemBuyCardcouponListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
