/*
 * Binds commission income rows for the list screen: each ViewHolder wraps one inflated item
 * binding, and onBindViewHolder fills it from one CommissionIncomeBean.Data with icon, type, date,
 * balance, a signed commission and, for some types, a status label.
 */
package com.app.personalcenter.commission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.CommissionIncomeListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.CommissionIncomeBean;
import com.data.utils.CommissionUtils;
import com.lib.utils.Utils;

public class CommissionIncomeRecyclerViewAdapter extends BaseQuickAdapter<CommissionIncomeBean.Data, CommissionIncomeRecyclerViewAdapter.ViewHolder>{
    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        return new ViewHolder(CommissionIncomeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, CommissionIncomeBean.Data item) {
        holder.mBinding.icon.setImageResource(
                CommissionUtils.getCommissionIncomeIcon(item.type));
        holder.mBinding.date.setText(item.created_at);
        holder.mBinding.amount.setText("可提现余额：" + Utils.intToMoney(item.after));
        // Only positive amounts get a plus prefix; zero and negative values are shown as
        // Utils.intToMoney formats them.
        if(item.commission <= 0){
            holder.mBinding.commission.setText(Utils.intToMoney(item.commission));
        }else{
            holder.mBinding.commission.setText("+" + Utils.intToMoney(item.commission));
        }
        holder.mBinding.type.setText(
                CommissionUtils.getCommissionIncomeType(item.type));
        // 提现时显示提现状态
        if(item.type == 5) {
            holder.mBinding.status.setVisibility(View.VISIBLE);
            holder.mBinding.status.setText(
                    CommissionUtils.getWithdrawStatus(item.withdraw_status));
        }else if(item.type == 6){   // 退回
            holder.mBinding.status.setVisibility(View.VISIBLE);
            holder.mBinding.status.setText("已退回");
        }else{
            holder.mBinding.status.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final CommissionIncomeListItemBinding mBinding;

        public ViewHolder(CommissionIncomeListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
