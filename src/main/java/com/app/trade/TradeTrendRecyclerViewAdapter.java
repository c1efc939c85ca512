/*
 * Shows trade-detail items as rows in a list. Rows alternate between two backgrounds. Each row
 * shows the name, the price, the signed change amount and percent coloured by direction, and the
 * volume. The nested holder keeps the inflated view binding so binding a row only sets values on
 * views that already exist.
 */
package com.app.trade;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.TradeTrendListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeDetailListBean;
import com.lib.utils.Utils;

import java.text.DecimalFormat;

public class TradeTrendRecyclerViewAdapter extends BaseQuickAdapter<TradeDetailListBean.Data, TradeTrendRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent, int viewType) {
        return new ViewHolder(TradeTrendListItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    protected void onBindViewHolder(@org.jetbrains.annotations.NotNull ViewHolder holder, int position, TradeDetailListBean.Data item) {
        // Even positions get the first background and odd positions the second, so position 0 gets
        // item_1 and position 3 gets item_2. Both branches set a background because holders are
        // reused for other positions.
        if (position % 2==0 ){
            holder.mBinding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_1);
        } else {
            holder.mBinding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_2);
        }

        holder.mBinding.name.setText(item.name);
        holder.mBinding.price.setText("￥" + Utils.intToMoney(item.price));
        // The pattern keeps at most two decimals and drops trailing zeros, so 3.456 prints as
        // "3.46" and 2.50 as "2.5".
        DecimalFormat decimalFormat = new DecimalFormat("###.##");
        // The sign of price_change chooses the branch for both labels, including the percent
        // label. A rise gets an explicit "+" and red text. A fall adds no sign of its own and gets
        // green text. Exactly zero gets fixed "0" and "0%" in black. Every branch sets both text
        // and colour, so a reused row never keeps the previous item's colour.
        if (item.price_change >0){
            holder.mBinding.changeAmount.setText("+"+Utils.intToMoney(item.price_change));
            holder.mBinding.changeAmount.setTextColor(Color.parseColor("#FF0000"));

            holder.mBinding.changeRate.setText("+"+ decimalFormat.format(item.price_change_percent)+"%");
            holder.mBinding.changeRate.setTextColor(Color.parseColor("#FF0000"));

        } else if (item.price_change <0){
            holder.mBinding.changeAmount.setText(Utils.intToMoney(item.price_change));
            holder.mBinding.changeAmount.setTextColor(Color.parseColor("#00FF00"));

            holder.mBinding.changeRate.setText(decimalFormat.format(item.price_change_percent)+"%");
            holder.mBinding.changeRate.setTextColor(Color.parseColor("#00FF00"));
        } else {
            holder.mBinding.changeAmount.setText("0");
            holder.mBinding.changeAmount.setTextColor(Color.parseColor("#000000"));

            holder.mBinding.changeRate.setText("0%");
            holder.mBinding.changeRate.setTextColor(Color.parseColor("#000000"));
        }

        holder.mBinding.tradeVolume.setText(String.valueOf(item.total_num));
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TradeTrendListItemBinding mBinding;
        public ViewHolder(TradeTrendListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
