// Stand-in for jzxiang's pickerview Type (com.jzxiang.pickerview.data): which fields the TimePickerDialog offers.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY, YEAR_MONTH
}
