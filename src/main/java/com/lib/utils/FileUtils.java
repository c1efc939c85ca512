/*
 * Resolves the app's storage folders and creates each one on first use through dir. The download
 * and cache folders prefer external app storage and fall back to the internal directory when the
 * external one is null.
 */
package com.lib.utils;

import java.io.File;

import org.xutils.x;

/**
 * 应用的存储目录，都在应用自己的files/cache目录下
 */
public class FileUtils {
    private static File dir(File parent, String name) {
        // Creates the folder and any missing parents when needed; the File is returned either way.
        File file = new File(parent, name);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 登录用户的目录 files/user/<userId>
     */
    public static void InitUserDir(String userId) {
        // The nested call creates files/user before files/user/<userId>; nothing is returned, so
        // callers rebuild the path themselves.
        dir(dir(x.app().getFilesDir(), "user"), userId);
    }

    public static File getDownloadDir() {
        File external = x.app().getExternalFilesDir(null);
        return dir(external != null ? external : x.app().getFilesDir(), "download");
    }

    public static File getDatabaseDir() {
        return dir(x.app().getFilesDir(), "database");
    }

    public static File getExternalCacheDir(String name) {
        File external = x.app().getExternalCacheDir();
        return dir(external != null ? external : x.app().getCacheDir(), name);
    }

    /**
     * 文件扩展名（不含点），没有时返回""
     */
    public static String getFileExtension(String fileName) {
        int index = fileName.lastIndexOf('.');
        // Uses the last dot, so "a.tar.gz" gives "gz", while "name." gives "" because the
        // substring starts past the end.
        return index < 0 ? "" : fileName.substring(index + 1);
    }
}
