/*
 * Shows verification orders as a vertical list, and each row holds its own horizontal strip of
 * products. The outer adapter binds the shop, an optional group, the payment time, the item count,
 * the paid amount and the verification code. It then hands the order's products to a nested
 * adapter owned by the row's holder. Tapping any product opens OrderVerificationActivity with the
 * order's delivery code, not with anything taken from the product.
 */
package com.app.personalcenter.dealertools;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AItemOrderImgBinding;
import com.app.databinding.VerificationListItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.VerificationListBean;
import com.lib.utils.Utils;

import org.xutils.x;

public class VerificationListRecyclerViewAdapter extends BaseQuickAdapter<VerificationListBean.Data, VerificationListRecyclerViewAdapter.ViewHolder> {

    /**
     * Nested adapter for one order's products. It shows each product's image, and shows that
     * product's name only when the order holds exactly one product.
     */
    static class ProductListRecyclerViewAdapter extends BaseQuickAdapter<VerificationListBean.Data.Product, ProductListRecyclerViewAdapter.ViewHolder> {
        static class ViewHolder extends RecyclerView.ViewHolder {
            public final AItemOrderImgBinding mBinding;

            public ViewHolder(AItemOrderImgBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }

        @Override
        protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
            return new ViewHolder(AItemOrderImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        protected void onBindViewHolder(ViewHolder viewHolder, int position, VerificationListBean.Data.Product product) {
            // Loads the image with the application context from x.app() rather than the row's
            // context. A failed load falls back to the default product drawable.
            Glide.with(x.app()).load(product.product_image)
                    .error(R.drawable.a_img_default_shangpin)
                    .into(viewHolder.mBinding.image);
            // getItemCount here counts this order's products. A one-product order shows the name
            // beside the image, while a three-product order shows images only.
            if (getItemCount() == 1) {
                viewHolder.mBinding.llName.setVisibility(View.VISIBLE);
                viewHolder.mBinding.tvName.setText(product.product_name);
            } else {
                viewHolder.mBinding.llName.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each holder builds its nested adapter once. Recycled rows reuse that adapter and only swap
     * its product list on bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public final VerificationListItemBinding mBinding;
        public final ProductListRecyclerViewAdapter mRecyclerViewAdapter;

        public ViewHolder(VerificationListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // One span with horizontal orientation gives a single row that scrolls sideways.
            mBinding.rcvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            mRecyclerViewAdapter = new ProductListRecyclerViewAdapter();
            mBinding.rcvList.setAdapter(mRecyclerViewAdapter);
        }

    }

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(VerificationListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int position, VerificationListBean.Data data) {
        viewHolder.mBinding.tvType.setText(data.shop.name);
        // A group_id of 0 means no group, so the group row is hidden; any other value shows
        // group_name.
        if (data.group_id != 0) {
            viewHolder.mBinding.llZuName.setVisibility(View.VISIBLE);
            viewHolder.mBinding.tvZuName.setText(data.group_name);
        } else {
            viewHolder.mBinding.llZuName.setVisibility(View.GONE);
        }
        viewHolder.mBinding.tvTime.setText(data.paid_at);
        viewHolder.mBinding.tvInfoNum.setText(String.format("共%d件", data.product_num));
        viewHolder.mBinding.tvInfoPrice.setText("实付:¥" + Utils.intToMoney(data.order_money));
        viewHolder.mBinding.tvCode.setText("核销码：" + data.delivery_code);
        // Replaces the nested list with this order's products, because the recycled holder may
        // have shown another order before.
        viewHolder.mRecyclerViewAdapter.submitList(data.products);

        // Set again on every bind so the listener captures the order now in this recycled holder.
        // A listener from an earlier bind would open that earlier order's code.
        viewHolder.mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<VerificationListBean.Data.Product>() {
            @Override
            public void onClick(BaseQuickAdapter<VerificationListBean.Data.Product, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), OrderVerificationActivity.class);
                intent.putExtra("order_code", data.delivery_code);
                getContext().startActivity(intent);
            }
        });
    }
}
