/*
 * Binds each hot-trade item to a card showing its name, image, lowest price and on-sale count,
 * plus a price change styled by its sign. BaseQuickAdapter calls onCreateViewHolder to inflate the
 * item binding and onBindViewHolder to fill it from the bean.
 */
package com.app.trade;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.TradeListHotItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeHotBean;
import com.lib.utils.Utils;

import org.xutils.x;

/**
 * {@link RecyclerView.Adapter} that can display a {@link TradeHotBean}.
 */
public class TradeListHotRecyclerViewAdapter extends BaseQuickAdapter<TradeHotBean, TradeListHotRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new TradeListHotRecyclerViewAdapter.ViewHolder( TradeListHotItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) );
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, TradeHotBean bean) {
        holder.mBinding.name.setText(bean.name);
        // Loads the image with the application context from x.app(), and falls back to
        // ic_collection_default when loading fails.
        com.bumptech.glide.Glide.with(x.app())
                .load(bean.image)
                .error(R.drawable.ic_collection_default)
                .into(holder.mBinding.icon);
        holder.mBinding.price.setText("￥" + Utils.intToMoney(bean.min_price));
        // A positive change gets a + prefix, red text and the up icon. A negative change is shown
        // without an added prefix, in green with the down icon, and zero is black with no icon.
        // Every branch sets text, colour and drawable, so a recycled row keeps nothing from its
        // previous item.
        if(bean.price_change > 0) {
            holder.mBinding.change.setText("+" + Utils.intToMoney(bean.price_change));
            holder.mBinding.change.setTextColor(Color.parseColor("#FF0000"));
            holder.mBinding.change.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trade_up, 0);
        }else if(bean.price_change < 0) {
            holder.mBinding.change.setText(Utils.intToMoney(bean.price_change));
            holder.mBinding.change.setTextColor(Color.parseColor("#13d167"));
            holder.mBinding.change.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.trade_down, 0);
        }else{
            holder.mBinding.change.setText(Utils.intToMoney(bean.price_change));
            holder.mBinding.change.setTextColor(Color.parseColor("#000000"));
            holder.mBinding.change.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        holder.mBinding.count.setText(String.format("%d", bean.on_sale_num));
    }

    /**
     * Holds the item binding, so binding code reaches the row's views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public final TradeListHotItemBinding mBinding;

        public ViewHolder(TradeListHotItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
