/*
 * Binds invitee rows for the list: nickname, invitation date, role name and purchase total, on
 * alternating white and grey backgrounds. The rows come from BaseQuickAdapter's item list, which
 * MyInviterFragment fills through submitList and addAll. Each ViewHolder keeps its inflated item
 * binding.
 */
package com.app.personalcenter.myinviter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.MyInviterListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.MyInviterInfoBean;
import com.data.utils.RoleUtils;
import com.lib.utils.DateUtils;
import com.lib.utils.Utils;

public class MyInviterRecyclerViewAdapter extends BaseQuickAdapter<MyInviterInfoBean.Data, MyInviterRecyclerViewAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        MyInviterListItemBinding binding = MyInviterListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, MyInviterInfoBean.Data data) {
        holder.mBinding.nickname.setText(data.nickname);
        // When DateUtils returns null, a placeholder is shown instead of a date.
        String date = DateUtils.getSpecificDate(data.invited_at);
        if (date != null) {
            holder.mBinding.date.setText(date);
        } else {
            holder.mBinding.date.setText("无");
        }
        // The role label is resolved with the row view's context.
        holder.mBinding.role.setText(RoleUtils.getRoleLevelName(holder.mBinding.getRoot().getContext(), data.role));
        // The total is converted by Utils.intToMoney and prefixed with a yuan sign.
        holder.mBinding.amount.setText("￥" + Utils.intToMoney(data.total_buy));

        // The background comes from the adapter position: position 0 is white and position 1 grey.
        // Both branches set a color so a recycled view never keeps its old shade.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#e6e6e6"));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so binding a row does not have to look its views up again.
         */
        MyInviterListItemBinding mBinding;

        public ViewHolder(@NonNull MyInviterListItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
