/*
 * Creates holders for order-detail rows of ProductsBean in a BaseMultiItemAdapter. onCreate
 * inflates the detail row and exposes its binding through ItemViewVH. onBind writes no bean data
 * into the row.
 */
package com.app.shouye.order.orderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemOrderDetialBinding;
import com.app.shouye.Beans.ProductsBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class OrderDetialItemProvider implements  BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductsBean, OrderDetialItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the adapter's context and against the parent for layout params; attach is
        // false because RecyclerView adds the row itself.
        AItemOrderDetialBinding binding = AItemOrderDetialBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int i, @Nullable ProductsBean data) {
    }

    public static class ItemViewVH extends RecyclerView.ViewHolder {
        /**
         * Public so that code holding the holder can reach the row's views directly.
         */
        public  AItemOrderDetialBinding mBinding;

        public ItemViewVH(AItemOrderDetialBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
