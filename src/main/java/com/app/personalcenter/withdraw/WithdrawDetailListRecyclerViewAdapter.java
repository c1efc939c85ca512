/*
 * Binds withdrawal records into rows that show the date, order number, amount with a yuan sign and
 * a colored status label. BaseQuickAdapter holds the data; the activity fills it with submitList
 * and addAll and reads the last item back for paging.
 */
package com.app.personalcenter.withdraw;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.WithdrawDetailListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.WithdrawDetailBean;
import com.lib.utils.Utils;

public class WithdrawDetailListRecyclerViewAdapter extends BaseQuickAdapter<WithdrawDetailBean.Data, WithdrawDetailListRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflated against the parent with attach set to false, because RecyclerView adds the row
        // itself.
        return new ViewHolder(WithdrawDetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, WithdrawDetailBean.Data data) {
        holder.mBinding.date.setText(data.created_at);
        holder.mBinding.order.setText("单号："+data.order_sn);
        // money is an integer that Utils.intToMoney converts before the yuan sign is put in front.
        holder.mBinding.amount.setText("￥"+Utils.intToMoney(data.money));
        // Status mapping: -20 rejected and -10 cancelled in red, 20 received in green, 10
        // transferring in black; every other value shows pending review in black.
        if (data.status == -20) {
            holder.mBinding.status.setText("已拒绝");
            holder.mBinding.status.setTextColor(Color.parseColor("#FF0000"));
        } else if (data.status == -10) {
            holder.mBinding.status.setText("已取消");
            holder.mBinding.status.setTextColor(Color.parseColor("#FF0000"));
        } else if (data.status == 20) {
            holder.mBinding.status.setText("已到账");
            holder.mBinding.status.setTextColor(Color.parseColor("#13d167"));
        } else if (data.status == 10) {
            holder.mBinding.status.setText("转账中");
            holder.mBinding.status.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.mBinding.status.setText("待审核");
            holder.mBinding.status.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        WithdrawDetailListItemBinding mBinding;

        public ViewHolder(WithdrawDetailListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
