/*
 * Row provider for RowsBean items in a BRVAH adapter4 multi-type list. onCreate inflates the
 * huodong type-3 item layout and keeps its binding in ItemViewVH. onBind writes no item data into
 * that row.
 */
package com.app.shouye.huodong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.AItemHuodongType3Binding;
import com.app.shouye.Beans.RowsBean;
import com.chad.library.adapter4.BaseMultiItemAdapter;

public class HuoDong2Item3Provider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<RowsBean, HuoDong2Item3Provider.ItemViewVH>{

    @NonNull
    @Override
    public HuoDong2Item3Provider.ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // The view is not attached here because RecyclerView adds the holder's view itself.
        return new HuoDong2Item3Provider.ItemViewVH(AItemHuodongType3Binding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBind(@NonNull HuoDong2Item3Provider.ItemViewVH holder, int position, @Nullable RowsBean rowsBean) {

    }

    /**
     * Keeps the generated binding so its views can be reached from the holder.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {

        public AItemHuodongType3Binding mBinding;

        public ItemViewVH(@NonNull AItemHuodongType3Binding aItemHuodongType3Binding) {
            super(aItemHuodongType3Binding.getRoot());
            mBinding = aItemHuodongType3Binding;
        }
    }
}
