/*
 * Masks text by keeping its first and last characters around one asterisk, e.g. "abcdef" gives
 * "a*f", "ab" gives "a*", and null, empty or one character gives "*".
 */
package com.lib.utils;

import android.text.TextUtils;

public class StringUtils {
    public static String blurText(String text) {
        if (TextUtils.isEmpty(text)) {
            return "*";
        }
        int length = text.length();
        if (length <= 1) {
            return "*";
        }
        if (length == 2) {
            return text.substring(0, 1) + "*";
        }
        return text.substring(0, 1) + "*" + text.substring(length - 1, length);
    }

}
