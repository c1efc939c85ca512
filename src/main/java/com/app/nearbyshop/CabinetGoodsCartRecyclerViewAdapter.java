/*
 * Adapter for the cart list of cabinet goods. Each CabinetGoodsBean.Data row is bound to an
 * inflated CabinetGoodsCartItemBinding held by ViewHolder, which shows its image, name,
 * description, formatted price and its cart count in the number picker.
 */
package com.app.nearbyshop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.CabinetGoodsCartItemBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.nearbyshop.CabinetGoodsBean;
import com.lib.utils.Utils;

import org.xutils.x;

/**
 * 关于推荐商品购物车列表数据的适配器
 */
public class CabinetGoodsCartRecyclerViewAdapter extends BaseQuickAdapter<CabinetGoodsBean.Data, CabinetGoodsCartRecyclerViewAdapter.ViewHolder> {


    @Override
    protected ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Inflated against the parent with attachToRoot false, so the item gets layout params from
        // the parent while RecyclerView itself attaches the view.
        return new ViewHolder(CabinetGoodsCartItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, int i, CabinetGoodsBean.Data item) {
        // Glide is bound to the application context, so the load follows the app lifecycle rather
        // than a screen's; a failed load shows the default goods image.
        Glide.with(x.app())
                .load(item.image)
                .error(R.drawable.a_img_default_shangpin)
                .into(viewHolder.mBinding.icon);
        viewHolder.mBinding.tvName.setText(item.name);
        viewHolder.mBinding.tvSpec.setText(item.desc);
        viewHolder.mBinding.tvPrice.setText(Utils.intToMoney(item.price));
        viewHolder.mBinding.numberPicker.setCurrentNum(item.cart_count);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public final CabinetGoodsCartItemBinding mBinding;

        public ViewHolder(CabinetGoodsCartItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

}
