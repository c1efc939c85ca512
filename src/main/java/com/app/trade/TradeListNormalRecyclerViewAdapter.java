/*
 * Binds each trade-collection entry to a row showing its name, its image, its price and, when the
 * price has moved, a signed change with an up or down icon, plus the on-sale count and the price
 * update time. The base adapter supplies each item; onCreateViewHolder inflates the row layout,
 * and onBindViewHolder fills it through the binding held in ViewHolder. Rows are recycled, so
 * every bind rewrites each field it touches.
 */
package com.app.trade;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.TradeListNormalItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeCollectionListBean;
import com.lib.utils.Utils;

import org.xutils.x;

public class TradeListNormalRecyclerViewAdapter extends BaseQuickAdapter<TradeCollectionListBean.Data, TradeListNormalRecyclerViewAdapter.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int item) {
        // Inflates with the parent for layout params but attachToParent false, because
        // RecyclerView attaches the row itself.
        return new ViewHolder(TradeListNormalItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable TradeCollectionListBean.Data item) {
        holder.mBinding.name.setText(item.name);
        Glide.with(x.app())
                .load(item.image)
                .error(R.drawable.ic_collection_default)
                .into(holder.mBinding.icon);
        // The price field is an integer that Utils.intToMoney turns into display text, shown after
        // a yuan sign.
        holder.mBinding.price.setText("￥" + Utils.intToMoney(item.price));

        // Three cases, since recycled rows keep old state: a positive change gets a "+" prefix, a
        // rise color and an up icon; a negative one gets a fall color and a down icon; zero hides
        // the view. For example, price_change 150 shows "+" followed by intToMoney(150).
        if (item.price_change > 0) {
            holder.mBinding.change.setVisibility(View.VISIBLE);
            holder.mBinding.change.setText("+" + Utils.intToMoney(item.price_change));
            holder.mBinding.change.setTextColor(Color.parseColor("#FF0000"));
            holder.mBinding.change.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trade_up, 0, 0, 0);
        } else if (item.price_change < 0) {
            holder.mBinding.change.setVisibility(View.VISIBLE);
            // No prefix is added for the negative case; the text is exactly what intToMoney
            // returns.
            holder.mBinding.change.setText(Utils.intToMoney(item.price_change));
            holder.mBinding.change.setTextColor(Color.parseColor("#13d167"));
            holder.mBinding.change.setCompoundDrawablesWithIntrinsicBounds(R.drawable.trade_down, 0, 0, 0);
        } else {
            // GONE rather than INVISIBLE, so an unchanged price frees the space the change label
            // would take.
            holder.mBinding.change.setVisibility(View.GONE);
        }

        // Uses String.format with the default locale to fill the on-sale count into the "在售(%d)"
        // label.
        holder.mBinding.count.setText(String.format("在售(%d)", item.on_sale_num));

        holder.mBinding.date.setText(item.price_updated_at);
    }


    /**
     * Keeps the generated binding so binding a row reads views directly instead of looking them up
     * each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public final TradeListNormalItemBinding mBinding;

        public ViewHolder(TradeListNormalItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
