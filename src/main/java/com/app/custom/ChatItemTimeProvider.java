/*
 * Shows a centred time or separator line whose text is the bean's chat text, using a single bound
 * view with no state.
 */
package com.app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatTypeTimeBinding;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class ChatItemTimeProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItemTimeProvider.ItemViewVH> {

    /**
     * Holder that onCreate builds; it wraps the binding for the time line layout.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatTypeTimeBinding mBinding;

        public ItemViewVH(CustomChatTypeTimeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
    /**
     * Public holder with the same binding type; this class creates ItemViewVH instead.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomChatTypeTimeBinding mBinding;

        public ViewHolder(CustomChatTypeTimeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable UserChatBean data) {
        // The chat text is shown as it is, with no formatting.
        holder.mBinding.chatText.setText(data.szChat);

        // The empty listener still makes the label clickable, so taps on it are consumed and do
        // nothing.
        holder.mBinding.chatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new ItemViewVH(CustomChatTypeTimeBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
