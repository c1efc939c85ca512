/*
 * Creates the holders for the share-image grid in TuiGuangDialog. onBind is empty: image loading
 * and selection are handled by that dialog's own onBindViewHolder override, which casts to
 * ItemViewVH.
 */
package com.app.shouye.shop.shopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemTuiguangBinding;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class TuiGuangItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<String, TuiGuangItemProvider.ItemViewVH> {
    @Override
    public ItemViewVH onCreate(Context context, ViewGroup parent, int viewType) {
        return new ItemViewVH(AItemTuiguangBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBind(ItemViewVH holder, int position, @Nullable String item) {
    }

    /**
     * Public and static so TuiGuangDialog, which is in another package, can cast to it and reach
     * mBinding.
     */
    public static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemTuiguangBinding mBinding;
        public ItemViewVH(AItemTuiguangBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
