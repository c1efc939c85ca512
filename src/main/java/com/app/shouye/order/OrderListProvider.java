/*
 * Creates the view holders for order rows of RowsBean in a BaseMultiItemAdapter. onCreate inflates
 * the order row layout and wraps it in a ViewHolder that exposes the binding. onBind writes no
 * bean data into the row.
 */
package com.app.shouye.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemOrderFollowBinding;
import com.app.shouye.Beans.RowsBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class OrderListProvider implements  BaseMultiItemAdapter.OnMultiItemAdapterListener<RowsBean, OrderListProvider.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // Inflated against the parent so that its layout params apply, but with attach set to
        // false because RecyclerView attaches the row itself.
        AItemOrderFollowBinding binding = AItemOrderFollowBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBind(@NonNull ViewHolder viewHolder, int i, @Nullable RowsBean item) {}

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public and final so that code holding the holder can reach the row's views directly.
         */
        public final AItemOrderFollowBinding mBinding;

        public ViewHolder(AItemOrderFollowBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;

        }
    }
}
