/*
 * Fills list rows from address beans through BaseQuickAdapter, which calls onCreateViewHolder to
 * inflate a row and onBindViewHolder to fill it. Each holder keeps its view binding, so binding a
 * row only sets texts and visibility.
 */
package com.app.shouye.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemAddressEditBinding;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.DataUtils;
import com.chad.library.adapter4.BaseQuickAdapter;

public class AddressRecyclerViewAdapter extends BaseQuickAdapter<AddressBean, AddressRecyclerViewAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        AItemAddressEditBinding mBinding;
        public ViewHolder(AItemAddressEditBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        AItemAddressEditBinding binding =
                AItemAddressEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent ,false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable AddressBean item) {
        holder.mBinding.tvName.setText(item.getContact());
        holder.mBinding.tvPhone.setText(item.getMobile());
        holder.mBinding.tvArea.setText(DataUtils.getAddressStr(item));
        holder.mBinding.tvAddress.setText(item.getAddress());
        // The marker shows only when is_default is 1. Setting GONE in every other case stops a
        // recycled row from keeping the marker of an earlier item.
        holder.mBinding.markDefaultAddress.setVisibility(item.getIs_default()== 1 ? View.VISIBLE : View.GONE);
    }
}
