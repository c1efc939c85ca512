/*
 * Binds dealer cabinet rows into a RecyclerView list. A row whose is_add flag is set shows only
 * the add button, and any other row shows its name, address and today's income. The click handling
 * for the buttons is attached by whoever owns the adapter.
 */
package com.app.personalcenter.dealertools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.DealerCabinetListItemBinding;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.DealerCabinetListBean;
import com.lib.utils.Utils;

public class DealerCabinetListRecyclerViewAdapter extends BaseQuickAdapter<DealerCabinetListBean.Data, DealerCabinetListRecyclerViewAdapter.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ViewHolder(DealerCabinetListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, DealerCabinetListBean.Data data) {
        // INVISIBLE rather than GONE keeps both views' space in the layout, so placeholder and
        // normal rows stay the same height.
        holder.mBinding.btnAdd.setVisibility(data.is_add ? View.VISIBLE : View.INVISIBLE);
        holder.mBinding.normal.setVisibility(data.is_add ? View.INVISIBLE : View.VISIBLE);
        holder.mBinding.name.setText(data.name);
        // The address is the province, city, county, town and street fields joined with no
        // separators in between.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(data.province_name)
                .append(data.city_name)
                .append(data.county_name)
                .append(data.town_name)
                .append(data.address);
        holder.mBinding.address.setText(stringBuffer.toString());
        // Utils.intToMoney formats the income from its int value for display.
        holder.mBinding.tvIncome.setText(Utils.intToMoney(data.today_income));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public final DealerCabinetListItemBinding mBinding;

        public ViewHolder(DealerCabinetListItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
