/*
 * Binds MoneyLogBean records to list rows that show the remark, date, signed change and resulting
 * balance. setData takes the caller's list itself and redraws every row, so a list that the caller
 * appends to and passes back shows all of its items. Amounts are stored in hundredths and shown
 * with two decimals.
 */
package com.app.personalcenter.moneylog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.MoneyLogListItemBinding;
import com.data.bean.MoneyLogBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MoneyLogRecyclerViewAdapter extends RecyclerView.Adapter<MoneyLogRecyclerViewAdapter.ViewHolder> {

    private List<MoneyLogBean> mDataList = new ArrayList<>();
    private WeakReference<Context> mWeakReference;

    public MoneyLogRecyclerViewAdapter(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    public void setData(List<MoneyLogBean> list) {
        // Keeps the caller's list rather than a copy, and notifyDataSetChanged redraws every row
        // instead of animating only the changes.
        mDataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MoneyLogListItemBinding binding = MoneyLogListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoneyLogBean dataBean = mDataList.get(position);
        // Positive changes are drawn in red, and zero or negative changes in the second color.
        holder.mChangeView.setTextColor(dataBean.money > 0 ? Color.parseColor("#ff0000") : Color.parseColor("#2c78ad"));
        // money is in hundredths, so 1250 shows as "12.50" and -300 shows as "-3.00".
        holder.mChangeView.setText(String.format("%.2f", dataBean.money / 100d));
        // after, the balance following this change, uses the same hundredths scaling behind a
        // label.
        holder.mAfterView.setText(String.format("余额：%.2f", dataBean.after / 100d));
        holder.mRemarkView.setText(dataBean.remark);
        holder.mDateView.setText(dataBean.created_at);
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    /**
     * Caches the row's four text views from the binding so binding a row does not look them up
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mRemarkView;
        TextView mDateView;
        TextView mChangeView;
        TextView mAfterView;

        public ViewHolder(MoneyLogListItemBinding binding) {
            super(binding.getRoot());
            mRemarkView = binding.tvRemark;
            mDateView = binding.tvDate;
            mChangeView = binding.tvChange;
            mAfterView = binding.tvAfter;
        }

    }
}
