/*
 * Binds each ranking-award row to its views: the date, the rank as "名次：N", the cabinet count, and
 * the award amount prefixed with ￥ through Utils.intToMoney. Item clicks are wired by the activity
 * through BaseQuickAdapter's listener, so this adapter only creates and fills holders.
 */
package com.app.personalcenter.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.MyCabinetRankingItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.MyCabinetRankingBean;
import com.lib.utils.Utils;

/**
 * 我的茶柜排行奖列表的recyclerview适配器
 */
public class MyCabinetRankingRecyclerViewAdapter extends BaseQuickAdapter<MyCabinetRankingBean.Data, MyCabinetRankingRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(MyCabinetRankingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable MyCabinetRankingBean.Data data) {
        holder.mBinding.date.setText(data.date);
        // The %d format needs rank_num to be an integer type; any other type makes String.format
        // throw.
        holder.mBinding.rank.setText(String.format("名次：%d", data.rank_num));
        holder.mBinding.count.setText("茶柜总数：" + data.shop_num);
        holder.mBinding.amount.setText("￥" + Utils.intToMoney(data.award_money));
    }

    /**
     * Keeps the inflated item binding so onBindViewHolder reaches the views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        MyCabinetRankingItemBinding mBinding;

        public ViewHolder(MyCabinetRankingItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
