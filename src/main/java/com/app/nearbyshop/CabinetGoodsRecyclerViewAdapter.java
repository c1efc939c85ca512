/*
 * Adapter for the recommended goods list. Each CabinetGoodsBean.Data row gets its image, name,
 * description and formatted price, plus a flow layout of coloured tag chips rebuilt from item.tags
 * on every bind. Holders wrap AItemTuijianType2Binding and are reused by RecyclerView, so each
 * bind fully resets the tag area.
 */
package com.app.nearbyshop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemTuijianType2Binding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.nearbyshop.CabinetGoodsBean;
import com.lib.utils.Utils;

import org.xutils.x;

/**
 * 关于推荐商品列表数据的适配器
 */
public class CabinetGoodsRecyclerViewAdapter extends BaseQuickAdapter<CabinetGoodsBean.Data, CabinetGoodsRecyclerViewAdapter.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new ViewHolder(AItemTuijianType2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, CabinetGoodsBean.Data item) {
        Glide.with(x.app())
                .load(item.image)
                .error(R.drawable.a_img_default_shangpin)
                .into(viewHolder.mBinding.image);
        viewHolder.mBinding.title.setText(item.name);
        viewHolder.mBinding.title2.setText(item.desc);

        viewHolder.mBinding.textPrice.setText(Utils.intToMoney(item.price));


        //标签
        if(item.tags.size()>0){
            // Clearing first matters because holders are recycled; without it, tags from the
            // previous row would pile up. With two tags the layout ends up with exactly two chips.
            viewHolder.mBinding.flowlayout.removeAllViews();
            viewHolder.mBinding.flowlayout.setVisibility(View.VISIBLE);
            for(CabinetGoodsBean.Data.Tags tag :item.tags){
                // A null root drops the tag layout's own layout_* attributes, so the flow layout
                // assigns its default params on addView.
                View tagView= LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.a_tag_item,null);
                TextView tagTextView = tagView.findViewById(R.id.tag) ;
                tagTextView.setText(tag.name);

                // Requires the tag background to be a GradientDrawable and tag.color to be a
                // string that Color.parseColor accepts. mutate() gives this chip its own drawable
                // state, so recolouring it does not repaint other chips that share the resource.
                GradientDrawable drawable = (GradientDrawable)tagTextView.getBackground().mutate() ;
                drawable.setColor(Color.parseColor(tag.color));
                viewHolder.mBinding.flowlayout.addView(tagView);
            }
        }else{
            viewHolder.mBinding.flowlayout.removeAllViews();
            viewHolder.mBinding.flowlayout.setVisibility(View.GONE);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public final AItemTuijianType2Binding mBinding;

        public ViewHolder(AItemTuijianType2Binding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

}
