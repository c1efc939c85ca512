/*
 * Accepts an edit only if the resulting text is a plain amount with at most two decimal places.
 */
package com.app.base;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 金额输入：只允许数字和一个小数点，最多两位小数
 */
public class AmountInputFilter implements InputFilter {
    private static final Pattern AMOUNT = Pattern.compile("\\d*(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would look after the edit. For example, typing "4" after "12.3"
        // gives "12.34", which is allowed. A further digit gives "12.345", which is rejected by
        // returning an empty replacement.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return AMOUNT.matcher(result).matches() ? null : "";
    }
}
