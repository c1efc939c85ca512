/*
 * Binds each trade record to a row showing the collection's name and image, the order amount, the
 * creation time and a status line. The base adapter supplies each item; the row binding kept in
 * ViewHolder gives direct access to the views.
 */
package com.app.trade;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.TradeRecordItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeRecordListBean;
import com.lib.utils.Utils;

import org.xutils.x;

public class TradeRecordRecyclerViewAdapter extends BaseQuickAdapter<TradeRecordListBean.Data, TradeRecordRecyclerViewAdapter.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int item) {
        // Inflated against the parent without attaching it, since RecyclerView adds the row
        // itself.
        return new ViewHolder(TradeRecordItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable TradeRecordListBean.Data item) {
        // Name and image come from the nested collection object, not from the record itself.
        holder.mBinding.name.setText(item.collection.name);
        Glide.with(x.app())
                .load(item.collection.image)
                .error(R.drawable.ic_collection_default)
                .into(holder.mBinding.icon);
        // The order amount is turned into text by Utils.intToMoney and shown after a yuan sign.
        holder.mBinding.price.setText("￥" + Utils.intToMoney(item.order_money));

        holder.mBinding.date.setText("时间：" + item.created_at);
        // Type 1 is shown as sold and any other value as bought, matching the sale/purchase split
        // in TradeRecordDetailActivity. Each branch sets both the text and the color, so recycled
        // rows keep nothing from a previous record.
        if(item.type==1) {
            holder.mBinding.status.setText("状态：已卖出");
            holder.mBinding.status.setTextColor(Color.parseColor("#13d167"));
        }else{
            holder.mBinding.status.setText("状态：已买入");
            holder.mBinding.status.setTextColor(Color.parseColor("#FF0000"));
        }

    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        public final TradeRecordItemBinding mBinding;

        public ViewHolder(TradeRecordItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
