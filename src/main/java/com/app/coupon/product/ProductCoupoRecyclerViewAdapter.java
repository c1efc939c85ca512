/*
 * Shows a product's coupons as rows and lets the user claim one. setData keeps the caller's list
 * and redraws. onBindViewHolder turns each CouponListBean's cent amounts into price, discount and
 * threshold text, and picks the button label from the disabled flag and the fetch counts. A click
 * re-reads the row from the tagged position, applies the same two checks, and calls
 * RequestCouponGet. Its callbacks update that same bean and refresh the list, so the next bind
 * shows the new state.
 */
package com.app.coupon.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ProductCardcouponListItemBinding;
import com.app.shouye.Beans.CouponListBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCoupoRecyclerViewAdapter extends RecyclerView.Adapter<ProductCoupoRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the context weakly, so the adapter does not keep it from being collected.
     */
    private WeakReference<Context> mWeakReference;
    private List<CouponListBean> mDataList = new ArrayList<>();

    /**
     * 构造方法
     */
    public ProductCoupoRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<Context>(context);
    }

    /**
     * 设置数据源
     */
    public void setData(List<CouponListBean> list) {
        // The list itself is kept, not a copy, and must not be null because getItemCount calls
        // size() on it.
        mDataList = list;
        notifyDataSetChanged();
    }

    /**
     * 创建对象
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductCardcouponListItemBinding mBinding = ProductCardcouponListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder viewHolder = new ViewHolder(mBinding);
        return viewHolder;
    }

    /**
     * 设置属性数据
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CouponListBean couponInfo = mDataList.get(position);

        holder.mNameView.setText(couponInfo.getName());

        // Type 1 is a fixed amount in cents, e.g. money 1550 shows "¥15.50"; any other type shows
        // the discount the same way, e.g. 850 shows "8.50折".
        if (couponInfo.getType() == 1) {
            holder.mMoneyView.setText(String.format("¥%.2f", (float) couponInfo.getMoney() / 100.0f));
        } else {
            holder.mMoneyView.setText(String.format("%.2f折", (float) couponInfo.getDiscount() / 100.0f));
        }

        if (couponInfo.getAt_least() > 0) {
            // Integer division drops the cents, so at_least 15050 shows "满150元可用".
            holder.mLeastView.setText(String.format("满%d元可用", couponInfo.getAt_least() / 100));
        } else {
            holder.mLeastView.setText("不限制最低消费");
        }

        // The disabled flag is checked before the fetch count, and a max_fetch of 0 or less never
        // yields "已领取". Rows that fall through get the layout's original label, so a recycled view
        // does not keep the text of an earlier row.
        if (couponInfo.getDisable())
            holder.mOperatorView.setText("已被领取完");
        else if (couponInfo.getUser_fetch_num() >= couponInfo.getMax_fetch() && couponInfo.getMax_fetch() > 0)
            holder.mOperatorView.setText("已领取");
        else
            holder.mOperatorView.setText(holder.mDefaultOperatorText);

        // The position is stored on the view and read back on click; notifyDataSetChanged rebinds
        // every row, so the tag is rewritten whenever the list changes.
        holder.mOperatorView.setTag(position);
        holder.mOperatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                CouponListBean couponListBean = mDataList.get(position);
                // Same checks as the label above, so a row showing "已被领取完" or "已领取" ignores
                // clicks.
                if (couponListBean.getDisable())
                    return;
                if (couponListBean.getUser_fetch_num() >= couponListBean.getMax_fetch() && couponListBean.getMax_fetch() > 0)
                    return;
                RequestCouponGet(holder, couponListBean);
            }

        });
    }

    /**
     * 获取数量
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 优惠卡记录项视图
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mLeastView;
        TextView mDateView;
        TextView mMoneyView;
        TextView mNameView;
        TextView mOperatorView;
        CharSequence mDefaultOperatorText;

        public ViewHolder(ProductCardcouponListItemBinding mBinding) {
            super(mBinding.getRoot());
            mOperatorView = mBinding.tvOperator;
            // Saved once from the inflated layout so onBindViewHolder can restore it on recycled
            // rows.
            mDefaultOperatorText = mOperatorView.getText();
            mNameView = mBinding.tvName;
            mMoneyView = mBinding.tvMoney;
            mDateView = mBinding.tvDate;
            mLeastView = mBinding.tvLeast;
        }
    }

    /**
     * Posts the coupon id to the claim endpoint and updates the bean in place from the reply.
     */
    private void RequestCouponGet(ViewHolder holder, final CouponListBean coupoonInfo) {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("coupon_id", coupoonInfo.getId() + "");
        Type type = new TypeToken<HttpResult<Object>>() {
        }.getType();
        new MCHttp<Object>(null, HttpConstant.API_FETCH_CARDCOUPON,
                objectMap, "领取优惠券", true, null) {
            @Override
            protected void _onSuccess(Object data, String msg, String title, Object tag) {
                // The local count is bumped instead of reloading. For example, max_fetch 2 and
                // user_fetch_num 1 becomes 2, which reaches the limit, so the list is redrawn and
                // the row reads "已领取"; below the limit the label would not change, so no redraw is
                // done.
                coupoonInfo.setUser_fetch_num(coupoonInfo.getUser_fetch_num() + 1);
                if (coupoonInfo.getUser_fetch_num() >= coupoonInfo.getMax_fetch() && coupoonInfo.getMax_fetch() > 0)
                    notifyDataSetChanged();
                MessageTipUtils.toast("领取成功");
            }

            @Override
            protected void _onCodeError(int code, String msg, String title, Object tag) {
                // 被领完了
                if (code == 1002) {
                    // Marking the bean disabled makes the redraw show "已被领取完" and makes later
                    // clicks return early.
                    coupoonInfo.setDisable(true);
                    notifyDataSetChanged();
                }
                MessageTipUtils.toast(msg);
            }

            @Override
            protected void _onError(int code, String message, Object tag) {
            }
        }.Post();
    }

}
