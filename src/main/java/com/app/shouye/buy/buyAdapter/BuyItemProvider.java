/*
 * Row binder for a multi-item adapter on the buy list. onCreate inflates the row through its
 * generated binding and wraps it in ItemViewVH. onBind then binds only the product image into that
 * holder, loading it with Glide.
 */
package com.app.shouye.buy.buyAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemBuyBinding;
import com.app.shouye.Beans.ProductsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class BuyItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductsBean, BuyItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public BuyItemProvider.ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        AItemBuyBinding binding = AItemBuyBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull final ItemViewVH holder, int position, @Nullable ProductsBean item) {
        // The image URL is kept in the view tag so rebinding the same URL does not restart the
        // Glide load. A null URL shows the default image.
        if(item.getImage()!=null && !item.getImage().equals(holder.mBinding.image.getTag())){
            // Each load bypasses Glide's memory and disk caches, and the same default drawable
            // covers both the wait and a failed load; dontAnimate shows the result without a fade.
            Glide.with(holder.mBinding.getRoot())
                    .load(item.getImage())
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .priority(Priority.NORMAL)
                    .into(holder.mBinding.image);
            holder.mBinding.image.setTag(item.getImage());
        }
        else if(item.getImage()==null){
            // Clearing first cancels any pending Glide load on this recycled view, so an earlier
            // URL cannot replace the default image afterwards.
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            holder.mBinding.image.setTag(null);
        }
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        /**
         * Generated binding kept so onBind can reach the row's views directly.
         */
        public AItemBuyBinding mBinding;

        public ItemViewVH(AItemBuyBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
