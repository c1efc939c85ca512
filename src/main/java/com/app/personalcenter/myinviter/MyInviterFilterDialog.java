/*
 * A modal form for picking four optional dates: the start and end of an order range and the start
 * and end of a cash range. Each date button opens a DatePickerDialog seeded from its own Calendar,
 * or from today on first use, and capped at the current day. The chosen day is written back into
 * that Calendar and shown as "yyyy-MM-dd" in the matching TextView. Search reads the four
 * TextViews rather than the Calendars, passes their strings (empty when unset) to the listener and
 * dismisses. The owner activity must be set before any date button is tapped, because the pickers
 * are built on getOwnerActivity().
 */
package com.app.personalcenter.myinviter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.MyInviterFilterDialogBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MyInviterFilterDialog extends Dialog {
    /**
     * Backing calendars. Null means not picked yet; each is created on the first tap of its button
     * and kept afterwards, so its picker reopens on the last chosen day.
     */
    Calendar mOrderStartTime = null;
    Calendar mOrderEndTime = null;
    Calendar mCashStartTime = null;
    Calendar mCashEndTime = null;

    /**
     * Display labels; the search result is built from their text.
     */
    TextView mOrderStartTimeView;
    TextView mOrderEndTimeView;
    TextView mCashStartTimeView;
    TextView mCashEndTimeView;

    /**
     * Optional; when null, Search only dismisses the dialog.
     */
    private OnSearchListener onSearchListener;

    public MyInviterFilterDialog(@NonNull Context context) {
        super(context, R.style.MillionDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyInviterFilterDialogBinding binding = MyInviterFilterDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mOrderStartTimeView = binding.btnOrderStarttime;
        mOrderEndTimeView = binding.btnOrderEndtime;
        mCashStartTimeView = binding.btnCashStarttime;
        mCashEndTimeView = binding.btnCashEndtime;
        // Labels start empty, so an untouched field reaches the listener as an empty string, and
        // MyInviterFragment omits that filter.
        mOrderStartTimeView.setText("");
        mOrderEndTimeView.setText("");
        mCashStartTimeView.setText("");
        mCashEndTimeView.setText("");
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClicked(view.getId());
            }
        });

        Window window = getWindow();
        // Full screen width with height fitted to the content; this runs after setContentView so
        // the window layout applies to the inflated view.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setSearchListener(OnSearchListener listener) {
        this.onSearchListener = listener;
    }

    public void onClicked(int id) {
        // Cancel never calls the listener, so whatever filters the caller already has stay in
        // effect.
        if (id == R.id.btn_cancel) {
            dismiss();
        }
        else if (id == R.id.btn_reset) {
            // Reset clears both the calendars and the labels but leaves the dialog open; the
            // caller hears nothing until Search is pressed.
            mOrderStartTime = null;
            mOrderEndTime = null;
            mCashStartTime = null;
            mCashEndTime = null;
            mOrderStartTimeView.setText("");
            mOrderEndTimeView.setText("");
            mCashStartTimeView.setText("");
            mCashEndTimeView.setText("");
        }
        else if (id == R.id.btn_search) {
            // Values are taken from the labels, so each one is either "yyyy-MM-dd" or "".
            String start = mOrderStartTimeView.getText().toString();
            String end = mOrderEndTimeView.getText().toString();
            String cashStart = mCashStartTimeView.getText().toString();
            String cashEnd = mCashEndTimeView.getText().toString();
            if (onSearchListener != null) {
                onSearchListener.onSearch(start, end, cashStart, cashEnd);
            }
            dismiss();
        }
        else if (id == R.id.btn_order_starttime) {
            // The first tap seeds the picker with the current day.
            if (mOrderStartTime == null) {
                mOrderStartTime = Calendar.getInstance();
            }
            DatePickerDialog dialog = new DatePickerDialog(getOwnerActivity(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Calendar months are zero-based like the picker's, so they pass
                            // straight through; month 2 formats as "03".
                            mOrderStartTime.set(year, month, dayOfMonth);
                            // Only the date is formatted, so the time of day kept from
                            // Calendar.getInstance never shows.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            mOrderStartTimeView.setText(dateFormat.format(mOrderStartTime.getTime()));
                        }
                    }, mOrderStartTime.get(Calendar.YEAR), mOrderStartTime.get(Calendar.MONTH), mOrderStartTime.get(Calendar.DAY_OF_MONTH));
            // The maximum is the moment the picker opens, so no future day can be chosen.
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            // Tapping outside closes the picker without changing the field.
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
        else if (id == R.id.btn_order_endtime) {
            // Same flow as the order start date, backed by mOrderEndTime and its label.
            if (mOrderEndTime == null) {
                mOrderEndTime = Calendar.getInstance();
            }
            DatePickerDialog dialog = new DatePickerDialog(getOwnerActivity(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            mOrderEndTime.set(year, month, dayOfMonth);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            mOrderEndTimeView.setText(dateFormat.format(mOrderEndTime.getTime()));
                        }
                    }, mOrderEndTime.get(Calendar.YEAR), mOrderEndTime.get(Calendar.MONTH), mOrderEndTime.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
        else if (id == R.id.btn_cash_starttime) {
            // Same flow, backed by mCashStartTime and its label.
            if (mCashStartTime == null) {
                mCashStartTime = Calendar.getInstance();
            }
            DatePickerDialog dialog = new DatePickerDialog(getOwnerActivity(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            mCashStartTime.set(year, month, dayOfMonth);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            mCashStartTimeView.setText(dateFormat.format(mCashStartTime.getTime()));
                        }
                    }, mCashStartTime.get(Calendar.YEAR), mCashStartTime.get(Calendar.MONTH), mCashStartTime.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
        else if (id == R.id.btn_cash_endtime) {
            // Same flow, backed by mCashEndTime and its label.
            if (mCashEndTime == null) {
                mCashEndTime = Calendar.getInstance();
            }
            DatePickerDialog dialog = new DatePickerDialog(getOwnerActivity(),
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            mCashEndTime.set(year, month, dayOfMonth);
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            mCashEndTimeView.setText(dateFormat.format(mCashEndTime.getTime()));
                        }
                    }, mCashEndTime.get(Calendar.YEAR), mCashEndTime.get(Calendar.MONTH), mCashEndTime.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }

    /**
     * Receives the four labels in the order order start, order end, cash start, cash end; each is
     * "yyyy-MM-dd" or empty.
     */
    public interface OnSearchListener {
        void onSearch(String orderStart, String orderEnd, String depositStart, String depositEnd);
    }
}
