/*
 * Saves a bitmap into the shared MediaStore image collection. An entry is inserted first to get a
 * target URI, then the JPEG bytes are streamed into that URI.
 */
package com.lib.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

import org.xutils.x;

public class ImageUtils {
    /**
     * 保存图片到相册（Pictures目录），失败返回null
     */
    public static Uri saveImageToGallery(Bitmap bitmap) {
        ContentResolver resolver = x.app().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // The insert can return null when the provider refuses the row; nothing is written in that
        // case.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Quality 100 asks for the highest JPEG quality. The stream is closed by
            // try-with-resources before the URI is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return uri;
        } catch (Exception e) {
            LOG.error("ImageUtils", e.toString());
            // On a write failure, the row inserted above is removed so the gallery keeps no empty
            // entry.
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
