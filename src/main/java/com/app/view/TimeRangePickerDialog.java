/*
 * Lets the user pick a start time and an end time on two 24-hour pickers and returns them as one
 * "HH:mm-HH:mm" string. The constructor stores the initial range, and onCreate parses it into the
 * pickers. Each button dismisses the dialog and then reports to the listener set through
 * setClickListener. The listener is read at click time, so it can be set any time before a button
 * is pressed.
 */
package com.app.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatDialog;

import com.app.R;

import java.util.Locale;

/**
 * 营业时间选择，结果形如"09:00-21:00"
 */
public class TimeRangePickerDialog extends AppCompatDialog {
    private final String mTimeRange;
    /**
     * Optional. While it is null, both buttons only dismiss the dialog.
     */
    private OnClickListener mClickListener;
    private TimePicker mStart;
    private TimePicker mEnd;

    public interface OnClickListener {
        void onConfirm(String timeRange);

        void onCancel();
    }

    /**
     * @param timeRange 当前的营业时间，格式不对时从09:00-21:00开始
     */
    public TimeRangePickerDialog(Activity activity, String timeRange) {
        super(activity, R.style.MillionDialogStyle);
        mTimeRange = timeRange;
    }

    public void setClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.time_range_picker_dialog);
        mStart = findViewById(R.id.timePickerStart);
        mEnd = findViewById(R.id.timePickerEnd);
        mStart.setIs24HourView(true);
        mEnd.setIs24HourView(true);
        // Default hours and minutes, 09:00 to 21:00. They are used when the stored range is null
        // or does not match the pattern.
        int[] time = {9, 0, 21, 0};
        // The pattern allows one or two hour digits and exactly two minute digits. For example,
        // "9:30-18:00" matches, while "9:3-18:00" keeps the defaults.
        if (mTimeRange != null && mTimeRange.matches("\\d{1,2}:\\d{2}-\\d{1,2}:\\d{2}")) {
            // Splitting on a colon or a dash gives exactly four numeric parts for a matching
            // string: "9:30-18:00" becomes 9, 30, 18 and 0.
            String[] parts = mTimeRange.split("[:-]");
            for (int i = 0; i < 4; i++) {
                time[i] = Integer.parseInt(parts[i]);
            }
        }
        mStart.setHour(time[0]);
        mStart.setMinute(time[1]);
        mEnd.setHour(time[2]);
        mEnd.setMinute(time[3]);
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, on both buttons.
                dismiss();
                if (mClickListener != null) {
                    mClickListener.onCancel();
                }
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mClickListener != null) {
                    // Every field is padded to two digits, so start 9:05 and end 18:00 give
                    // "09:05-18:00". The start time is not required to come before the end time.
                    mClickListener.onConfirm(String.format(Locale.CHINA, "%02d:%02d-%02d:%02d",
                            mStart.getHour(), mStart.getMinute(), mEnd.getHour(), mEnd.getMinute()));
                }
            }
        });
    }
}
