/*
 * Binds a text chat bubble for a UserChatBean. Every bind first hides both bubbles and both tips.
 * bMy then chooses the right-aligned bubble for sent messages or the left-aligned one for received
 * messages, and fills its text and the tip under it.
 */
package com.app.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatType1Binding;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class ChatItem1Provider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItem1Provider.ItemViewVH> {

    /**
     * Keeps the binding so onBind reaches the bubble views without looking them up.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatType1Binding mBinding;

        public ItemViewVH(CustomChatType1Binding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public void onBind(@NonNull ItemViewVH ItemViewVH, int position, UserChatBean itemData) {
        // 初始化成不显示
        ItemViewVH.mBinding.textBack.setVisibility(View.GONE);
        ItemViewVH.mBinding.textBackMy.setVisibility(View.GONE);
        ItemViewVH.mBinding.textTips.setVisibility(View.GONE);
        ItemViewVH.mBinding.textTipsMy.setVisibility(View.GONE);

        // A positive bMy means sent and zero means received; a negative value matches neither
        // branch, leaving every part hidden and the gravity as the recycled view had it.
        if (itemData.bMy > 0) {    // 我发送的信息
            ItemViewVH.mBinding.chatBack.setGravity(Gravity.RIGHT);

            ItemViewVH.mBinding.textBackMy.setVisibility(View.VISIBLE);
            ItemViewVH.mBinding.chatTextMy.setText(itemData.getSzChat());
            String strTime = itemData.getTimeString();
            // getTimeString must not return null; an empty string leaves the tip hidden.
            if (strTime.length() > 0) {
                ItemViewVH.mBinding.textTipsMy.setVisibility(View.VISIBLE);
                ItemViewVH.mBinding.textTipsMy.setText(strTime);
            }

        } else if (itemData.bMy == 0) { // 收到的信息
            ItemViewVH.mBinding.chatBack.setGravity(Gravity.LEFT);
            ItemViewVH.mBinding.textBack.setVisibility(View.VISIBLE);
            ItemViewVH.mBinding.chatText.setText(itemData.getSzChat());
            // A message with no user id, no customer id and a positive other id gets the robot
            // notice instead of its time.
            if (itemData.dwUserID == 0 && itemData.dwOtherID > 0 && itemData.dwCustomerID == 0) {
                ItemViewVH.mBinding.textTips.setVisibility(View.VISIBLE);
                ItemViewVH.mBinding.textTips.setText("此消息由机器人回复");
            } else {
                ItemViewVH.mBinding.textTips.setVisibility(View.GONE);
                String strTime = itemData.getTimeString();
                if (strTime.length() > 0) {
                    ItemViewVH.mBinding.textTips.setVisibility(View.VISIBLE);
                    ItemViewVH.mBinding.textTips.setText(strTime);
                }
            }
        }
        int dwChatType = itemData.dwChatType;
        ItemViewVH.mBinding.chatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ItemViewVH.mBinding.chatTextMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, as RecyclerView attaches the item view itself.
        CustomChatType1Binding binding = CustomChatType1Binding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }


}
