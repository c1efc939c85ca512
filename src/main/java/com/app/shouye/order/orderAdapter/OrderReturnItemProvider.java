/*
 * Supplies one view type of a BaseMultiItemAdapter for returned-order products. onCreate wraps an
 * inflated AItemOrderReturnBinding row in an ItemViewVH, and onBind fills that row from a
 * ProductsBean. The image view's tag holds the URL last loaded into it and carries over between
 * binds of a recycled holder.
 */
package com.app.shouye.order.orderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemOrderReturnBinding;
import com.app.shouye.Beans.ProductsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class OrderReturnItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductsBean, OrderReturnItemProvider.ItemViewVH> {
    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ItemViewVH(AItemOrderReturnBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable ProductsBean item) {
        // A null URL, or one equal to the tag, skips the load, so rebinding the same product keeps
        // its drawn image without flashing the placeholder.
        if (item.getProduct_image()!=null&&!item.getProduct_image().equals(holder.mBinding.image.getTag())) {
            // Memory and disk caches are both off, so each load fetches the image from its source
            // again.
            Glide.with(holder.mBinding.getRoot())
                    .load(item.getProduct_image())
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)  // 是否跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // 设置硬盘缓存策略
                    .dontAnimate()
                    .priority(Priority.NORMAL)
                    .into(holder.mBinding.image);
            // Stored after the request is queued, so the next bind of this holder can compare
            // against it.
            holder.mBinding.image.setTag(item.getProduct_image());
        }
        holder.mBinding.tvName.setText(item.getProduct_name());
        // The prefix reads "requested quantity:", followed by the chosen count.
        holder.mBinding.tvNum.setText("申请数量:"+item.getChooseNum());
    }

    /**
     * Keeps the generated binding so onBind reaches row views directly.
     */
    public static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemOrderReturnBinding mBinding;

        public ItemViewVH(AItemOrderReturnBinding bind) {
            super(bind.getRoot());
            mBinding = bind;
        }
    }
}
