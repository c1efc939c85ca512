/*
 * Shows one ordered product as an image plus its name in a BaseMultiItemAdapter row. onBind loads
 * the product image with Glide only when the url differs from the one recorded in the image view's
 * tag. It then sets the name and makes the name row visible.
 */
package com.app.shouye.order.orderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemOrderImgBinding;
import com.app.shouye.Beans.ProductsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class OrderItem2Provider implements  BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductsBean, OrderItem2Provider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        AItemOrderImgBinding binding = AItemOrderImgBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH vh, int i, @Nullable ProductsBean data) {
        // The tag holds the last url loaded into this view; rebinding "a.png" over a tag of
        // "a.png" skips the request, while "b.png" starts a new one.
        if (data.getProduct_image()!=null&&!data.getProduct_image().equals(vh.mBinding.image.getTag())){
            // Skips the memory cache but keeps the decoded image on disk, so a repeat load avoids
            // the network and a fresh decode.
            RequestOptions mOption = new RequestOptions()//
                    .placeholder(R.drawable.a_img_default_shangpin)//
                    .error(R.drawable.a_img_default_shangpin)//
                    .skipMemoryCache(true) // 不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)// 硬盘缓存解码后的资源
                    .dontAnimate()//
                    .priority(Priority.NORMAL);//
            Glide.with(vh.mBinding.getRoot())//
                    .load(data.getProduct_image())//
                    .apply(mOption)//
                    .into(vh.mBinding.image);
            // The tag is recorded as soon as the load starts, so a quick rebind with the same url
            // does not restart it.
            vh.mBinding.image.setTag(data.getProduct_image());
        }
        // Set visible on every bind, whatever the layout's initial state for that view.
        vh.mBinding.llName.setVisibility(View.VISIBLE);
        vh.mBinding.tvName.setText(data.getProduct_name());
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public  AItemOrderImgBinding mBinding;

        public ItemViewVH(AItemOrderImgBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
