/*
 * Binds followed collection entries into list rows. onCreateViewHolder inflates a row and caches
 * its views in ViewHolder. onBindViewHolder then fills those views from one
 * CollectionFollowListBean.CollectionData, loads the image through Glide with a default drawable
 * when loading fails, and maps the numeric status to one of three labels.
 */
package com.app.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.CollectionFollowItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.collection.CollectionFollowListBean;
import com.lib.utils.Utils;

import org.xutils.x;

public class CollectionFollowRecyclerViewAdapter extends BaseQuickAdapter<CollectionFollowListBean.CollectionData, CollectionFollowRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(CollectionFollowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, CollectionFollowListBean.CollectionData item) {
        // Glide gets the application context from x.app(), so this load is not tied to any
        // Activity or Fragment lifecycle. ic_collection_default is shown when item.image fails to
        // load.
        Glide.with(x.app())
                .load(item.image)
                .error(R.drawable.ic_collection_default)
                .into(holder.mIcon);
        holder.mName.setText(item.name);
        holder.mFollowCount.setText(String.format("关注数量：%d",item.follow_num));
        holder.mPrice.setText("￥" + Utils.intToMoney(item.price));
        // Status 0 and 1 each get their own label; every other value, including unexpected ones,
        // falls through to the sold label.
        if (item.status == 0) {
            holder.mState.setText("已下架");
        }
        else if (item.status == 1) {
            holder.mState.setText("上架中");
        }
        else {
            holder.mState.setText("已售出");
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mName;
        public final TextView mState;
        public final TextView mPrice;
        public final TextView mFollowCount;
        public final ImageView mIcon;

        public ViewHolder(CollectionFollowItemBinding binding) {
            super(binding.getRoot());
            mName = binding.name;
            mState = binding.state;
            mPrice = binding.price;
            mFollowCount = binding.followCount;
            mIcon = binding.icon;
        }

    }
}
