/*
 * Shows one ordered product as an image only, using the same image layout as OrderItem2Provider
 * but leaving the name alone. onBind starts a Glide load only when the product url differs from
 * the url recorded in the image view's tag. A repeated bind of the same product therefore keeps
 * the image already shown.
 */
package com.app.shouye.order.orderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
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

public class OrderItemProvider implements  BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductsBean, OrderItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        AItemOrderImgBinding binding = AItemOrderImgBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH vh, int i, @Nullable ProductsBean data) {
        // Example: a tag of "a.png" and a url of "a.png" skip the request; a url of "b.png" loads
        // it and moves the tag to "b.png".
        if (data.getProduct_image()!=null&&!data.getProduct_image().equals(vh.mBinding.image.getTag())){
            // The default product picture covers loading and errors; the decoded image is cached
            // on disk but not in memory.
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
            // Recording the url when the load starts lets a rebind with the same url skip the
            // request.
            vh.mBinding.image.setTag(data.getProduct_image());
        }
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public  AItemOrderImgBinding mBinding;

        public ItemViewVH(AItemOrderImgBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
