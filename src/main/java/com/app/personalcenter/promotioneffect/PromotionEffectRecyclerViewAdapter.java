/*
 * Binds each promotion-effect record to a list row showing the product name, image and price, the
 * profit and income amounts, the follow and order counts, the creation date and the last follow
 * time. The fragment passes whole lists through setData, which keeps the given list itself and
 * redraws every row. The row count always equals that list's size.
 */
package com.app.personalcenter.promotioneffect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.PromotionEffectListItemBinding;
import com.bumptech.glide.Glide;
import com.data.bean.PromotionEffectInfoBean;
import com.lib.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class PromotionEffectRecyclerViewAdapter extends RecyclerView.Adapter<PromotionEffectRecyclerViewAdapter.ViewHolder> {

    private WeakReference<Context> mWeakReference;
    private List<PromotionEffectInfoBean> mDataList = new ArrayList<>();

    public PromotionEffectRecyclerViewAdapter(Context mWeakReference) {
        this.mWeakReference = new WeakReference<>(mWeakReference);
    }

    public void setData (List<PromotionEffectInfoBean> data) {
        // No copy is taken, so later changes to the caller's list become visible after the next
        // notify. The fragment appends to this same list and calls setData again to redraw it.
        mDataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PromotionEffectListItemBinding binding = PromotionEffectListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromotionEffectInfoBean item = mDataList.get(position);

        holder.mBinding.name.setText(item.product.name);
        // Glide is given the application context from x.app(), so image loads are not tied to a
        // screen's lifecycle. A failed load shows the default collection icon.
        Glide.with(x.app())
                .load(item.product.image)
                .error(R.drawable.ic_collection_default)
                .into(holder.mBinding.icon);
        // Integer amounts go through Utils.intToMoney before the currency sign is prefixed. The
        // same is done for profit and income.
        holder.mBinding.price.setText("￥" + Utils.intToMoney(item.product.min_price));
        holder.mBinding.profit.setText("￥" + Utils.intToMoney(item.profit));
        holder.mBinding.income.setText("￥" + Utils.intToMoney(item.income));

        holder.mBinding.followNum.setText(String.valueOf(item.follow_num));
        holder.mBinding.orderNum.setText(String.valueOf(item.order_num));

        holder.mBinding.date.setText(item.created_at);
        // An empty last_follow_at shows a fixed placeholder after the label instead of leaving it
        // blank.
        if (item.last_follow_at.isEmpty()) {
            holder.mBinding.lastFollow.setText("最近关注：无");
        } else {
            holder.mBinding.lastFollow.setText("最近关注：" + item.last_follow_at);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final PromotionEffectListItemBinding mBinding;

        public ViewHolder(PromotionEffectListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
