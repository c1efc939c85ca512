/*
 * Adapter for the prize rows in PrizewinnerDialog, built on BaseQuickAdapter. Each
 * PrizeCheckBean.Data becomes a row with an image, a name and a quantity shown as "X" followed by
 * num. ViewHolder keeps the item binding, so binding a row needs no view lookups.
 */
package com.app.shouye.huodong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.PrizewinnerDialogItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.PrizeCheckBean;

import org.xutils.x;

public class PrizewinnerDialogRecyclerViewAdapter
        extends BaseQuickAdapter<PrizeCheckBean.Data, PrizewinnerDialogRecyclerViewAdapter.ViewHolder> {


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so RecyclerView supplies layout params
        // and attaches the row itself.
        return new ViewHolder(PrizewinnerDialogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, PrizeCheckBean.Data item) {
        // Glide is given the application context from x.app(), and any failed load shows
        // ic_collection_default.
        Glide.with(x.app())
                .load(item.image)
                .error(R.drawable.ic_collection_default)
                .into(holder.mBinding.icon);

        holder.mBinding.name.setText(item.name);
        // The count is prefixed with X, so a num of 3 shows as "X3".
        holder.mBinding.count.setText("X" + item.num);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        PrizewinnerDialogItemBinding mBinding;

        public ViewHolder(@NonNull PrizewinnerDialogItemBinding itemView) {
            super(itemView.getRoot());
            mBinding = itemView;
        }
    }
}
