/*
 * Shows one shopping-cart entry (CartsBean) as a row in a BRVAH adapter4 multi-type list. onCreate
 * inflates the row layout and wraps its binding in ItemViewVH, and onBind fills that row from the
 * bean each time it is shown: product image, name, spec text, price, quantity picker and the buy
 * or unavailable state. Views are recycled, so onBind sets each view's state again rather than
 * relying on what a previous entry left in it.
 */
package com.app.shouye.gouwuche;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.app.R;
import com.app.databinding.AItemGouwucheBinding;
import com.app.shouye.Beans.CartsBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

public class GouWuCheItemProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<CartsBean, GouWuCheItemProvider.ItemViewVH>{

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // The view is not attached here (attachToParent is false) because RecyclerView adds the
        // returned holder's view itself.
        return new ItemViewVH(AItemGouwucheBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, @Nullable CartsBean beans) {

        if (beans.getProduct_image() != null) {
            // The image load is skipped when the image view's tag already equals this URL, so the
            // same picture is not reloaded on every rebind.
            if (!beans.getProduct_image().equals(holder.mBinding.image.getTag())) {
                // The default product drawable is used both while loading and on failure; the
                // memory cache is skipped, only the decoded resource is cached on disk, and there
                // is no fade-in.
                Glide.with(holder.mBinding.getRoot()).load(beans.getProduct_image()).
                        placeholder(R.drawable.a_img_default_shangpin).error(R.drawable.a_img_default_shangpin).
                        skipMemoryCache(true).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE). // 设置缓存策略
                        dontAnimate().
                        priority(Priority.NORMAL). // 设置图片加载的优先级
                        into(holder.mBinding.image);
            }
        } else {
            // Any pending Glide request on this view is cleared before the default drawable is
            // set, so a late load started for a recycled row cannot replace the default image.
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
        }

        holder.mBinding.tvName.setText(beans.getProduct_name());

        if (beans.getSpec_name_list() != null && !beans.getSpec_name_list().isEmpty()) {

            // The spec string goes through Utils to become a list and is then joined back with
            // single spaces for display.
            holder.mBinding.tvGuige.setText(Utils.ListStringToString(Utils.StringToListString(beans.getSpec_name_list()), " "));
            holder.mBinding.llGuige.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the spec line's space, so rows with and without
            // specs stay the same height.
            holder.mBinding.llGuige.setVisibility(View.INVISIBLE);
        }

        // current_price is an int that Utils.intToMoney turns into money text, and the yuan sign
        // is put in front.
        holder.mBinding.tvPrice.setText("¥" + Utils.intToMoney(beans.getCurrent_price()));

        holder.mBinding.numberSelector.setMaxValue(beans.getStock());
        // The picker's tag holds the cart entry id, so code that reads this picker later can tell
        // which cart entry it belongs to.
        holder.mBinding.numberSelector.setTag(beans.getId());
        // The quantity can go from 1 up to the current stock, starting at the amount already in
        // the cart.
        holder.mBinding.numberSelector.setMinDefaultNum(1).setMaxValue(beans.getStock()).setCurrentNum(beans.getProduct_num());
        holder.mBinding.numberSelector.setmOnClickInputListener(new NumberPickerView.OnClickInputListener(){

            @Override
            public void onWarningForInventory(int sotck) {

            }

            @Override
            public void onWarningMaxInput(int maxValue) {

            }

            @Override
            public void onWarningMinInput(int minValue) {

            }
        });


        // Order matters: expired (-1) and delisted (0) are checked before stock, so an expired
        // item shows 已失效 even when it is also short of stock. For example, with status 1, stock 2
        // and product_num 3, the third branch shows 缺货 and hides the select button.
        if (beans.getStatus() == -1) {
            // -1 已失效 0 下架 1 有货
            holder.mBinding.btnXz.setVisibility(View.GONE);
            holder.mBinding.tvCantbuy.setVisibility(View.VISIBLE);
            holder.mBinding.tvCantbuy.setText("已失效");
        }
        else if (beans.getStatus() == 0) {
            holder.mBinding.btnXz.setVisibility(View.GONE);
            holder.mBinding.tvCantbuy.setVisibility(View.VISIBLE);
            holder.mBinding.tvCantbuy.setText("下架");
        }
        else if (beans.getStock() < beans.getProduct_num()) {
            holder.mBinding.btnXz.setVisibility(View.GONE);
            holder.mBinding.tvCantbuy.setVisibility(View.VISIBLE);
            holder.mBinding.tvCantbuy.setText("缺货");
        }
        else if (beans.getStatus() == 1) {
            holder.mBinding.btnXz.setVisibility(View.VISIBLE);
            holder.mBinding.tvCantbuy.setVisibility(View.GONE);
        }
        // The selected state is applied after the status branches, whichever branch ran.
        holder.mBinding.btnXz.setSelected(beans.isbSelected());
    }

    /**
     * Keeps the generated binding so onBind can reach the row's views directly without looking
     * them up.
     */
    public static class ItemViewVH extends RecyclerView.ViewHolder {
        public AItemGouwucheBinding mBinding;

        public ItemViewVH(@NonNull AItemGouwucheBinding aItemGouwucheBinding) {
            super(aItemGouwucheBinding.getRoot());
            mBinding = aItemGouwucheBinding;
        }
    }
}
