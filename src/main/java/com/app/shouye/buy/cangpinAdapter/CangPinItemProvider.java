/*
 * Shows a collection item's image in a list row for a multi-type adapter. Each inflated row
 * binding is wrapped in its own holder. The ImageView's tag remembers the URL last requested, so
 * binding the same item to a recycled row again does not restart the load.
 */
package com.app.shouye.buy.cangpinAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemBuyBinding;
import com.app.shouye.Beans.CollectionBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class CangPinItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CollectionBean, CangPinItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView can attach and lay out the row
        // itself.
        AItemBuyBinding binding = AItemBuyBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable CollectionBean item) {

        // The tag holds the URL last sent to Glide for this view, so a non-null URL equal to it
        // skips the request entirely and the row keeps what it already shows.
        if (item.getImage() != null && !item.getImage().equals(holder.mBinding.image.getTag())) {
            // Memory and disk caching are both off, so every load that passes the tag check goes
            // back to the source; the default drawable covers the wait and any failure.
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
            // A null URL first cancels any pending load, so a late result for the previous item
            // cannot overwrite the default drawable; resetting the tag makes sure the next
            // non-null URL loads.
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            holder.mBinding.image.setTag(null);
        }

    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemBuyBinding mBinding;

        public ItemViewVH(@NonNull AItemBuyBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
