/*
 * Binds product rows of type RowsBean. Each row loads its image with Glide, fills the name and
 * price texts, and opens GoodsDetailActivity for the product on tap. The image view's tag holds
 * the URL last requested for it. When a recycled holder is bound again to the same URL, the load
 * is skipped.
 */
package com.app.shouye.huodong;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemHuodongType1Binding;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.shop.GoodsDetailActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

public class HuoDongItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<RowsBean, HuoDongItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        AItemHuodongType1Binding binding = AItemHuodongType1Binding.inflate(LayoutInflater.from(context), parent,false);

        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH vh, int position, @Nullable final RowsBean item) {
        // Loads only when the URL differs from the tag. Memory and disk caching are both off, so
        // every load fetches from the source again. The tag is updated right after the request is
        // made.
        if(item.getImage()!=null&&!item.getImage().equals(vh.mBinding.image.getTag())) {
            Glide.with(vh.mBinding.getRoot()).load(item.getImage()).placeholder(R.drawable.a_img_default_shangpin).error(R.drawable.a_img_default_shangpin).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().priority(Priority.NORMAL).into(vh.mBinding.image);
            vh.mBinding.image.setTag(item.getImage());
        } else if (item.getImage() == null) {
            Glide.with(vh.mBinding.getRoot()).clear(vh.mBinding.image);
            vh.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            vh.mBinding.image.setTag(null);
        }
        vh.mBinding.tvName.setText(item.getName());
        // Prices are ints turned into text by Utils.intToMoney; tvOldPrice and tvNextPrice both
        // show the original price.
        vh.mBinding.tvOldPrice.setText("¥"+ Utils.intToMoney(item.getOriginal_price()));//商品原价
        vh.mBinding.tvNextPrice.setText("¥"+ Utils.intToMoney(item.getOriginal_price()));
        // tvNowPrice and tvPrice show the same current price, with and without the yen prefix.
        vh.mBinding.tvNowPrice.setText("¥"+Utils.intToMoney(item.getPrice()));
        vh.mBinding.tvPrice.setText(Utils.intToMoney(item.getPrice()));


        // A new listener is set on every bind, so a tap always uses the item bound last. The
        // product id goes as a String extra together with DetialType "0".
        vh.mBinding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), GoodsDetailActivity.class);
                intent.putExtra("id", String.valueOf(item.getProduct_id()));
                intent.putExtra("DetialType", "0");
                view.getContext().startActivity(intent);
            }
        });
    }


    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemHuodongType1Binding mBinding;
        public ItemViewVH(AItemHuodongType1Binding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


}
