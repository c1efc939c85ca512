/*
 * Binds the ranking rows that follow the podium. Each row loads the avatar with a fallback icon
 * and shows the nickname, padded rank, cabinet count and award money.
 */
package com.app.personalcenter.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.CabinetRankingItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.CabinetRankingBean;
import com.lib.utils.Utils;

import org.xutils.x;

public class CabinetRankingRecyclerViewAdapter extends BaseQuickAdapter<CabinetRankingBean.Data, CabinetRankingRecyclerViewAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        CabinetRankingItemBinding mBinding;

        public ViewHolder( CabinetRankingItemBinding binding ) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    protected ViewHolder onCreateViewHolder( Context context, ViewGroup parent, int viewType) {
        // Items are inflated without attaching to the parent; RecyclerView attaches them itself.
        return new ViewHolder( CabinetRankingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) );
    }

    @Override
    protected void onBindViewHolder( @NonNull ViewHolder holder, int position, CabinetRankingBean.Data data) {
        Glide.with(x.app()).load(data.user.avatar).error(R.drawable.default_headicon).into(holder.mBinding.face);

        holder.mBinding.name.setText(data.user.nickname);
        // "%02d" pads to two digits: rank 4 shows "04", while 12 or 123 show unchanged.
        holder.mBinding.rank.setText(String.format("%02d", data.rank_num));
        holder.mBinding.count.setText(""+data.shop_num);
        holder.mBinding.reward.setText("￥"+ Utils.intToMoney(data.award_money));
    }
}
