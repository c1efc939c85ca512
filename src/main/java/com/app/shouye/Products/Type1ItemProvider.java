/*
 * Creates and fills one product card per RowsBean in the first layout. onCreate inflates
 * AItemTuijianType1Binding into an ItemViewVH, and onBind writes the image, name, description,
 * price and coloured tag chips into that reused holder. The image view's tag remembers the last
 * URL handed to Glide, so a rebind with the same URL starts no new request. A null URL resets the
 * view to the default picture.
 */
package com.app.shouye.Products;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemTuijianType1Binding;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.Beans.TagsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

public class Type1ItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<RowsBean, Type1ItemProvider.ItemViewVH> {
    @Override
    public ItemViewVH onCreate(Context context, ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // still passed so the root's layout params are built for it.
        return new ItemViewVH(AItemTuijianType1Binding.inflate(LayoutInflater.from(context),viewGroup,false));
    }

    @Override
    public void onBind(ItemViewVH holder, int i, RowsBean bean) {

        //不用again再次加载
        if (!(bean.getImage()==null) && !bean.getImage().equals(holder.mBinding.image.getTag()))
        {
            // Example: a holder last bound to URL A that now gets URL B starts a load, while
            // getting A again leaves the image as it is, because equals finds the same string in
            // the tag.
            Glide.with(holder.mBinding.getRoot())
                    .load(bean.getImage()).placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)//跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//缓存解码后的
                    .dontAnimate()//加载完成后直接显示真实图片，不需要加载动画
                    .priority(Priority.NORMAL)//优先级较高的事件将会被优先执行
                    .into(holder.mBinding.image);
            // The URL is recorded right after the request is issued, and the next bind compares
            // against it.
            holder.mBinding.image.setTag(bean.getImage());
        }
        else if (bean.getImage()==null)
        {
            // Clearing cancels any pending Glide request on this view, so a late result for the
            // previous item cannot replace the default image set next.
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            holder.mBinding.image.setTag(null);
        }


        holder.mBinding.tagtvName.setText(bean.getName());
        holder.mBinding.desc.setText(bean.getDesc());
        holder.mBinding.price.setText(Utils.intToMoney(bean.getPrice()));

        // Old chips are removed first because a recycled holder still shows the previous row's
        // chips; without this step the chips would pile up.
        if (bean.getTags().size() > 0)
        {
            holder.mBinding.flowlayout.removeAllViews();
            holder.mBinding.flowlayout.setVisibility(View.VISIBLE);
            for (TagsBean tagsBean: bean.getTags())
            {

                // With a null parent the root layout params in a_tag_item are not applied, so the
                // flow layout gives each chip default params in addView.
                View tagview = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.a_tag_item,null);
                TextView itemtag = tagview.findViewById(R.id.tag);
                itemtag.setText(tagsBean.getName());
                // mutate gives this chip its own drawable state; otherwise chips sharing the
                // background resource could all take the last colour set. parseColor accepts forms
                // such as "#RRGGBB" and throws IllegalArgumentException on others.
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
    }

    /**
     * Keeps the generated binding so onBind can reach views through fields instead of
     * findViewById.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemTuijianType1Binding mBinding;
        public ItemViewVH(AItemTuijianType1Binding binding)
        {
            super(binding.getRoot());
            this.mBinding=binding;
        }

    }
}
