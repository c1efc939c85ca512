/*
 * Adapter for the nearby store list. Each PickupPointListBean.Data row is bound to a
 * NearbyShopListItemBinding showing the name, avatar, sales count, opening state, address with
 * distance and the owner's role badge. The call button appears only when a phone number exists.
 * Clicks on the go and call buttons are handled by listeners that NearbyShopFragment registers.
 */
package com.app.nearbyshop;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.NearbyShopListItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.PickupPointListBean;
import com.data.utils.RoleUtils;
import com.lib.utils.Utils;

import org.xutils.x;

/**
 * 附近门店列表适配器
 */
public class NearbyShopListRecyclerViewAdapter extends BaseQuickAdapter<PickupPointListBean.Data, NearbyShopListRecyclerViewAdapter.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new ViewHolder(NearbyShopListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, PickupPointListBean.Data item) {
        viewHolder.mBinding.name.setText(item.name);

        Glide.with(x.app())
                .load(item.avatar)
                .error(R.drawable.default_headicon)
                .into(viewHolder.mBinding.icon);

        viewHolder.mBinding.saleCount.setText(String.format("销量：%d", item.sales_num));
        //营业状态：1休息中，2营业中，其他为已停业
        if (item.operating_status == 2) {
            viewHolder.mBinding.businessHours.setText("营业时间：" + item.opening_hours);
        } else if (item.operating_status == 1) {
            viewHolder.mBinding.businessHours.setText("休息中");
        } else {
            viewHolder.mBinding.businessHours.setText("已停业");
        }

        // The cast drops any fraction of the distance before formatting. The text is the address
        // followed by the approximate distance.
        viewHolder.mBinding.address.setText(item.address + " 距离约" + Utils.formatDistance((int) item.distance));

        // The badge name and background tint both come from RoleUtils for item.user.role; the
        // colour resource is resolved with the adapter context's theme.
        viewHolder.mBinding.roleLevel.setText(RoleUtils.getRoleLevelName(viewHolder.itemView.getContext(), item.user.role));
        ColorStateList colorStateList = getContext().getResources().getColorStateList(RoleUtils.getRoleLevelColor(item.user.role), getContext().getTheme());
        viewHolder.mBinding.roleLevel.setBackgroundTintList(colorStateList);

        // Both branches set visibility because holders are reused; otherwise a row without a
        // number would keep the button from an earlier row. TextUtils.isEmpty treats null and
        // empty alike.
        if (TextUtils.isEmpty(item.mobile)) {
            viewHolder.mBinding.btnCall.setVisibility(View.GONE);
        } else {
            viewHolder.mBinding.btnCall.setVisibility(View.VISIBLE);
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public final NearbyShopListItemBinding mBinding;

        public ViewHolder(NearbyShopListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

}
