/*
 * Creates and fills the row views for favourited products. onCreate inflates one binding per view
 * holder, and onBind writes the image, name, favourite count, price and a status label from a
 * RowsBean. The icon's tag records the image URL currently loaded into it, so a recycled holder
 * only starts a new image load when the URL differs.
 */
package com.app.shouye.shoucang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AShoucangFollowItemBinding;
import com.app.shouye.Beans.RowsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

public class ShouCangItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<RowsBean, ShouCangItemProvider.ItemViewVH>{

    /**
     * Keeps the item binding so onBind can reach each view without looking it up.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AShoucangFollowItemBinding mBinding;

        public ItemViewVH(AShoucangFollowItemBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mBinding = viewDataBinding;
        }
    }

    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int itemViewType) {

        // Passing false leaves attaching the view to the RecyclerView, which adds it itself.
        AShoucangFollowItemBinding mBinding = AShoucangFollowItemBinding.inflate(LayoutInflater.from(context),
            parent, false);
        return new ItemViewVH(mBinding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH itemViewVH, int position, @Nullable RowsBean rowsBean) {
        // The URL shown is kept as the icon tag, so rebinding the same URL does not restart the
        // load, and a null URL shows the placeholder.
        if (rowsBean.getImage() != null && !rowsBean.getImage().equals(itemViewVH.mBinding.icon.getTag())) {//link可能为空
            // Memory and disk caching are both off, so every new URL is fetched again. Both the
            // placeholder and the error image are the default product picture.
            Glide.with(itemViewVH.mBinding.getRoot()).load(rowsBean.getImage())
                .placeholder(R.drawable.a_img_default_shangpin).error(R.drawable.a_img_default_shangpin)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().priority(Priority.NORMAL)
                .into(itemViewVH.mBinding.icon);
            itemViewVH.mBinding.icon.setTag(rowsBean.getImage());
        } else if (rowsBean.getImage() == null) {
            // Clearing cancels any load still pending for this recycled view before the default
            // image is set. The null tag then makes the next non-null URL load.
            Glide.with(itemViewVH.mBinding.getRoot()).clear(itemViewVH.mBinding.icon);
            itemViewVH.mBinding.icon.setImageResource(R.drawable.a_img_default_shangpin);
            itemViewVH.mBinding.icon.setTag(null);
        }
        itemViewVH.mBinding.name.setText(rowsBean.getName());
        itemViewVH.mBinding.followCount.setText(String.format("收藏数量：%d",rowsBean.getCollect_num()));
        // The price is held as an int and formatted by Utils.intToMoney before the currency sign
        // is added.
        itemViewVH.mBinding.price.setText("￥"+Utils.intToMoney(rowsBean.getPrice()));

        // Status -1 shows the invalid label and 0 the off-shelf label. Status 1 shows the
        // price-drop label only when the current price is below join_price, for example 80 against
        // 100. Otherwise the label is made INVISIBLE, so its space stays in the layout.
        if(rowsBean.getStatus() == -1){
            itemViewVH.mBinding.state.setVisibility(View.VISIBLE);
            itemViewVH.mBinding.state.setText("已失效");
        }else if(rowsBean.getStatus() == 0){
            itemViewVH.mBinding.state.setVisibility(View.VISIBLE);
            itemViewVH.mBinding.state.setText("下架");
        }else if(rowsBean.getStatus() == 1){
            if(rowsBean.getPrice() < rowsBean.getJoin_price()){
                itemViewVH.mBinding.state.setVisibility(View.VISIBLE);
                itemViewVH.mBinding.state.setText("已降价");
            }else {
                itemViewVH.mBinding.state.setVisibility(View.INVISIBLE);
            }
        }

    }
}
