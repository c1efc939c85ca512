/*
 * Supplies the view holders for address rows. onCreate inflates one row binding per holder and
 * keeps it in AddressViewHolder, while the adapter in AddressSelectorDialog fills in the name and
 * check mark itself.
 */
package com.app.shouye.address.AddressSelector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemAddressBinding;
import com.app.shouye.Beans.AreasBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class MyAddressProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<AreasBean, MyAddressProvider.AddressViewHolder> {

    public MyAddressProvider.AddressViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new AddressViewHolder(AItemAddressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Does nothing. The adapter's onBindViewHolder override reaches the row views through the
     * holder's mBinding.
     */
    public void onBind(@NonNull MyAddressProvider.AddressViewHolder holder, int position, @Nullable AreasBean item) {
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        public AItemAddressBinding mBinding;

        public AddressViewHolder(AItemAddressBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
