/*
 * Binds TradeInformationBean.Data rows into the shared trade list item layout through view
 * binding, showing each row's name, image and price.
 */
package com.app.trade;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.TradeListNormalItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeInformationBean;
import com.lib.utils.Utils;

import org.xutils.x;

public class TradeInformationRecyclerViewAdapter extends BaseQuickAdapter<TradeInformationBean.Data, TradeInformationRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(TradeListNormalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, TradeInformationBean.Data item) {

        holder.mBinding.name.setText(item.name);

        // The image is loaded with the application context, so the load follows the application's
        // lifecycle rather than a screen's. A default collection icon replaces failed loads.
        Glide.with(x.app()).load(item.image).error(R.drawable.ic_collection_default).into(holder.mBinding.icon);
        // The price goes through Utils.intToMoney and gets a currency sign prefix.
        holder.mBinding.price.setText("￥" + Utils.intToMoney(item.price));

        // The change, count and date views of the shared item layout are always hidden in this
        // list.
        holder.mBinding.change.setVisibility(View.GONE);
        holder.mBinding.count.setVisibility(View.GONE);
        holder.mBinding.date.setVisibility(View.GONE);
    }


    /**
     * Holds the row binding, so onBindViewHolder reaches its views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public final TradeListNormalItemBinding mBinding;

        public ViewHolder(TradeListNormalItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
