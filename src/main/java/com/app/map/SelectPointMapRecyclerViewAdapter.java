/*
 * Shows each PoiInfo as a list row with its name and address. The adapter creates a holder that
 * keeps the row's binding, then fills the two text views from the item at bind time.
 */
package com.app.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.SelectPointMapItemBinding;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter4.BaseQuickAdapter;

public class SelectPointMapRecyclerViewAdapter extends BaseQuickAdapter<PoiInfo, SelectPointMapRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        return new ViewHolder(SelectPointMapItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable PoiInfo item) {
        holder.mBinding.name.setText(item.name);
        holder.mBinding.address.setText(item.address);
    }

    /**
     * Keeps the binding, so binding can reach the text views without looking them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        SelectPointMapItemBinding mBinding;

        public ViewHolder(SelectPointMapItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
