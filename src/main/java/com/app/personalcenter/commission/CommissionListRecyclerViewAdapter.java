/*
 * Binds commission order rows: each row gets an alternating background, the formatted creation
 * date, the buyer's nickname, and the order money and commission, each with a ￥ prefix.
 */
package com.app.personalcenter.commission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.CommissionListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.CommissionListBean;
import com.lib.utils.DateUtils;
import com.lib.utils.Utils;

public class CommissionListRecyclerViewAdapter extends BaseQuickAdapter<CommissionListBean.Data, CommissionListRecyclerViewAdapter.ViewHolder>{
    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(CommissionListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, CommissionListBean.Data item) {
        // Even positions use the first drawable and odd ones the second, so rows 0, 2 and 4 share
        // a background; both branches set it so a recycled holder never keeps a stale one.
        if(position%2 == 0){
            holder.mRoot.setBackgroundResource(R.drawable.bg_trade_trend_list_item_1);
        }else{
            holder.mRoot.setBackgroundResource(R.drawable.bg_trade_trend_list_item_2);
        }
        String dateStr = DateUtils.getSpecificDate(item.created_at);
        holder.mBinding.date.setText(dateStr);
        // buyer is read directly, so every row must carry one.
        holder.mBinding.userName.setText(item.buyer.nickname);
        holder.mBinding.amount.setText("￥" + Utils.intToMoney(item.order_money));
        holder.mBinding.commission.setText("￥" + Utils.intToMoney(item.commission));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout mRoot;
        public final CommissionListItemBinding mBinding;

        public ViewHolder(CommissionListItemBinding binding) {
            super(binding.getRoot());
            // mRoot is the binding root itself, kept as a LinearLayout field for setting the row
            // background.
            mRoot = binding.getRoot();
            mBinding = binding;
        }
    }
}
