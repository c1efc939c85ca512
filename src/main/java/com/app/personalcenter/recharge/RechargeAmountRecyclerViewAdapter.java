/*
 * Renders the recharge amount grid from RechargeAmountData items using two layouts: fixed slots
 * for every item except the last, and a custom slot for the last, chosen by position. The custom
 * provider switches between a placeholder label, an input with the keyboard, and a selected amount
 * label, based on the checked and editing flags the activity sets. Pressing Done on the input
 * sends a local broadcast with RECHARGE_EDIT_DONE, which tells the activity to read and commit the
 * typed value, so the adapter never parses the input itself.
 */
package com.app.personalcenter.recharge;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.RechargeCustomAmountItemBinding;
import com.app.databinding.RechargeFixedAmountItemBinding;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

import org.xutils.x;

public class RechargeAmountRecyclerViewAdapter extends BaseMultiItemAdapter<RechargeAmountData> {

    /**
     * Action string shared with RechargeActivity's receiver filter, so the sender and receiver
     * must use this same constant.
     */
    public static final String RECHARGE_EDIT_DONE = "recharge.edit.done";
    // 不是最后一项，固定金额的按钮样式
    public static final int TYPE_FIXED_AMOUNT = 0;
    // 是最后一项，自定义金额的按钮样式
    public static final int TYPE_CUSTOM_AMOUNT = 1;

    public RechargeAmountRecyclerViewAdapter() {
        super();
        addItemType(TYPE_FIXED_AMOUNT, new FixedAmountProvider());
        addItemType(TYPE_CUSTOM_AMOUNT, new CustomAmountProvider());

        onItemViewType(new OnItemViewTypeListener<RechargeAmountData>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends RechargeAmountData> list) {

                // The view type depends on position rather than on the item, so the custom slot is
                // whichever item is last; e.g. with four items, position 3 gets
                // TYPE_CUSTOM_AMOUNT.
                if (list.size() - 1 == position)
                    return TYPE_CUSTOM_AMOUNT;
                return TYPE_FIXED_AMOUNT;
            }
        });
    }

    static class FixedAmountProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<RechargeAmountData, FixedAmountProvider.ViewHolder> {

        @Override
        public ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup group, int viewType) {
            return new ViewHolder(RechargeFixedAmountItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
        }

        @Override
        public void onBind(@NonNull ViewHolder holder, int position, @Nullable RechargeAmountData data) {
            holder.mBinding.amount.setText(data.amount + "元");
            // Checked slots get the selected background with white text; the others get the normal
            // background with black text.
            if (data.checked) {
                holder.mBinding.button.setBackgroundResource(R.drawable.btn_recharge_amount_selected);
                holder.mBinding.amount.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.mBinding.button.setBackgroundResource(R.drawable.btn_recharge_amount_normal);
                holder.mBinding.amount.setTextColor(Color.parseColor("#000000"));
            }
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            RechargeFixedAmountItemBinding mBinding;

            public ViewHolder(RechargeFixedAmountItemBinding binding) {
                super(binding.getRoot());
                this.mBinding = binding;
            }
        }
    }

    static class CustomAmountProvider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<RechargeAmountData, CustomAmountProvider.ViewHolder> {

        @Override
        public ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup group, int viewType) {
            return new ViewHolder(RechargeCustomAmountItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false));
        }

        @Override
        public void onBind(@NonNull ViewHolder holder, int position, @Nullable RechargeAmountData data) {
            // Three states: checked and editing shows the input, checked alone shows the chosen
            // amount as selected, and unchecked shows the placeholder.
            if (data.checked) {
                // The custom slot is checked and being edited. The previous amount is shown (blank
                // if 0), the input takes focus and the keyboard is shown.
                if (data.editing) {
                    if (data.amount > 0) {
                        holder.mBinding.editAmount.setText(String.valueOf(data.amount));
                    } else {
                        holder.mBinding.editAmount.setText("");
                    }
                    holder.mBinding.editAmount.setVisibility(View.VISIBLE);
                    holder.mBinding.editAmount.setFocusable(true);
                    holder.mBinding.editAmount.setFocusableInTouchMode(true);
                    holder.mBinding.editAmount.requestFocus();

                    // Shown once the row is attached again, as a detached view cannot take the keyboard.
                    final View editAmount = holder.mBinding.editAmount;
                    editAmount.post(new Runnable() {
                        @Override
                        public void run() {
                            InputMethodManager inputManager = (InputMethodManager) editAmount.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.showSoftInput(editAmount, 0);
                        }
                    });

                    holder.mBinding.amount.setVisibility(View.GONE);
                    // While editing, the button keeps the normal background even though the slot
                    // is checked.
                    holder.mBinding.button.setBackgroundResource(R.drawable.btn_recharge_amount_normal);
                } else {
                    holder.mBinding.amount.setText(data.amount + "元");
                    holder.mBinding.amount.setTextColor(Color.parseColor("#ffffff"));
                    holder.mBinding.amount.setVisibility(View.VISIBLE);
                    holder.mBinding.editAmount.setVisibility(View.GONE);
                    holder.mBinding.button.setBackgroundResource(R.drawable.btn_recharge_amount_selected);
                }
            } else {
                // Binding an unchecked custom slot resets its stored amount to 0. A custom amount
                // is therefore dropped once another slot is chosen and the grid redraws, and
                // picking the custom slot again starts from an empty input.
                data.amount = 0;
                holder.mBinding.editAmount.setText("");
                holder.mBinding.editAmount.setVisibility(View.GONE);
                holder.mBinding.amount.setText("自定义金额");
                holder.mBinding.amount.setTextColor(Color.parseColor("#000000"));
                holder.mBinding.amount.setVisibility(View.VISIBLE);
                holder.mBinding.button.setBackgroundResource(R.drawable.btn_recharge_amount_normal);
            }
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            RechargeCustomAmountItemBinding mBinding;

            public ViewHolder(RechargeCustomAmountItemBinding binding) {
                super(binding.getRoot());
                this.mBinding = binding;
                this.mBinding.editAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                    }
                });

                this.mBinding.editAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the Done action broadcasts. Returning false leaves the editor's
                        // default handling of the action in place, and the broadcast uses the
                        // application context from x.app() because the holder keeps no activity
                        // reference.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            Intent intent = new Intent(RECHARGE_EDIT_DONE);
                            LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                        }
                        return false;
                    }
                });
            }
        }
    }

}
