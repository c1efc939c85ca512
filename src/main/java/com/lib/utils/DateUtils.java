/*
 * Small date helpers: turns epoch milliseconds into a Date, compares two instants by local
 * calendar day, and splits a space-separated date-time string to take its date part.
 */
package com.lib.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {


    //获取date对象
    public static Date getDateFromTimestamp(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.getTime();
    }

    // 判断两个时间戳是否是同一天
    public static boolean isSameDay(long time1, long time2) {
        Date date1 = getDateFromTimestamp(time1);
        Date date2 = getDateFromTimestamp(time2);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String day1 = sdf.format(date1);
        String day2 = sdf.format(date2);
        // Day text is formatted in the device's default time zone, so two instants a minute apart
        // on either side of local midnight compare as different days.
        return day1.equals(day2);
    }


    /**
     * 将这个字符串转化为List列表
     */
    public static List<String> splitDate(String str) {
        if (TextUtils.isEmpty(str)) return null;
        // Returns a fixed-size list: "a b" gives ["a", "b"], and text without a space gives one
        // element.
        return Arrays.asList(str.split(" "));
    }

    /**
     * 获取特定格式中日期
     */
    public static String getSpecificDate(String str) {
        List<String> dataArray = splitDate(str);
        // Gives the text before the first space, or the whole string when it has none; null or
        // empty input gives null.
        if (dataArray != null && dataArray.size() > 0) return dataArray.get(0);
        return null;
    }
}
