/*
 * Creates and fills one product card per RowsBean in the second layout, used by
 * ProductsMultiAdapter. onCreate inflates AItemTuijianType2Binding into an ItemViewVH, and onBind
 * writes the image, title, subtitle, price, tag chips and price-row visibility into that recycled
 * holder. The image view's tag holds the last URL loaded, so rebinding the same URL skips Glide. A
 * null URL clears the view back to the default picture.
 */
package com.app.shouye.Products;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemTuijianType2Binding;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.Beans.TagsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

public class Type2ItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<RowsBean, Type2ItemProvider.ItemViewVH> {
    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // The parent is passed only so layout params fit it; RecyclerView attaches the view
        // itself, hence false.
        return new ItemViewVH(AItemTuijianType2Binding.inflate(LayoutInflater.from(context),viewGroup,false));
    }

    //在Adapter里用
    @Override
    public void onBind(@NonNull ItemViewVH holder, int i, RowsBean bean) {

        // Loads only when the URL differs from the one stored in the tag. For example, after
        // binding "x.jpg", another bind with "x.jpg" does nothing, while "y.jpg" starts a new
        // request.
        if (!(bean.getImage()==null) && !bean.getImage().equals(holder.mBinding.image.getTag()))
        {
            Glide.with(holder.mBinding.getRoot())
                    .load(bean.getImage()).placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)//跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存解码后的
                    .dontAnimate()//加载完成后直接显示真实图片，不需要加载动画
                    .priority(Priority.NORMAL)//优先级较高的事件将会被优先执行
                    .into(holder.mBinding.image);
            // This tag is the only record of what the view shows, and the check above reads it.
            holder.mBinding.image.setTag(bean.getImage());
        }
        else if (bean.getImage() == null)
        {
            // Cancels any request still running for the previous item before the default image is
            // set, so that request cannot overwrite it.
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            holder.mBinding.image.setTag(null);
        }

        holder.mBinding.title.setText(bean.getName());
        holder.mBinding.title2.setText(bean.getDesc());
        holder.mBinding.textPrice.setText(Utils.intToMoney(bean.getPrice()));

        if (bean.getTags().size() > 0)
        {
            // A recycled holder keeps the previous item's chips, so they are removed before the
            // new ones are added.
            holder.mBinding.flowlayout.removeAllViews();
            holder.mBinding.flowlayout.setVisibility(View.VISIBLE);
            for (TagsBean tagsBean: bean.getTags())
            {

                // A null parent means the flow layout assigns default layout params when the chip
                // is added.
                View tagview = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.a_tag_item,null);
                TextView itemtag = tagview.findViewById(R.id.tag);
                itemtag.setText(tagsBean.getName());
                // mutate keeps the colour change on this chip alone instead of the shared
                // background state. parseColor throws IllegalArgumentException unless the string
                // is a form it accepts, such as "#RRGGBB".
                GradientDrawable drawable = (GradientDrawable) itemtag.getBackground().mutate();
                drawable.setColor(Color.parseColor(tagsBean.getColor()));
                holder.mBinding.flowlayout.addView(tagview);
            }
        }
        else
        {
            // recycled holders must not keep the previous item's tags
            holder.mBinding.flowlayout.removeAllViews();
        }
        // INVISIBLE rather than GONE keeps the price row's space in the layout when isCangpin is
        // true.
        holder.mBinding.llPriceAll.setVisibility(bean.isCangpin()? View.INVISIBLE : View.VISIBLE);
    }


    /**
     * Keeps the generated binding, so onBind can reach views directly.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemTuijianType2Binding mBinding;
        public ItemViewVH(AItemTuijianType2Binding binding) {
            super(binding.getRoot());
            this.mBinding=binding;
        }

    }
}
