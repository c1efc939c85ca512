// Stand-in for jzxiang's TimePickerDialog (com.jzxiang.pickerview): a DialogFragment with number pickers for year,
// month and (for YEAR_MONTH_DAY) day; OK hands the chosen time to the callback.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * Any type other than YEAR_MONTH_DAY shows only the year and month pickers and reports day 1,
 * whereas jzxiang's dialog also offers types with hours and minutes and shows wheels to match.
 */
public class TimePickerDialog extends DialogFragment {
    private Type mType = Type.YEAR_MONTH_DAY;
    private int mThemeColor;
    private String mTitle;
    private long mMillseconds = System.currentTimeMillis();
    private OnDateSetListener mCallBack;

    public static class Builder {
        private final TimePickerDialog d = new TimePickerDialog();

        public Builder setType(Type type) {
            d.mType = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            d.mThemeColor = color;
            return this;
        }

        public Builder setTitleStringId(String title) {
            d.mTitle = title;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            d.mMillseconds = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            d.mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return d;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mMillseconds);
        NumberPicker year = picker(1970, 2100, c.get(Calendar.YEAR));
        NumberPicker month = picker(1, 12, c.get(Calendar.MONTH) + 1);
        NumberPicker day = picker(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener days = (p, o, n) -> { // the day range follows the chosen month
            Calendar m = Calendar.getInstance();
            m.clear();
            m.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(m.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        LinearLayout row = new LinearLayout(requireContext());
        row.addView(year, new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(month, new LinearLayout.LayoutParams(0, -2, 1));
        if (mType == Type.YEAR_MONTH_DAY) row.addView(day, new LinearLayout.LayoutParams(0, -2, 1));
        return new AlertDialog.Builder(requireContext())
                .setTitle(mTitle)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (DialogInterface dialog, int which) -> {
                    c.set(year.getValue(), month.getValue() - 1, mType == Type.YEAR_MONTH_DAY ? day.getValue() : 1);
                    if (mCallBack != null) mCallBack.onDateSet(this, c.getTimeInMillis());
                })
                .create();
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(requireContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        return p;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The theme colour tints only the OK button, whereas jzxiang's dialog uses it for its
        // header bar.
        if (mThemeColor != 0) ((AlertDialog) getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mThemeColor);
    }
}
