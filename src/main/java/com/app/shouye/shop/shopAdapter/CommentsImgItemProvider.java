/*
 * Binds one image URL into a cell of a comment's image grid. onCreate inflates the cell layout and
 * wraps it in ItemViewVH. onBind loads the URL with Glide, showing a default picture while loading
 * and when the load fails.
 */
package com.app.shouye.shop.shopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemCommentsImgBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class CommentsImgItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<String, CommentsImgItemProvider.ItemViewVH> {
    @Override
    public ItemViewVH onCreate(Context context, ViewGroup parent, int viewType) {
        return new ItemViewVH(AItemCommentsImgBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The image view's tag remembers the URL it last loaded. A rebind with that same URL starts no
     * new request, so the image does not flicker back to the placeholder.
     */
    @Override
    public void onBind(ItemViewVH holder, int position, @Nullable String item) {
        // 绑定数据到 item 的布局如
        if (!item.equals(holder.mBinding.image.getTag())) {
            Glide.with(holder.mBinding.getRoot())
                    .load(item)
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .priority(Priority.NORMAL)
                    .into(holder.mBinding.image);
            // The tag is set right after the load is started, so the next bind with this URL is
            // skipped.
            holder.mBinding.image.setTag(item);
        }
    }

    /**
     * Holds the generated binding so onBind can reach the image view without looking it up.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemCommentsImgBinding mBinding;
        public ItemViewVH(AItemCommentsImgBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
