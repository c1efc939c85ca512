/*
 * Reads facts about the running app and device through the global application context from
 * x.app(): version code and names, a device name, API level, manifest meta-data, location state
 * and whether a package is installed, and it starts the package installer for an APK file. The
 * channel is read from the "channel" meta-data and cached in a static field after the first
 * non-empty read; isDebug and other callers go through getChannelName to reach it.
 */
package com.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import org.xutils.x;

public class AppUtils {

    /**
     * Stays empty or null while the manifest has no "channel" string, and in that case the
     * meta-data lookup repeats on every getChannelName call.
     */
    public static String CHANNEL_ID = "";

    /**
     * 版本编号
     */
    public static int getVersionCode() {
        int versionCode = 0;
        try {
            Context context = x.app();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // A failed lookup leaves the initial value, so callers get 0.
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 版本号
     */
    public static String getVersion() {
        String version = "";
        try {
            Context context = x.app();
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // Unlike getVersionName, this can return null when the manifest sets no version name.
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 版本名称，为空时返回空字符串
     */
    public static String getVersionName() {
        String versionName = "";
        try {
            Context context = x.app();
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 手机型号
     */
    public static String getPhoneName() {
        String phoneName = "";
        String brand = Build.BRAND;
        String phone = Build.MODEL;
        // Case-sensitive check that avoids repeating the brand: brand "Acme" with model "Acme X1"
        // gives "Acme X1", and with model "X1" it also gives "Acme X1".
        if (phone.contains(brand)) {
            phoneName = phone;
        } else {
            phoneName = brand + " " + phone;
        }
        return phoneName;
    }

    /**
     * 等级
     */
    public static int getSdkApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 当前安卓版本
     */
    public static String getSdkVersion() {
        return Build.VERSION.RELEASE;
    }


    /**
     * 开始安装应用
     */
    public static void installApp(File file) {
        Context context = x.app();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the application context, not an activity, starts the
        // installer; the grant flags let the installer open the content URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // The authority is the package name plus ".fileProvider" and must match a FileProvider
        // declared in the manifest whose paths cover this file, or getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileProvider",
                file);

        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }


    public static String getChannelName() {
        if (TextUtils.isEmpty(CHANNEL_ID)) {
            // Can still return null when the meta-data is missing or not stored as a string.
            CHANNEL_ID = AppUtils.getAppMetaData("channel");
        }
        return CHANNEL_ID;
    }


    public static boolean isDebug() {
        // Null-safe: a missing channel gives false, and only the exact text "beta" gives true.
        return "beta".equals(getChannelName());
    }


    /**
     * 获取应用程序 AndroidManifest.xml 文件中的 meta-data 信息
     */
    public static String getAppMetaData(String key) {
        // Null is returned for an empty key, a missing meta-data bundle, an absent key or a value
        // that Bundle.getString cannot return as a string.
        if (TextUtils.isEmpty(key)) return null;
        String resultData = null;
        Context context = x.app();
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }


    /**
     * 判断定位是否开启
     */
    public static boolean isLocationEnabled(Activity activity) {
        LocationManager locationManager = (LocationManager)
                activity.getSystemService(Context.LOCATION_SERVICE);
        // Either the network or the GPS provider is enough; false only when both are off.
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 判断一个app是否已安装
     */
    public static boolean isInstalled(Context context, String packageName) {
        if (packageName != null && packageName.length() != 0) {
            PackageInfo packageInfo = null;
            try {
                // A NameNotFoundException leaves packageInfo null, so an absent package yields
                // false instead of an exception.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            if (packageInfo == null) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

}
