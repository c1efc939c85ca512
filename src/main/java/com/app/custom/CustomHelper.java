/*
 * Static helpers for the chat-log code. They format the local clock, or the clock shifted by
 * mTimeServerDiff milliseconds, as text in fixed patterns such as yyyy-MM-dd HH:mm:ss, and parse
 * that pattern back. They also pick the earlier or later of two such strings, spot chat messages
 * that ask for a person, and build display names and per-agent keys. Every method is static and
 * the instance from getInstance holds no state, so calls need no order. The zero-padded,
 * fixed-width patterns are what let plain string comparison stand in for time comparison.
 */
package com.app.custom;

import com.app.custom.Beans.UserDataBean;
import com.data.utils.DataUtils;
import com.lib.utils.LOG;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomHelper {
    /**
     * Phrases matched anywhere inside a message by isAskCustomChat.
     */
    private static String[] CUSTOM_ASK_HAVE_CHAT = {"转人工","人工客服"};
    /**
     * Values matched only against the whole message by isAskCustomChat; an entry may also appear
     * in the substring list above.
     */
    private static String[] CUSTOM_ASK_CHAT = {"人工","转人工","999"};

    private static CustomHelper mDBHelper = null;
    /**
     * Millisecond offset added to the local clock by getCurServerDateTimeString; 0 leaves the
     * local time unchanged.
     */
    public static long mTimeServerDiff =0;
    public static int mCustomID=0;
    public static int mNewCustom=0;
    public static int mNewUser=0;

    /**
     * Lazily creates one shared instance; the log helper uses it to reach the static formatters.
     */
    public static CustomHelper getInstance() {
        if (mDBHelper == null) {
            LOG.debug("CustomHelper", "Create");
            mDBHelper = new CustomHelper();
        }
        return mDBHelper;
    }

    public static String getCurServerDateTimeString() {
        Date now = new Date();
        // Shifts the local time by the stored offset, e.g. an offset of -2000 formats a time two
        // seconds behind the device clock.
        now = new Date(now.getTime() + mTimeServerDiff);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(now);
        return dateString;
    }

    static boolean isMyTest() {
        // True only when the current user's mobile equals one of the two fixed values.
        if (DataUtils.getUserInfo().mobile.equals("10000000001") ||DataUtils.getUserInfo().mobile.equals("10000000002")) return true;
        return false;
    }

    public static String getCurDateTimeString() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(now);
        return dateString;
    }

    public static String transDateTimeToString( Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(date);
        return dateString;
    }

    public static String transDateToString( Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(date);
        return dateString;
    }

    public static String transTimeToString( Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String dateString = formatter.format(date);
        return dateString;
    }

    public static String transTimeNoSecondToString( Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * Parses the yyyy-MM-dd HH:mm:ss pattern; any exception, including for unparsable or null
     * text, is swallowed and null is returned, so callers must check for null.
     */
    public static Date transDateStringToDate( String dateString) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dt=formatter.parse(dateString);
            return dt;
        }catch ( Exception ex) {

        }
        return null;
    }

    public static String getCurDateString() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = formatter.format(now);
        return dateString;
    }

    public static String getCurTimeString() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        String dateString = formatter.format(now);
        return dateString;
    }

    public static String getCurTimeNoSecondString() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String dateString = formatter.format(now);
        return dateString;
    }

    /**
     * Returns today at 00:00:00 moved by nDay whole 24-hour days, e.g. nDay = -1 gives yesterday's
     * midnight and nDay = 0 today's.
     */
    public static String getBeginDataTimeByDay(int nDay) {
        Date now = new Date();
        now.setHours(0);
        now.setMinutes(0);
        now.setSeconds(0);

        now = new Date(now.getTime() + 1000L * 60 * 60 * 24 * nDay);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(now);
        return dateString;
    }

    /**
     * Same as getBeginDataTimeByDay but anchored at 23:59:59, so nDay = 0 gives the last second of
     * today.
     */
    public static String getEndDataTimeByDay(int nDay) {
        Date now = new Date();
        now.setHours(23);
        now.setMinutes(59);
        now.setSeconds(59);

        now = new Date(now.getTime() + 1000L * 60 * 60 * 24 * nDay);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(now);
        return dateString;
    }

    /**
     * A null or empty argument loses to the other one; when both are empty, szDate1 is returned.
     * Otherwise text order decides, which matches time order for the yyyy-MM-dd HH:mm:ss pattern
     * because every field is zero-padded.
     */
    public static String getMinDataTime( String szDate1, String szDate2) {
        if (szDate2==null ||  szDate2.length()==0) return szDate1;
        if (szDate1==null || szDate1.length()==0) return szDate2;
        if (szDate1.compareTo(szDate2)>0) return szDate2;
        return szDate1;
    }

    /**
     * Mirror of getMinDataTime that returns the later string under the same null and empty rules.
     */
    public static String getMaxDataTime( String szDate1, String szDate2) {
        if (szDate2==null || szDate2.length()==0) return szDate1;
        if (szDate1==null || szDate1.length()==0) return szDate2;
        if (szDate1.compareTo(szDate2)<0) return szDate2;
        return szDate1;
    }

    /**
     * Substring matches are checked first, then exact matches; szChat must not be null.
     */
    public static boolean isAskCustomChat(String szChat) {
        for (int i=0;i<CUSTOM_ASK_HAVE_CHAT.length;i++) {
            if (szChat.contains(CUSTOM_ASK_HAVE_CHAT[i])) return true;
        }
        for (int i=0;i<CUSTOM_ASK_CHAT.length;i++) {
            if (CUSTOM_ASK_CHAT[i].equals(szChat)) return true;
        }
        return false;
    }

    /**
     * Appends the current agent number so settings are kept per agent, e.g. key "lastCustomID"
     * with mCustomID 3 gives "lastCustomID3".
     */
    public static String getCustomKeyString( String szKey) {
        return   szKey+Integer.toString(mCustomID);
    }

    /**
     * A null bean yields an empty string. A bean with a nickname gives the nickname plus the ID in
     * parentheses, e.g. "Ann(ID:42)"; otherwise the result is a fixed prefix joined to the bare
     * ID. szNickName must not be null.
     */
    public static String getUserShowName(UserDataBean mBean) {
        String szNickName="";
        if (mBean!=null) {
            if (mBean.szNickName.length() > 0) {
                szNickName = mBean.szNickName+String.format("(ID:%d)",mBean.dwUserID);
            } else {
                szNickName = "茶友"+String.format("%d",mBean.dwUserID);
            }
        }
        return szNickName;
    }
}
