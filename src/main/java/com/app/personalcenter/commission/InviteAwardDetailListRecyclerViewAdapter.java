/*
 * Binds invite reward rows for InviteAwardDetailActivity, showing the amount, the invitee's name
 * and id, the creation date and a settle status. Frozen rows show the time left until settle_at,
 * measured against mServerTime.
 */
package com.app.personalcenter.commission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.InviteAwardDetailListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.InviteAwardDetailBean;
import com.lib.utils.Utils;

public class InviteAwardDetailListRecyclerViewAdapter extends BaseQuickAdapter<InviteAwardDetailBean.Data, InviteAwardDetailListRecyclerViewAdapter.ViewHolder> {

    /**
     * Server time from the latest response, set by the activity before rows are submitted or
     * appended.
     */
    public long mServerTime;

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(InviteAwardDetailListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, InviteAwardDetailBean.Data item) {
        holder.mBinding.amount.setText("￥" + Utils.intToMoney(item.commission));
        holder.mBinding.userName.setText(item.invitee.nickname + String.format("(ID:%s)", item.invitee.id));
        holder.mBinding.date.setText(item.created_at);
        // Status -10 and 10 have fixed labels. Any other value is treated as frozen and shows
        // settle_at minus mServerTime, converted by Utils.secondToTime. The text is computed only
        // at bind time, so it stays the same until the row is bound again.
        if (item.settle_status == -10) {
            holder.mBinding.status.setText("已失效");
        } else if (item.settle_status == 10) {
            holder.mBinding.status.setText("已结算");
        } else {
            Utils.Time time = Utils.secondToTime(item.settle_at - mServerTime);
            holder.mBinding.status.setText(String.format("冻结中(%s)", getRemainTime(time)));
        }
    }

    /**
     * Keeps only the largest non-zero unit: 2 days 5 hours gives 2天, and 0 days 3 hours gives 3小时.
     * If every unit is zero, it returns an empty string.
     */
    String getRemainTime(Utils.Time time) {
        String val = "";
        if (time.day != 0) {
            val = time.day + "天";
        } else if (time.hour != 0) {
            val = time.hour + "小时";
        } else if (time.minute != 0) {
            val = time.minute + "分钟";
        } else if (time.second != 0) {
            val = time.second + "秒";
        }
        return val;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        InviteAwardDetailListItemBinding mBinding;
        public ViewHolder(InviteAwardDetailListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
