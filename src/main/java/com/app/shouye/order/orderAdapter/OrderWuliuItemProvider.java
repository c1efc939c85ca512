/*
 * Supplies a BaseMultiItemAdapter view type for TracesBean entries, using the same
 * AItemOrderWuliuBinding row layout as the ListBean provider. onBind sets no view from the item,
 * so the row shows the layout as inflated.
 */
package com.app.shouye.order.orderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemOrderWuliuBinding;
import com.app.shouye.Beans.TracesBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class OrderWuliuItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<TracesBean, OrderWuliuItemProvider.ItemViewVH> {
    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters, and the RecyclerView attaches the row
        // itself.
        return new ItemViewVH(AItemOrderWuliuBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable TracesBean item) {
    }
    /**
     * Exposes the binding publicly so binding code can reach the row's views.
     */
    public static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemOrderWuliuBinding mBinding;

        public ItemViewVH(AItemOrderWuliuBinding bind) {
            super(bind.getRoot());
            mBinding = bind;
        }
    }
}
