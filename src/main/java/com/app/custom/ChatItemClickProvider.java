/*
 * Binds a plain text chat item by copying szChat into chatText; it keeps no state and sets no
 * listeners.
 */
package com.app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatTypeClickBinding;
import com.chad.library.adapter4.BaseMultiItemAdapter;

/**
 * Serves as one item type of a BaseMultiItemAdapter: onCreate inflates the view and onBind fills
 * it.
 */
public class ChatItemClickProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItemClickProvider.ItemViewVH> {

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatTypeClickBinding mBinding;

        public ItemViewVH(CustomChatTypeClickBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public void onBind(@NonNull ItemViewVH itemViewVH, int position, UserChatBean itemData) {
        itemViewVH.mBinding.chatText.setText(itemData.szChat);
    }

    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, since RecyclerView adds the item view to its parent
        // itself.
        CustomChatTypeClickBinding binding = CustomChatTypeClickBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    /**
     * Holds the same binding type as ItemViewVH, but onCreate builds ItemViewVH.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomChatTypeClickBinding mBinding;

        public ViewHolder(CustomChatTypeClickBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
