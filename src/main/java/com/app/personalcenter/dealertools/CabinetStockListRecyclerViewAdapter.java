/*
 * Binds cabinet stock rows into a RecyclerView list. It loads each row's SKU image, shows the
 * product name, and builds one summary line of stock counts.
 */
package com.app.personalcenter.dealertools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.CabinetStockListItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.CabinetStockBean;

import org.xutils.x;

public class CabinetStockListRecyclerViewAdapter extends BaseQuickAdapter<CabinetStockBean.Data, CabinetStockListRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(CabinetStockListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, CabinetStockBean.Data data) {
        // Glide is tied to the application context from x.app(), not to a view's lifecycle;
        // ic_collection_default is shown if the image fails to load.
        Glide.with(x.app()).load(data.sku.image).error(R.drawable.ic_collection_default).into(holder.mBinding.icon);
        holder.mBinding.name.setText(data.product.name);
        // The locked count is the sum of units waiting for payment and units waiting for
        // write-off. For example, 2 waiting to pay plus 3 waiting for write-off shows 锁定中：5.
        int orderNum = data.wait_pay_num + data.wait_hexiao_num;
        holder.mBinding.stock.setText("库存：" + data.stock + "  补库中：" + data.restocking_num + "  锁定中：" + orderNum);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated row binding so onBindViewHolder can reach the row's views without
         * looking them up.
         */
        CabinetStockListItemBinding mBinding;

        public ViewHolder(CabinetStockListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
