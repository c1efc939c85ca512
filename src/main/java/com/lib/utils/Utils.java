/*
 * Shared helpers for money in cents, second-based timestamps and durations, clipboard share codes,
 * toast routing, coordinate conversion, QR code images and download progress text. Most are
 * stateless static functions. getUpdateAppSpeed is the exception: it keeps static fields that
 * carry the previous byte count and time from one call to the next.
 */
package com.lib.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.x;

/**
 * 通用工具。金额都以分为单位的整数保存，时间戳都是秒
 */
public class Utils {

    /**
     * 分转元，保留两位小数，如1550 -> "15.50"
     */
    public static String intToMoney(long money) {
        // valueOf with scale 2 treats money as the unscaled digits, so 1550 becomes 15.50 and -5
        // becomes "-0.05"; toPlainString never uses exponent notation.
        return BigDecimal.valueOf(money, 2).toPlainString();
    }

    /**
     * 元转分，如"15.5" -> 1550，多余的小数舍去，无法解析时为0
     */
    public static long moneyToInt(String money) {
        try {
            // The decimal point moves two places right, then RoundingMode.DOWN truncates toward
            // zero: "15.559" gives 1555.9 and then 1555, and "-1.239" gives -123.
            return new BigDecimal(money.trim()).movePointRight(2).setScale(0, RoundingMode.DOWN).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 按类型提示：1成功 2失败 其他为普通提示
     */
    public static void BaseTipByType(int type, String msg) {
        // Type 1 shows a short toast and type 2 a long one; any other value, including 0, is
        // treated as a plain info message.
        if (type == 1) {
            MessageTipUtils.success(msg);
        } else if (type == 2) {
            MessageTipUtils.error(msg);
        } else {
            MessageTipUtils.info(msg);
        }
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 剪切板里的分享口令，没有时返回null
     */
    public static String getClipboardShareCode(Activity activity) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        // Only the first clip item is read; an empty clipboard or non-text content yields null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return matchShareCode(clip.getItemAt(0).getText().toString());
    }

    /**
     * 分享口令：一对￥(或¥、$)之间的字母数字，如"复制整段文字￥Ab12Cd￥打开APP"得到"Ab12Cd"；没有时返回null
     */
    public static String matchShareCode(String text) {
        if (text == null) {
            return null;
        }
        // Only the first match counts, and the two delimiters need not be the same symbol, so
        // "$Ab1¥" also yields "Ab1". The pattern is compiled again on each call.
        Matcher m = Pattern.compile("[￥¥$]([A-Za-z0-9]+)[￥¥$]").matcher(text);
        return m.find() ? m.group(1) : null;
    }

    public static boolean CompareString(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static int dip2px(int dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dp * x.app().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 逗号分隔的字符串转列表，如"12,30" -> [12, 30]
     */
    public static List<String> StringToListString(String str) {
        List<String> list = new ArrayList<>();
        if (str != null) {
            // Empty pieces are dropped, so "12,,30," gives [12, 30]; pieces are not trimmed, so "
            // 30" keeps its space.
            for (String s : str.split(",")) {
                if (!s.isEmpty()) {
                    list.add(s);
                }
            }
        }
        return list;
    }

    public static String ListStringToString(List<String> list, String separator) {
        return TextUtils.join(separator, list);
    }

    /**
     * 时间戳(秒)拆成[月, 日, 时, 分]，都是两位
     */
    public static List<String> timeTool(long time) {
        Calendar c = Calendar.getInstance();
        // Multiplying by 1000 converts seconds to the milliseconds that Calendar expects; fields
        // are read in the device's default time zone.
        c.setTimeInMillis(time * 1000);
        List<String> list = new ArrayList<>();
        // Calendar months run from 0, so 1 is added to show January as "01".
        list.add(String.format(Locale.CHINA, "%02d", c.get(Calendar.MONTH) + 1));
        list.add(String.format(Locale.CHINA, "%02d", c.get(Calendar.DAY_OF_MONTH)));
        list.add(String.format(Locale.CHINA, "%02d", c.get(Calendar.HOUR_OF_DAY)));
        list.add(String.format(Locale.CHINA, "%02d", c.get(Calendar.MINUTE)));
        return list;
    }

    /**
     * 秒数拆成[天, 时, 分, 秒]，都是两位
     */
    public static List<String> timeConversion(long seconds) {
        Time t = secondToTime(seconds);
        List<String> list = new ArrayList<>();
        // Days are not capped, so 100 days prints as "100" with three digits.
        list.add(String.format(Locale.CHINA, "%02d", t.day));
        list.add(String.format(Locale.CHINA, "%02d", t.hour));
        list.add(String.format(Locale.CHINA, "%02d", t.minute));
        list.add(String.format(Locale.CHINA, "%02d", t.second));
        return list;
    }

    public static class Time {
        public int day;
        public int hour;
        public int minute;
        public int second;
    }

    public static Time secondToTime(long seconds) {
        Time t = new Time();
        // Each field is the remainder left after the larger unit: 90061 seconds gives 1 day, 1
        // hour, 1 minute and 1 second.
        t.day = (int) (seconds / 86400);
        t.hour = (int) (seconds % 86400 / 3600);
        t.minute = (int) (seconds % 3600 / 60);
        t.second = (int) (seconds % 60);
        return t;
    }

    /**
     * 时间戳(秒)转"yyyy-MM-dd HH:mm"
     */
    public static String stampToDate(long time) {
        // A new formatter is built on each call and uses the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }

    /**
     * 距离(米)：不足1000米显示"500m"，否则"1.2km"
     */
    public static String formatDistance(int meter) {
        if (meter < 1000) {
            return meter + "m";
        }
        // One decimal after dividing by 1000: 1234 gives "1.2km", while 999 stays "999m".
        return String.format(Locale.CHINA, "%.1fkm", meter / 1000f);
    }

    /**
     * 当前显示的Activity
     */
    public static Activity getActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static int toInt(String str) {
        try {
            // Surrounding spaces are trimmed; text that is not a number, or that overflows int,
            // gives 0.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 百度坐标(BD09)转国测局坐标(GCJ02)
     */
    public static LatLng BD2GCJ(LatLng bd) {
        // A closed-form conversion built on fixed offsets and small sine and cosine terms. Note
        // that the LatLng constructor takes latitude first, so z times sin(theta) is the latitude.
        double lng = bd.longitude - 0.0065, lat = bd.latitude - 0.006;
        double z = Math.sqrt(lng * lng + lat * lat) - 0.00002 * Math.sin(lat * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(lat, lng) - 0.000003 * Math.cos(lng * Math.PI * 3000.0 / 180.0);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * 搜索历史标签的背景色
     */
    public static int SpecifyColor() {
        return Color.parseColor("#F5F5F5");
    }

    /**
     * 生成二维码，logo画在中间（占五分之一），失败返回null
     */
    public static Bitmap createQRCodeWithLogo(String content, Bitmap logo) {
        int size = 500;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H keeps the most recovery data in the code, which lets the logo hide the centre
        // while the code still scans.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            LOG.error("二维码", e.toString());
            return null;
        }
        int[] pixels = new int[size * size];
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                // BitMatrix.get takes x then y, so col comes first while the pixel array is filled
                // row by row.
                pixels[row * size + col] = matrix.get(col, row) ? Color.BLACK : Color.WHITE;
            }
        }
        // A bitmap built from a pixel array is immutable, so it is copied as mutable before a
        // Canvas can draw the logo on it.
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
        if (logo != null) {
            // With size 500, the logo fills a 100 by 100 square whose top-left corner is at
            // 200,200.
            int l = size / 5, left = (size - l) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + l, left + l), null);
        }
        return bitmap;
    }

    /**
     * The previous call's byte count, time and text, shared by all callers.
     */
    private static long mLastBytes = 0;
    private static long mLastTime = 0;
    private static String mLastSpeed = "0kb/s";

    /**
     * 下载速度，按两次调用之间下载的字节数计算
     */
    public static String getUpdateAppSpeed(long current) {
        long now = System.currentTimeMillis();
        // The first call, or a byte count lower than the last one (a new download), only records a
        // baseline and returns the old text.
        if (current < mLastBytes || mLastTime == 0) {
            mLastBytes = current;
            mLastTime = now;
        } else if (now > mLastTime) {
            // Bytes per millisecond are scaled to per second, then to KiB: 512000 bytes over 500
            // ms gives 512000 × 1000 / 500 / 1024, which is 1000 kb/s. Calls in the same
            // millisecond keep the old text.
            mLastSpeed = ((current - mLastBytes) * 1000 / (now - mLastTime) / 1024) + "kb/s";
            mLastBytes = current;
            mLastTime = now;
        }
        return mLastSpeed;
    }

    /**
     * 已下载/总大小，如"1.20M/5.00M"
     */
    public static String getFormatSize(long current, long total) {
        // 1048576 bytes is one MiB, so 1258291 bytes prints as "1.20M".
        return String.format(Locale.CHINA, "%.2fM/%.2fM", current / 1048576.0, total / 1048576.0);
    }
}
