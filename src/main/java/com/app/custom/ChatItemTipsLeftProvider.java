/*
 * Shows chat items of the left-aligned tips type as RecyclerView rows. onCreate inflates
 * CustomChatTypeTipsLeftBinding into an ItemViewVH, and onBind sets chatText from the item's
 * szChat. The adapter creates holders only when none can be recycled and binds on every display,
 * so everything shown must be set again in onBind.
 */
package com.app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatTypeTipsLeftBinding;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class ChatItemTipsLeftProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItemTipsLeftProvider.ItemViewVH> {
    @Override
    public void onBind(ItemViewVH viewHolder, int i, UserChatBean data) {
        viewHolder.mBinding.chatText.setText(data.szChat);
        viewHolder.mBinding.chatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Stores the binding so bound views are reached by field access on every bind.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatTypeTipsLeftBinding mBinding;
        public ItemViewVH(@NonNull CustomChatTypeTipsLeftBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because the RecyclerView inserts the returned row itself.
        return new ItemViewVH(CustomChatTypeTipsLeftBinding.inflate(LayoutInflater.from(context),viewGroup,false));
    }

    /**
     * The listener's generic type is ItemViewVH, so onCreate never returns this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        public final CustomChatTypeTipsLeftBinding mBinding;

        public ViewHolder(CustomChatTypeTipsLeftBinding binding) {
            super(binding.getRoot());


            mBinding = binding;
        }
    }
}
