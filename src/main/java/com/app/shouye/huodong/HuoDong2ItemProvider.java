/*
 * Row provider for items that are plain Strings in a BRVAH adapter4 multi-type list. onCreate
 * inflates the huodong type-2 item layout and keeps its binding in ItemViewVH. onBind writes no
 * item data into that row.
 */
package com.app.shouye.huodong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemHuodongType2Binding;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class HuoDong2ItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<String, HuoDong2ItemProvider.ItemViewVH>{

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // The view is not attached here because RecyclerView adds the holder's view itself.
        return new ItemViewVH(AItemHuodongType2Binding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable String s) {

    }

    /**
     * Keeps the generated binding so its views can be reached from the holder.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {

        public AItemHuodongType2Binding mBinding;

        public ItemViewVH(@NonNull AItemHuodongType2Binding aItemHuodongType2Binding) {
            super(aItemHuodongType2Binding.getRoot());
            mBinding = aItemHuodongType2Binding;
        }
    }
}
