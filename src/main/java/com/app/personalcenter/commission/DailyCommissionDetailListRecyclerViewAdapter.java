/*
 * Binds daily commission rows to list items for DailyCommissionDetailActivity, which fills it with
 * submitList for the first page and addAll for later pages. Each row shows its date and its
 * commission.
 */
package com.app.personalcenter.commission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.DailyCommissionDetailListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.DailyCommissionDetailBean;

public class DailyCommissionDetailListRecyclerViewAdapter extends BaseQuickAdapter<DailyCommissionDetailBean.Data, DailyCommissionDetailListRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(DailyCommissionDetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, DailyCommissionDetailBean.Data item) {
        // Colours alternate by adapter position: rows 0, 2 and 4 get bg_1, and rows 1 and 3 get
        // bg_2. Both branches set a colour because a recycled view keeps the background of its
        // previous row.
        if (position % 2 == 0) {
            holder.mBinding.getRoot().setBackgroundResource(R.color.commission_detail_item_bg_1);
        } else {
            holder.mBinding.getRoot().setBackgroundResource(R.color.commission_detail_item_bg_2);
        }
        holder.mBinding.date.setText(item.date);
        // The commission value is shown exactly as received, after a ￥ sign, with no money
        // formatting.
        holder.mBinding.commission.setText("￥" + item.commission);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        DailyCommissionDetailListItemBinding mBinding;
        public ViewHolder(DailyCommissionDetailListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
