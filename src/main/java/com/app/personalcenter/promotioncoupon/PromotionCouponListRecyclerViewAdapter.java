/*
 * Binds promotion coupon rows into a RecyclerView list using view binding. onCreateViewHolder
 * inflates the item layout and wraps its binding in a ViewHolder. onBindViewHolder fills in the
 * amount, the total and remaining count, a status image or share button, and the validity date
 * range.
 */
package com.app.personalcenter.promotioncoupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.PromotionCouponListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.promotioncoupon.PromotionCouponListBean;
import com.lib.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PromotionCouponListRecyclerViewAdapter extends BaseQuickAdapter<PromotionCouponListBean.CouponData, com.app.personalcenter.promotioncoupon.PromotionCouponListRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        PromotionCouponListItemBinding binding =  PromotionCouponListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder vh, int i, PromotionCouponListBean.CouponData bean) {
        vh.mBinding.amount.setText("￥" + Utils.intToMoney(bean.money));
        vh.mBinding.count.setText(String.format("总量%d余%d", bean.count, bean.left_count));
        // Both views are hidden first because holders are recycled. Without the reset, a row
        // reused from a status-0 item would still show the share button. Any status other than 0,
        // 1 or 2 leaves both hidden.
        vh.mBinding.state.setVisibility(View.INVISIBLE);
        vh.mBinding.btnShare.setVisibility(View.INVISIBLE);
        // Status 0 shows only the share button. Statuses 1 and 2 show the state image with a
        // different drawable each.
        if(bean.status == 0) {
            vh.mBinding.btnShare.setVisibility(View.VISIBLE);
        }else if(bean.status == 1){
            vh.mBinding.state.setVisibility(View.VISIBLE);
            vh.mBinding.state.setImageResource(R.drawable.cardcoupon_state_2);
        }else if(bean.status == 2) {
            vh.mBinding.state.setVisibility(View.VISIBLE);
            vh.mBinding.state.setImageResource(R.drawable.cardcoupon_state_4);
        }
        // The formatter uses the device's default time zone, so the printed day can differ between
        // zones.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // start_at and end_at are seconds. The 1000L makes the multiplication long whatever the
        // field type, so 86400 becomes 86400000 ms without int overflow.
        vh.mBinding.date.setText(String.format("使用期限：%s-%s", df.format(new Date(bean.start_at * 1000L)), df.format(new Date(bean.end_at * 1000L))));
    }

    /**
     * Keeps the binding so that each bind reaches its views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        PromotionCouponListItemBinding mBinding;
        public ViewHolder(PromotionCouponListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
