/*
 * Binds cabinet income rows for the income detail list: each item shows the date plus the order
 * amount and the commission, both amounts formatted through Utils.intToMoney with a currency sign,
 * on alternating backgrounds.
 */
package com.app.personalcenter.dealertools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.CabinetIncomeDetailListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.CabinetIncomeDetailBean;
import com.lib.utils.Utils;

public class CabinetIncomeDetailListRecyclerViewAdapter extends BaseQuickAdapter<CabinetIncomeDetailBean.Data, CabinetIncomeDetailListRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        CabinetIncomeDetailListItemBinding binding = CabinetIncomeDetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, CabinetIncomeDetailBean.Data item) {
        // Even positions use item_1 and odd positions item_2, so rows 0, 2 and 4 share one stripe.
        // The background is set on every bind because views are recycled across positions.
        if (position % 2 == 0) {
            holder.mBinding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_1);
        } else {
            holder.mBinding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_2);
        }

        holder.mBinding.date.setText(item.date);
        holder.mBinding.amount.setText("￥" + Utils.intToMoney(item.order_money));
        holder.mBinding.income.setText("￥" + Utils.intToMoney(item.commission));
    }

    /**
     * Keeps the item binding so onBindViewHolder can reach the row's views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CabinetIncomeDetailListItemBinding mBinding;

        public ViewHolder(CabinetIncomeDetailListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }

}
