/*
 * Renders the owned-collection rows. Each bind fills the image, name and acquisition time, then
 * sets the visibility of the state, take date, order, sale and pick views from is_can_sell,
 * is_take, order_id and take_at. CollectionListFragment attaches its click listeners to btn_sale,
 * btn_pick and btn_order.
 */
package com.app.collection;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.CollectionListItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.collection.CollectionListBean;

import org.xutils.x;

public class CollectionListRecyclerViewAdapter extends BaseQuickAdapter<CollectionListBean.Data, CollectionListRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(CollectionListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, CollectionListBean.Data item) {
        Glide.with(x.app())
                .load(item.image)
                .error(R.drawable.ic_collection_default)
                .into(holder.mBinding.icon);
        holder.mBinding.name.setText(item.name);
        holder.mBinding.getDate.setText("获取时间：" + item.get_at);

        // Every visibility is reset first because rows are recycled; otherwise a holder last bound
        // to a taken item would keep its buttons hidden.
        holder.mBinding.state.setVisibility(View.GONE);
        holder.mBinding.btnOrder.setVisibility(View.GONE);
        holder.mBinding.takeDate.setVisibility(View.GONE);

        holder.mBinding.btnPick.setVisibility(View.VISIBLE);
        holder.mBinding.btnSale.setVisibility(View.VISIBLE);

        if (item.is_can_sell == 0) {
            holder.mBinding.btnSale.setVisibility(View.GONE);
        }

        // A taken item always shows its state label and hides sale and pick. It shows the order
        // button only when order_id is nonzero and the take date only when take_at is non-empty.
        // For example, is_take 1 with order_id 0 and take_at "" shows only the state label.
        if (item.is_take == 1) {
            holder.mBinding.state.setVisibility(View.VISIBLE);

            if (item.order_id != 0) {
                holder.mBinding.btnOrder.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(item.take_at)) {
                holder.mBinding.takeDate.setVisibility(View.VISIBLE);
                holder.mBinding.takeDate.setText("提货时间：" + item.take_at);
            }

            holder.mBinding.btnSale.setVisibility(View.GONE);
            holder.mBinding.btnPick.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the whole item binding, so onBindViewHolder reaches each row view through mBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CollectionListItemBinding mBinding;
        public ViewHolder(CollectionListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

    }
}
