/*
 * Binds each pickup point into one list row: name, avatar loaded by Glide with a default head icon
 * on error, sales count, opening hours, address with formatted distance, and a role-level label.
 * The label's text and background tint both come from RoleUtils for the point's user role. The
 * call button is shown only when a mobile number exists, and the activity registers the clicks on
 * the route and call buttons.
 */
package com.app.shouye.pickuppoint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.PickupPointListItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.utils.RoleUtils;
import com.data.bean.PickupPointListBean;
import com.lib.utils.Utils;

import org.xutils.x;

public class PickupPointListRecyclerViewAdapter extends BaseQuickAdapter<PickupPointListBean.Data, PickupPointListRecyclerViewAdapter.ViewHolder> {

    public PickupPointListRecyclerViewAdapter() {
    }

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        PickupPointListItemBinding Item = PickupPointListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(Item);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, PickupPointListBean.Data It) {
        holder.mBinding.name.setText(It.name);
        // Loads with the application context, so the request is tied to the app rather than to a
        // screen.
        Glide.with(x.app())
                .load(It.avatar)
                .error(R.drawable.default_headicon)
                .into(holder.mBinding.icon);
        holder.mBinding.saleCount.setText(String.format("销量：%d", It.sales_num));
        holder.mBinding.businessHours.setText("营业时间：" + It.opening_hours);
        // The distance is cast to int before formatting, so any fractional part is dropped.
        holder.mBinding.address.setText(It.address + " 距离约" + Utils.formatDistance((int)It.distance));
        holder.mBinding.roleLevel.setText(RoleUtils.getRoleLevelName(holder.itemView.getContext(), It.user.role));
        //角色等级背景色
        ColorStateList colorStateList = this.getContext().getResources().getColorStateList(RoleUtils.getRoleLevelColor(It.user.role), this.getContext().getTheme());
        holder.mBinding.roleLevel.setBackgroundTintList(colorStateList);

        // Visibility is set in both branches because holders are recycled, and a row could
        // otherwise keep the previous item's state.
        if(TextUtils.isEmpty(It.mobile))
            holder.mBinding.btnCall.setVisibility(View.GONE);
        else
            holder.mBinding.btnCall.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the row binding so binding can reach the child views without looking them up.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public final PickupPointListItemBinding mBinding;

        public ViewHolder(PickupPointListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
