/*
 * Binds a collection item into a row showing its image, name and price for the adapter built in
 * CangPinInfoDialog. The image keeps the URL last requested in the ImageView's tag, so binding the
 * same URL again skips a new load. The name and price are rewritten on every bind.
 */
package com.app.shouye.buy.cangpinInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemCangpinInfoBinding;
import com.app.shouye.Beans.CollectionBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

public class CangPinInfoItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CollectionBean, CangPinInfoItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        AItemCangpinInfoBinding binding = AItemCangpinInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable CollectionBean item) {
        // Only a non-null URL that differs from the tag starts a load, and because memory and disk
        // caching are off, each such load goes back to the source.
        if (item.getImage() != null && !item.getImage().equals(holder.mBinding.image.getTag())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .priority(Priority.NORMAL);
            Glide.with(holder.mBinding.getRoot())
                    .load(item.getImage())
                    .apply(options)
                    .into(holder.mBinding.image);
            holder.mBinding.image.setTag(item.getImage());
        } else if (item.getImage() == null) {
            // Clearing first cancels a pending request for an earlier item so it cannot later
            // replace the default picture; the null tag makes sure the next URL loads.
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            holder.mBinding.image.setTag(null);
        }
        // Unlike the image, the text is set on every bind, so a recycled row never keeps the
        // previous item's name or price.
        holder.mBinding.tvName.setText(item.getName());
        // The integer price is formatted by Utils.intToMoney and prefixed with the yuan sign.
        holder.mBinding.tvPriceAll.setText("¥"+ Utils.intToMoney(item.getPrice()));
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemCangpinInfoBinding mBinding;

        public ItemViewVH(@NonNull AItemCangpinInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
