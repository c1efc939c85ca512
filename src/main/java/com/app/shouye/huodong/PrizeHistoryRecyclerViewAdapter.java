/*
 * Adapter for the prize history list: each record is one row showing its created_at text.
 * BaseQuickAdapter holds the data list; the activity fills it through submitList and addAll and
 * reads the last item's id for paging.
 */
package com.app.shouye.huodong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.PrizeHistoryRecordItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.PrizeHistoryBean;

public class PrizeHistoryRecyclerViewAdapter extends BaseQuickAdapter<PrizeHistoryBean.Data, PrizeHistoryRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflates with the parent's context and does not attach, which leaves attaching to
        // RecyclerView.
        return new ViewHolder(PrizeHistoryRecordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, PrizeHistoryBean.Data item) {
        // Only the creation time is shown; the id is used by the activity as the paging cursor.
        holder.mBinding.date.setText(item.created_at);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        PrizeHistoryRecordItemBinding mBinding;

        public ViewHolder(PrizeHistoryRecordItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
