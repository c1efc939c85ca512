// Stand-in for jzxiang's pickerview OnDateSetListener (com.jzxiang.pickerview.listener): gets the chosen time.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
