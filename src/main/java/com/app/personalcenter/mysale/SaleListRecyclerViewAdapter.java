/*
 * Binds each sale item to a row: image, name, follow count, price, and a status-dependent set of
 * buttons and status text. Button clicks are handled by the activity through the child click
 * listeners it registers for the button ids. Each ViewHolder can carry a countdown timer, which is
 * destroyed before the row is rebound and when the row detaches from the window.
 */
package com.app.personalcenter.mysale;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.SaleListItemBinding;
import com.app.shouye.huodong.CountDownTimerManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.collection.CollectionSaleListBean;
import com.lib.utils.Utils;

import org.xutils.x;

public class SaleListRecyclerViewAdapter extends BaseQuickAdapter<CollectionSaleListBean.CollectionData, SaleListRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SaleListRecyclerViewAdapter.ViewHolder(
                SaleListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        );
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, CollectionSaleListBean.CollectionData item) {
        // A recycled holder may still carry a timer from its previous item; destroying it first
        // keeps that timer from outliving the item.
        if (holder.timer != null) {
            holder.timer.destory();
        }

        // Uses the application context, so the image load is not tied to this row's activity; a
        // failed load shows the default collection icon.
        Glide.with(x.app()).load(item.image).error(R.drawable.ic_collection_default).into(holder.mBinding.icon);
        holder.mBinding.name.setText(item.name);
        // 关注数量
        holder.mBinding.followCount.setText(String.format("关注数量：%d", item.follow_num));
        // 价格
        holder.mBinding.price.setText("￥"+Utils.intToMoney(item.price));
        // 状态 0 未出售 1 出售中 2 已出售
        if (item.status == SaleListActivity.STATUS_UNSHELVE) {
            holder.mBinding.btnDelete.setVisibility(View.VISIBLE);
            holder.mBinding.btnEdit.setVisibility(View.VISIBLE);
            holder.mBinding.btnShelve.setVisibility(View.VISIBLE);
            holder.mBinding.btnUnshelve.setVisibility(View.INVISIBLE);
            holder.mBinding.state.setText("请重新上架");
        } else if (item.status == SaleListActivity.STATUS_SHELVE) {
            holder.mBinding.btnDelete.setVisibility(View.INVISIBLE);
            holder.mBinding.btnEdit.setVisibility(View.VISIBLE);
            holder.mBinding.btnShelve.setVisibility(View.INVISIBLE);
            holder.mBinding.btnUnshelve.setVisibility(View.VISIBLE);
            holder.mBinding.state.setText("");
            holder.mBinding.state.setText("到期时间："+Utils.stampToDate(item.expired_at));
        } else if (item.status == SaleListActivity.STATUS_SOLD) {
            holder.mBinding.btnDelete.setVisibility(View.VISIBLE);
            holder.mBinding.btnEdit.setVisibility(View.GONE);
            holder.mBinding.btnShelve.setVisibility(View.GONE);
            holder.mBinding.btnUnshelve.setVisibility(View.INVISIBLE);
            // is_receipted 0 means the payment has not arrived; any other value shows
            // receipt_date.
            if (item.is_receipted == 0) {
                holder.mBinding.state.setText("已售出，款项未到账");
            } else {
                holder.mBinding.state.setText("款项已到账："+item.receipt_date);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        ViewHolder vh = (ViewHolder)holder;
        if (vh.timer != null) {
            vh.timer.destory();
        }

        Log.d("onViewDetachedFromWindow","onViewDetachedFromWindow");
    }

    /**
     * Builds the remaining-time text and skips leading zero units, but once one unit is printed
     * every smaller unit follows even if it is zero. Example: 0 days, 2 hours, 0 minutes and 5
     * seconds gives 2时0分5秒; all zeros gives only the prefix.
     */
    String getRemainTime(Utils.Time time) {
        String sDayHour = "";
        if (time.day != 0) {
            sDayHour += time.day+"天";
        }
        if (time.hour != 0 || !sDayHour.isEmpty()) {
            sDayHour += time.hour+"时";
        }
        if (time.minute != 0 || !sDayHour.isEmpty()) {
            sDayHour += time.minute+"分";
        }
        if (time.second != 0 || !sDayHour.isEmpty()) {
            sDayHour += time.second+"秒";
        }
        return "在售时间剩余："+sDayHour;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public final SaleListItemBinding mBinding;

        public ViewHolder(SaleListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Null unless a countdown is attached; the adapter destroys it on rebind and on detach but
         * never clears the reference.
         */
        public CountDownTimerManager timer;
    }

}
