/*
 * Row binder for UserListMultiAdapter that shows one UserDataBean per row. onCreate inflates the
 * row binding into an ItemViewVH. onBind sets a tap handler that opens CustomMsgActivity with the
 * user's id and nickname, logs the bean, and calls UpdateUserData. UpdateUserData fills in the
 * name, time, unread count and consulting status.
 */
package com.app.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.custom.Beans.UserDataBean;
import com.app.databinding.CustomUserTypeInfo1Binding;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.LOG;

public class UserItem1Provider implements BaseMultiItemAdapter
        .OnMultiItemAdapterListener<UserDataBean, UserItem1Provider.ItemViewVH> {

    @Override
    public void onBind(@NonNull final ItemViewVH vh, int position, @Nullable final UserDataBean data) {

        CustomUserTypeInfo1Binding mBinding = vh.mBinding;

        // The listener is replaced on every bind because holders are reused, and each new listener
        // captures the current row's data.
        vh.mBinding.userPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mintent = new Intent(view.getContext(), CustomMsgActivity.class);
                mintent.putExtra("dwUserID", data.dwUserID);
                mintent.putExtra("szNickName", data.szNickName);
                view.getContext().startActivity(mintent);
            }
        });
        LOG.info("更新用户控件", data.ToJson());
        UpdateUserData(data, mBinding);
    }

    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new ItemViewVH(CustomUserTypeInfo1Binding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    /**
     * Keeps the binding so onBind can reach the row's views without lookups.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomUserTypeInfo1Binding mBinding;

        public ItemViewVH(CustomUserTypeInfo1Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * A nickname "tea" with id 5 shows "tea(ID:5)"; an empty nickname with id 5 shows "茶友5".
     */
    public void UpdateUserData(UserDataBean ub, CustomUserTypeInfo1Binding mBinding) {

        String szSetName = "";
        if (ub.szNickName.length() > 0)
            szSetName = ub.szNickName + String.format("(ID:%d)", ub.dwUserID);
        else
            szSetName = "茶友" + String.format("%d", ub.dwUserID);
        mBinding.userName.setText(szSetName);
        String szTime = ub.szTime;
        mBinding.userTime.setText(szTime);
        // With 3 unread messages the count reads "[3条]" followed by the note and the new-message
        // mark is shown. Otherwise only the note appears and the mark is set to GONE, so a reused
        // row does not keep another user's mark.
        if (ub.lNewChat > 0) {
            String szCountName = "";
            szCountName = String.format("[%d条]", ub.lNewChat) + ub.szNote;
            mBinding.userCount.setText(szCountName);
            mBinding.userNewChatMark.setVisibility(View.VISIBLE);
        } else {
            mBinding.userCount.setText(ub.szNote);
            mBinding.userNewChatMark.setVisibility(View.GONE);
        }

        Integer szOtherColor = Color.parseColor("#898989");
        String szOther = "";
        // A positive lOnServer shows "咨询中" in red; zero or below shows "已退出" in grey.
        if (ub.lOnServer > 0) {
            szOtherColor = Color.parseColor("#ff0000");
            szOther = "咨询中";
        } else {
            szOtherColor = Color.parseColor("#898989");
            szOther = "已退出";
        }
        mBinding.userOther.setText(szOther);
        mBinding.userOther.setTextColor(szOtherColor);
        LOG.info("更新用户控件", "完成:" + szOther);
    }
}
