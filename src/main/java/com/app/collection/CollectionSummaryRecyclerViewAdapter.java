/*
 * RecyclerView adapter for the collection summary list, built on BaseQuickAdapter, which holds the
 * item list and calls these two hooks. Each row gets its own item binding, kept in a ViewHolder.
 * Binding a row loads the item image through Glide and fills in the name and count. A mask is
 * shown over items whose count is not positive.
 */
package com.app.collection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.CollectionSummaryItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.collection.CollectionSummaryBean;

import org.xutils.x;

public class CollectionSummaryRecyclerViewAdapter extends BaseQuickAdapter<CollectionSummaryBean.Data, CollectionSummaryRecyclerViewAdapter.ViewHolder> {

    @Override
    protected CollectionSummaryRecyclerViewAdapter.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Passing false for attachToParent lets RecyclerView add the row to the list itself.
        return new ViewHolder(CollectionSummaryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(CollectionSummaryRecyclerViewAdapter.ViewHolder holder, int position, CollectionSummaryBean.Data data) {

        // Glide uses the application context from x.app(), so the load is not tied to an activity.
        // A failed load shows the default collection drawable.
        RequestBuilder<Drawable> requestBuilder = Glide.with(x.app()).load(data.image).error(R.drawable.ic_collection_default);
        requestBuilder.into(holder.mBinding.icon);

        holder.mBinding.name.setText(data.name);
        holder.mBinding.count.setText("数量：" + data.num);

        // The mask shows for a num of 0 or less and hides for any positive count; for example, num
        // 3 hides it.
        holder.mBinding.mask.setVisibility(data.num > 0 ? View.GONE : View.VISIBLE);
    }


    /**
     * Keeps the row binding so that onBindViewHolder can reach the row's views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CollectionSummaryItemBinding mBinding;

        public ViewHolder(CollectionSummaryItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
