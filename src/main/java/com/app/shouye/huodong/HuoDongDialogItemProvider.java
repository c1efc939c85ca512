/*
 * Binds each winner row in the prize dialog's grid: one item layout is inflated per view holder,
 * and each row shows a masked nickname.
 */
package com.app.shouye.huodong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemHuodongdialogType1Binding;
import com.app.shouye.Beans.ActivityPrize_usersBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class HuoDongDialogItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<ActivityPrize_usersBean.UserListBean, HuoDongDialogItemProvider.ItemViewVH> {
    @Override
    public void onBind(@NonNull ItemViewVH vh, int position, @Nullable ActivityPrize_usersBean.UserListBean item) {
        // 只保留昵称首字，其余替换为 *
        StringBuilder sb = new StringBuilder(item.getNickname());
        // Keeps the first character and replaces the rest with a single asterisk. "Alice" becomes
        // "A*", and "B" becomes "B*" because replace(1, 1, "*") inserts. An empty name becomes "*"
        // because min(1, 0) is 0.
        sb.replace(Math.min(1, sb.length()), sb.length(), "*");
        vh.mBinding.tvTagName.setText(sb);

    }

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself.
        AItemHuodongdialogType1Binding binding = AItemHuodongdialogType1Binding.inflate(LayoutInflater.from(context), parent,false);
        return new ItemViewVH(binding);
    }


    /**
     * Keeps the item binding so onBind can reach the name view directly.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemHuodongdialogType1Binding mBinding;
        public ItemViewVH(AItemHuodongdialogType1Binding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


}
