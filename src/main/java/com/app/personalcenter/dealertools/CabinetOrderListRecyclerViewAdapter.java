/*
 * Binds the rows of the order list. Each row shows the order number, an optional group name, the
 * paid time, the buyer, the status, the item count, the amount paid and the commission, plus a
 * horizontal strip of product images. Each row ViewHolder owns its own
 * ProductListRecyclerViewAdapter, created once with the holder. Binding a row only submits that
 * order's products to the holder's existing inner adapter, so recycled rows reuse their inner
 * list.
 */
package com.app.personalcenter.dealertools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AItemOrderImgBinding;
import com.app.databinding.CabinetOrderListItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.CabinetOrderListBean;
import com.data.utils.OrderUtils;
import com.lib.utils.Utils;

import org.xutils.x;

public class CabinetOrderListRecyclerViewAdapter
    extends BaseQuickAdapter<CabinetOrderListBean.Data, CabinetOrderListRecyclerViewAdapter.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        CabinetOrderListItemBinding binding = CabinetOrderListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable CabinetOrderListBean.Data data) {
        holder.mBinding.tvOrderNum.setText("订单号：" + data.order_sn);
        // A group_id of 0 hides the group row; the else branch matters because a recycled holder
        // may still show a previous order's group.
        if (data.group_id != 0) {
            holder.mBinding.llZuName.setVisibility(View.VISIBLE);
            holder.mBinding.tvZuName.setText(data.group_name);
        } else {
            holder.mBinding.llZuName.setVisibility(View.GONE);
        }
        holder.mBinding.tvDate.setText(data.paid_at);
        // The buyer line reads the nickname and id from data.user, so each order is expected to
        // carry a user.
        holder.mBinding.tvBuyerInfo.setText(String.format("买家：%s（ID：%s）", data.user.nickname, data.user.id));
        holder.mBinding.tvOrderStatus.setText(OrderUtils.GetStatusName(data.order_status));
        holder.mBinding.tvInfoNum.setText(String.format("共%d件", data.product_num));
        holder.mBinding.tvInfoPrice.setText("实付：¥" + Utils.intToMoney(data.order_money));

        // The commission line is hidden when the value is zero or negative, though its text is
        // still set.
        holder.mBinding.tvCommission.setVisibility((data.commission <= 0) ? View.GONE : View.VISIBLE);
        holder.mBinding.tvCommission.setText("订单佣金：¥" + Utils.intToMoney(data.commission));
        // Replaces the inner list with this order's products, dropping those of whichever order
        // the holder showed before.
        holder.mRecyclerViewAdapter.submitList(data.products);

        holder.mRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<CabinetOrderListBean.Data.Product>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CabinetOrderListBean.Data.Product, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    /**
     * Holds the row binding and its product adapter; the inner RecyclerView gets its layout
     * manager and adapter here once, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public final CabinetOrderListItemBinding mBinding;
        public final ProductListRecyclerViewAdapter mRecyclerViewAdapter;

        public ViewHolder(CabinetOrderListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // One span in horizontal orientation lays the product images out as a single row that
            // scrolls sideways.
            binding.rcvList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
            mRecyclerViewAdapter = new ProductListRecyclerViewAdapter();
            binding.rcvList.setAdapter(mRecyclerViewAdapter);
        }
    }


    static class  ProductListRecyclerViewAdapter
            extends BaseQuickAdapter<CabinetOrderListBean.Data.Product, ProductListRecyclerViewAdapter.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            AItemOrderImgBinding binding = AItemOrderImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable CabinetOrderListBean.Data.Product data) {
            // Loaded with the application context, so the request follows the app's lifecycle
            // rather than the view's; on failure the default product image is shown.
            Glide.with(x.app()).load(data.product_image).error(R.drawable.a_img_default_shangpin).into(holder.mBinding.image);
            // The name is shown only when the order has exactly one product; with two or more,
            // only images appear. The count is that of the current order, because each row has its
            // own inner adapter.
            if (getItemCount() == 1) {
                holder.mBinding.llName.setVisibility(View.VISIBLE);
                holder.mBinding.tvName.setText(data.product_name);
            } else {
                holder.mBinding.llName.setVisibility(View.GONE);
            }
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            public final AItemOrderImgBinding mBinding;

            public ViewHolder(AItemOrderImgBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
