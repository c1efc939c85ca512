/*
 * Converts between images and Base64 text: a file path or a Bitmap is encoded with the URL-safe
 * alphabet and no line breaks, base64ToFile decodes that same URL-safe form back into a file, and
 * stringtoBitmap decodes a standard-alphabet data URI into a Bitmap. Most failures are printed and
 * turned into null or false rather than thrown.
 */
package com.lib.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base64图片工具类
 */
public class Base64ImgUtilis {
    /**
     * 将本地图片转为Base64字符串
     *
     * @param imgFile ：本地图片路径
     * @return 返回一串Base64信息；
     */
    public static String imageToBase64(String imgFile) {
        if (TextUtils.isEmpty(imgFile)) return null;

        FileInputStream inputStream = null;
        String encode = null;
        try {
            // A missing or unreadable file throws an IOException that is caught below, and null is
            // returned.
            inputStream = new FileInputStream(imgFile);

            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            // URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP keeps the whole
            // result on one line.
            encode = android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);

        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return encode;
    }


    /**
     * 将Base64编码写入文件；
     *
     * @param base   :Base64编码信息
     * @param output ：文件输出路径
     * @return 是否转码成功
     */
    public static boolean base64ToFile(String base, String output) {
        // Expects URL-safe text such as imageToBase64 or bitmaptoString produce; malformed input
        // makes decode throw IllegalArgumentException, which is not caught here and reaches the
        // caller.
        byte[] bytes = android.util.Base64.decode(base, android.util.Base64.URL_SAFE);
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {//调整异常数据
                bytes[i] += 256;
            }
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(output);
            out.write(bytes);
            out.flush();
            out.close();
            // Setting the stream to null after the explicit close keeps the finally block from
            // closing it a second time.
            out = null;
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception, when the output file may be missing or partly written.
        return false;
    }

    //base64字符串转化成图片
    public static Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            // Expects a prefix ending in a comma, as in "data:image/png;base64,". Only the text
            // after the first comma is decoded. Input without a comma throws, the exception is
            // caught here, and null is returned. A data URI uses the standard alphabet, not URL_SAFE.
            bitmapArray = android.util.Base64.decode(string.split(",")[1], android.util.Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    //图片转成base64字符串
    public static String bitmaptoString(Bitmap bitmap) {
        //将Bitmap转换成字符串
        String string = null;
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored and the full pixels, including
        // alpha, are kept.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        // The result has no "data:...," prefix and uses the URL-safe alphabet, so it suits
        // base64ToFile rather than stringtoBitmap.
        string = android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
        return string;
    }
}
