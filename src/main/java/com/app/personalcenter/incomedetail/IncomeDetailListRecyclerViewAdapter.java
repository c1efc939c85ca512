/*
 * Binds income records to list rows showing the creation time, the order number and the settled
 * amount as money, with alternating row backgrounds.
 */
package com.app.personalcenter.incomedetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.IncomeDetailListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.IncomeDetailBean;
import com.lib.utils.Utils;

public class IncomeDetailListRecyclerViewAdapter extends BaseQuickAdapter<IncomeDetailBean.Data, IncomeDetailListRecyclerViewAdapter.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        IncomeDetailListItemBinding mBinding;

        public ViewHolder(IncomeDetailListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(IncomeDetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, IncomeDetailBean.Data data) {
        // The background alternates by adapter position: even positions such as 0 and 2 get the
        // first drawable, and odd positions get the second.
        if (position % 2 == 0) {
            viewHolder.mBinding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_1);
        } else {
            viewHolder.mBinding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_2);
        }
        viewHolder.mBinding.date.setText(data.created_at);
        viewHolder.mBinding.order.setText(data.order_sn);
        // settle_money is an integer converted by Utils.intToMoney and prefixed with a full-width
        // yen sign.
        String amount = Utils.intToMoney(data.settle_money);
        viewHolder.mBinding.amount.setText("￥"+amount);
    }

}
