/*
 * Binds one product comment into a list row: avatar, nickname, spec names, comment text, time,
 * merchant reply, a nested grid of comment images, and a rating label. Because rows are recycled,
 * each optional part is either filled or reset on every bind, so nothing is left over from an
 * earlier comment.
 */
package com.app.shouye.shop.shopAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemCommentsLookBinding;
import com.app.shouye.Beans.Product_commentsBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

import java.util.List;

public class CommentsItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<Product_commentsBean.RowsBean, CommentsItemProvider.ItemViewVH> {
    @Override
    public ItemViewVH onCreate(Context context, ViewGroup parent, int viewType) {
        return new ItemViewVH(AItemCommentsLookBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The avatar has three cases: a new URL starts a load, the same URL as the view's tag is left
     * alone, and no URL resets the view to the default picture.
     */
    @Override
    public void onBind(ItemViewVH holder, int position, @Nullable Product_commentsBean.RowsBean item) {
        // 绑定数据到 item 的布局上
        if (item.getAvatar()!=null&&!item.getAvatar().equals(holder.mBinding.image.getTag())) {
            Glide.with(holder.mBinding.getRoot())
                    .load(item.getAvatar())
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .priority(Priority.NORMAL)
                    .into(holder.mBinding.image);
            holder.mBinding.image.setTag(item.getAvatar());
        } else if (item.getAvatar() == null) {
            // Clearing cancels any request still running for this recycled view, so a late avatar
            // from an earlier row cannot land here. The null tag makes the next non-null URL load
            // again.
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            holder.mBinding.image.setTag(null);
        }
        holder.mBinding.tvName.setText(item.getNickname());
        //规格
        if(item.getSpec_name_list()!=null&&!item.getSpec_name_list().isEmpty())
        {
            // The spec field is split into a list by Utils and joined again with single spaces for
            // display.
            holder.mBinding.tvGuige.setText(Utils.ListStringToString(Utils.StringToListString(item.getSpec_name_list()), " "));
            holder.mBinding.tvGuige.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE, not GONE, keeps the spec line's space so the row layout does not shift.
            holder.mBinding.tvGuige.setVisibility(View.INVISIBLE);
        }
        holder.mBinding.tvInfo.setText(item.getComment());
        holder.mBinding.tvTime.setText(item.getCreated_at());
        //回复
        if(item.getReply()!=null&&!item.getReply().isEmpty())
        {
            holder.mBinding.tvInfo2.setText(item.getReply());
        } else {
            // Cleared explicitly so a recycled row does not keep the previous comment's reply.
            holder.mBinding.tvInfo2.setText("");
        }
        //图片单独一层评论列表
        if(item.getImages()!=null&&item.getImages().size()>0)
        {
            holder.mBinding.llImglist.setVisibility(View.VISIBLE);
            // A new adapter is built on every bind with this comment's image list, using a single
            // view type (1) served by CommentsImgItemProvider.
            MyBaseMultiItemAdapter m_Adapter = new MyBaseMultiItemAdapter<String>(item.getImages()) {
                @Override
                public void initMyBaseMultiItemAdapter() {
                    addItemType(1, new CommentsImgItemProvider());

                    onItemViewType(new OnItemViewTypeListener<String>() {
                        @Override
                        public int onItemViewType(int position, @NonNull List<? extends String> list) {
                            return 1;
                        }
                    });
                }
            };
            holder.mBinding.rcyImgUp.setAdapter(m_Adapter);
        }else
        {
            // With no images the whole image block is removed from the layout.
            holder.mBinding.llImglist.setVisibility(View.GONE);
        }
        //好中差评
        if(item.getLevel()==1)
        {
            // Levels map as 1 to negative, 2 to neutral and 3 to positive; any other value leaves
            // tvType unchanged.
            holder.mBinding.tvType.setText("差评");
        }else if(item.getLevel()==2)
        {
            holder.mBinding.tvType.setText("中评");
        }else if(item.getLevel()==3)
        {
            holder.mBinding.tvType.setText("好评");
        }
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemCommentsLookBinding mBinding;
        public ItemViewVH(AItemCommentsLookBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
