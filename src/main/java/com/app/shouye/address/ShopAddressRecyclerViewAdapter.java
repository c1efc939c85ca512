/*
 * Creates and binds the row view for one pickup shop in the list built by ShopAddressActivity,
 * where it is registered as item type 1. onCreate inflates the item layout into a ViewHolder that
 * keeps its binding. onBind fills the avatar, role badge, name, opening hours, and address with
 * distance. It also wires the pickup button to open PickerPointMapActivity with the shop's
 * coordinates and a joined address string.
 */
package com.app.shouye.address;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemAddressShopEditBinding;
import com.app.map.PickerPointMapActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.data.bean.PickupShopListBean;
import com.data.utils.RoleUtils;
import com.lib.utils.Utils;

public class ShopAddressRecyclerViewAdapter implements BaseMultiItemAdapter.OnMultiItemAdapterListener<PickupShopListBean.RowsBean, ShopAddressRecyclerViewAdapter.ViewHolder> {
    @NonNull
    @Override
    public ShopAddressRecyclerViewAdapter.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        // The view is inflated against the parent without attaching it, so the parent's layout
        // params apply and RecyclerView attaches the view itself.
        AItemAddressShopEditBinding mBinding = AItemAddressShopEditBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        final ViewHolder holder = new ViewHolder(mBinding);
        return holder;
    }

    @Override
    public void onBind(@NonNull ViewHolder viewHolder, int i, @Nullable PickupShopListBean.RowsBean rowsBean) {
        final PickupShopListBean.RowsBean data = rowsBean;
        // The image tag holds the last avatar URL set on this recycled view, so rebinding the same
        // URL skips a new load. A null avatar shows the placeholder image.
        if (data.user.avatar != null && !data.user.avatar.equals(viewHolder.mBinding.image.getTag())) {
            // Memory and disk caching are both off, so each load goes to the source; only the tag
            // check avoids reloading the same URL.
            Glide.with(viewHolder.mBinding.getRoot())
                    .load(data.user.avatar)
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate()
                    .priority(Priority.NORMAL)
                    .into(viewHolder.mBinding.image);
            viewHolder.mBinding.image.setTag(data.getAvatar());
        } else if (data.user.avatar == null) {
            // Clearing cancels any pending load on this recycled view, so an earlier row's image
            // cannot land over the placeholder.
            Glide.with(viewHolder.mBinding.getRoot()).clear(viewHolder.mBinding.image);
            viewHolder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            // Resetting the tag makes the next non-null avatar load even if it matches an older
            // URL.
            viewHolder.mBinding.image.setTag(null);
        }
        // The user's role drives both the badge's selected style and its text, which comes from
        // RoleUtils.
        viewHolder.mBinding.tvVip.setSelectStateVip(data.user.role);
        viewHolder.mBinding.tvVip.setText(RoleUtils.getRoleLevelName(viewHolder.mBinding.getRoot().getContext(),data.user.role));
        viewHolder.mBinding.tvName.setText(data.getName());
        viewHolder.mBinding.tvTime.setText("营业时间:" + data.opening_hours);
        // The distance is cast to int before formatting, which drops the fraction. Example: 1234.9
        // is formatted as 1234.
        viewHolder.mBinding.tvArea.setText(data.address + " 距离约" + Utils.formatDistance((int) data.distance));
        // The listener is set again on every bind so it captures this row's data rather than an
        // earlier row's from a recycled holder.
        viewHolder.mBinding.btnTihuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with an empty address do nothing when the button is pressed.
                if (!data.address.equals("")) {
                    Intent intent = new Intent(v.getContext(), PickerPointMapActivity.class);
                    intent.putExtra("longitude", Double.valueOf(data.getLongitude()).doubleValue());
                    intent.putExtra("latitude", Double.valueOf(data.getLatitude()).doubleValue());
                    // The parts are joined with no separator, and any null or empty part is
                    // skipped. Example: province "A", an empty city and address "B" give "AB".
                    StringBuffer sb = new StringBuffer();
                    if (!TextUtils.isEmpty(data.getProvince_name())) {
                        sb.append(data.getProvince_name());
                    }
                    if (!TextUtils.isEmpty(data.getCity_name())) {
                        sb.append(data.getCity_name());
                    }
                    if (!TextUtils.isEmpty(data.getCounty_name())) {
                        sb.append(data.getCounty_name());
                    }
                    if (!TextUtils.isEmpty(data.getTown_name())) {
                        sb.append(data.getTown_name());
                    }
                    if (!TextUtils.isEmpty(data.getAddress())) {
                        sb.append(data.getAddress());
                    }
                    intent.putExtra("address", sb.toString());
                    v.getContext().startActivity(intent);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBind reaches the row's views directly through the binding.
         */
        AItemAddressShopEditBinding mBinding;

        public ViewHolder(AItemAddressShopEditBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }
}
