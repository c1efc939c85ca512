/*
 * Row binder for the product list in BuyInfoDialog. It loads the product image with the same tag
 * check as the buy list rows. It then fills the name, quantity, unit price, line total and spec
 * text from the product. Money values go through Utils.intToMoney and are prefixed with character
 * 165, the yen/yuan sign.
 */
package com.app.shouye.buy.buyInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemBuyInfoBinding;
import com.app.shouye.Beans.ProductsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

public class BuyInfoItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<ProductsBean, BuyInfoItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public BuyInfoItemProvider.ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        AItemBuyInfoBinding binding = AItemBuyInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull final ItemViewVH holder, int position, @Nullable ProductsBean item) {
        // Same tag check as the buy list row: an unchanged URL skips reloading, and a null URL
        // shows the default image.
        if(item.getImage()!=null && !item.getImage().equals(holder.mBinding.image.getTag())){
            Glide.with(holder.mBinding.getRoot())
                    .load(item.getImage())
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .priority(Priority.NORMAL)
                    .into(holder.mBinding.image);
            holder.mBinding.image.setTag(item.getImage());
        }
        else if(item.getImage()==null){
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            holder.mBinding.image.setTag(null);
        }
        holder.mBinding.tvName.setText(item.getName());
        // A quantity of 0 hides the quantity text, though its text is still set below.
        holder.mBinding.tvNum.setVisibility(item.getNum()==0?View.GONE:View.VISIBLE);
        holder.mBinding.tvNum.setText("数量："+item.getNum());
        // Visibility depends on getPrice, while the unit price shown comes from getOriginal_price.
        holder.mBinding.tvPrice.setVisibility(item.getPrice()==0?View.GONE:View.VISIBLE);
        holder.mBinding.tvPrice.setText("单价："+(char)165+ Utils.intToMoney(item.getOriginal_price()));
        // The line total is the original price times the quantity, multiplied before formatting;
        // for example, original price 1500 and quantity 2 pass 3000 to intToMoney.
        holder.mBinding.tvPriceAll.setText(""+(char)165+ Utils.intToMoney(item.getOriginal_price()*item.getNum()));
        // The spec string is split into a list and rejoined with single spaces. With no specs the
        // view becomes INVISIBLE rather than GONE, so it still takes its space in the row.
        if(item.getSpec_name_list()!=null && !item.getSpec_name_list().isEmpty()){
            holder.mBinding.tvGuige.setText(Utils.ListStringToString(Utils.StringToListString(item.getSpec_name_list()), " "));
            holder.mBinding.tvGuige.setVisibility(View.VISIBLE);
        }
        else{
            holder.mBinding.tvGuige.setVisibility(View.INVISIBLE);
        }
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        /**
         * Binding held so onBind can set the row's views directly.
         */
        public AItemBuyInfoBinding mBinding;
        public ItemViewVH(AItemBuyInfoBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
