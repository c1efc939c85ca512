/*
 * Adapts award collection rows to list items. Each item shows the row's image loaded by Glide, its
 * name and its created_at text. The ViewHolder only keeps the item binding, so binding a row reads
 * views straight from it.
 */
package com.app.personalcenter.myreward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.RewardCollectionItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.award.AwardCollectionListBean;

import org.xutils.x;

/**
 * 获奖藏品：图片、名称、获得时间
 */
public class RewardCollectionRecyclerViewAdapter extends BaseQuickAdapter<AwardCollectionListBean.CollectionData, RewardCollectionRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflates with the list as parent but unattached, so the item gets the RecyclerView's
        // layout params and the RecyclerView itself adds the view.
        return new ViewHolder(RewardCollectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, AwardCollectionListBean.CollectionData item) {
        // Loads with the application context from x.app(), so the request is not tied to any
        // activity lifecycle. If loading fails, ic_collection_default is shown instead.
        Glide.with(x.app())
                .load(item.image)
                .error(R.drawable.ic_collection_default)
                .into(holder.mBinding.icon);
        holder.mBinding.name.setText(item.name);
        holder.mBinding.date.setText(item.created_at);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RewardCollectionItemBinding mBinding;

        public ViewHolder(RewardCollectionItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
