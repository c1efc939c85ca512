/*
 * Item provider for the single view type of QuickBuyDialog's adapter. It creates ItemViewVH by
 * inflating AItemQuickbuyBinding and keeps that binding in a public field. Its onBind is empty,
 * because the dialog's adapter fills the name and the selected state itself.
 */
package com.app.shouye.huodong.quickbuy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemQuickbuyBinding;
import com.app.shouye.Beans.RowsBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class QuickBuyDialogItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<RowsBean, QuickBuyDialogItemProvider.ItemViewVH> {
    static class ItemViewVH extends RecyclerView.ViewHolder {
        /**
         * Public so the dialog's adapter can reach tvName when binding.
         */
        public AItemQuickbuyBinding mBinding;


        public ItemViewVH(@NonNull AItemQuickbuyBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }


    @Override
    public ItemViewVH onCreate(Context ctx, ViewGroup parent, int viewType) {
        // Inflates with the given context and parent without attaching, leaving attachment to
        // RecyclerView.
        return new ItemViewVH(AItemQuickbuyBinding.inflate(LayoutInflater.from(ctx), parent, false));
    }

    @Override
    public void onBind(ItemViewVH holder, int position, RowsBean o) {
    }


}
