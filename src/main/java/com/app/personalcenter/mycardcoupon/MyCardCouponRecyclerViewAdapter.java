/*
 * Turns coupon beans into list rows. The value text and type badge depend on the coupon type, the
 * threshold text on at_least, the status badge on status, and the validity text on two timestamps
 * in seconds. The fragment supplies rows through setData, which keeps the given list itself, so
 * rows appended to it by the fragment appear after the next notify.
 */
package com.app.personalcenter.mycardcoupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.MyCardcouponListItemBinding;
import com.data.bean.MyCardCouponInfoBean;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyCardCouponRecyclerViewAdapter extends RecyclerView.Adapter<MyCardCouponRecyclerViewAdapter.ViewHolder> {
    /**
     * Holds the constructor's context weakly, so the adapter does not keep it alive.
     */
    private WeakReference<Context> mWeakReference;
    /**
     * Starts empty so the count is 0 before the first setData.
     */
    private List<MyCardCouponInfoBean> mDataList = new ArrayList<>();

    public MyCardCouponRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    public void setData(List<MyCardCouponInfoBean> datas) {
        // Keeps the caller's list as is and rebinds every row.
        mDataList = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(MyCardcouponListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        MyCardCouponInfoBean data = mDataList.get(position);

        viewHolder.mNameView.setText(data.name);
        //卡卷类型 1现金券 2折扣券
        if (data.type == 1) {
            // Amount is stored in hundredths: money 1250 shows "¥12.50".
            viewHolder.mMoneyView.setText(String.format("¥%.2f", (float) data.money / 100));
            viewHolder.mTypeView.setImageResource(R.drawable.cardcoupon_type_1);
            viewHolder.mTypeView.setVisibility(View.VISIBLE);
        } else if (data.type == 2) {
            // The float cast avoids integer division: discount 850 shows "8.50折" rather than 8.
            viewHolder.mMoneyView.setText(String.format("%.2f折", (float) data.discount / 100));
            viewHolder.mTypeView.setImageResource(R.drawable.cardcoupon_type_3);
            viewHolder.mTypeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mMoneyView.setText("");
            viewHolder.mTypeView.setVisibility(View.GONE);
        }

        if (data.at_least > 0) {
            // Integer division drops the fraction: at_least 1999 shows 19, and 2000 shows 20.
            viewHolder.mLeastView.setText(String.format("满%d元可用", data.at_least / 100));
        } else {
            viewHolder.mLeastView.setText("不限制最低消费");
        }

        //状态
        if (data.status != 0) {
            // Status 1 uses the first badge, any other non-zero value the second, and 0 hides it.
            viewHolder.mStateView.setVisibility(View.VISIBLE);

            if (data.status == 1) {
                viewHolder.mStateView.setImageResource(R.drawable.cardcoupon_state_1);
            } else {
                viewHolder.mStateView.setImageResource(R.drawable.cardcoupon_state_2);
            }
        } else {
            viewHolder.mStateView.setVisibility(View.GONE);
        }

        // Uses the device's default time zone; the seconds are multiplied by 1000L, so the
        // milliseconds are computed as a long and large values do not overflow int.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        //日期
        viewHolder.mDateView.setText(String.format("使用期限:%s-%s", simpleDateFormat.format(new Date(data.start_at * 1000L)),
            simpleDateFormat.format(new Date(data.end_at * 1000L))));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Keeps the row's views from the binding so each bind reuses them instead of looking them up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mNameView;
        TextView mDateView;
        TextView mLeastView;
        TextView mMoneyView;
        TextView mOperatorView;
        ImageView mTypeView;
        ImageView mStateView;

        public ViewHolder(MyCardcouponListItemBinding binding) {
            super(binding.getRoot());

            mOperatorView = binding.tvOperator;
            mNameView = binding.tvName;
            mMoneyView = binding.tvMoney;
            mDateView = binding.tvDate;
            mLeastView = binding.tvLeast;
            mStateView = binding.ivState;
            mTypeView = binding.ivType;
        }
    }
}
