/*
 * Binds each sell-list entry to a row showing the item name and image, the price, and the seller's
 * avatar and nickname, with fallback images when loading fails. The buy button is hidden on rows
 * whose user_id matches the logged-in user's ID. The activity attaches the row and button click
 * handling.
 */
package com.app.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.TradeDetailListItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeCollectionSellListBean;
import com.data.utils.DataUtils;
import com.lib.utils.Utils;

import org.xutils.x;

public class TradeDetailRecyclerViewAdapter extends BaseQuickAdapter<TradeCollectionSellListBean.Data, TradeDetailRecyclerViewAdapter.ViewHolder> {
    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        TradeDetailListItemBinding binding= TradeDetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, TradeCollectionSellListBean.Data data) {
        holder.mBinding.name.setText(data.name);
        Glide.with(x.app()).load(data.image).
                error(R.drawable.ic_collection_default)
                .into(holder.mBinding.icon);
        // price is the integer amount that Utils.intToMoney turns into display money.
        holder.mBinding.price.setText("￥" + Utils.intToMoney(data.price));
        Glide.with(x.app()).load(data.avatar).
                error(R.drawable.default_headicon)
                .into(holder.mBinding.face);
        holder.mBinding.seller.setText(data.nickname);

        // Visibility is set in both branches because holders are recycled, so a row reused from
        // the user's own listing must show the button again.
        if (DataUtils.getUserInfo().getUserID().equals(data.user_id)) {
            holder.mBinding.btnBuy.setVisibility(View.GONE);
        } else {
            holder.mBinding.btnBuy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the row binding so binding a row needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public final TradeDetailListItemBinding mBinding;

        public ViewHolder(TradeDetailListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
