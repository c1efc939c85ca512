/*
 * Shows each String item of a BaseMultiItemAdapter as the text of a return-dialog row. onCreate
 * inflates the row layout and wraps it in ItemViewVH. onBind copies the string into tvNum.
 */
package com.app.shouye.order.orderAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemOrderReturnDialogBinding;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class OrderReturnDialogItemProvider implements  BaseMultiItemAdapter.OnMultiItemAdapterListener<String, OrderReturnDialogItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the adapter's context and against the parent for layout params; attach is
        // false because RecyclerView adds the row itself.
        AItemOrderReturnDialogBinding binding = AItemOrderReturnDialogBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH vh, int position, @Nullable String str) {
        // A null item shows as empty text.
        vh.mBinding.tvNum.setText(str);
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public  AItemOrderReturnDialogBinding mBinding;

        public ItemViewVH(AItemOrderReturnDialogBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
