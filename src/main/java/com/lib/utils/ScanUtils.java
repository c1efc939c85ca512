/*
 * Supplies the runtime permissions a barcode scan needs and opens the scan kit's scanning screen
 * for a result. getPermissions picks the permission set by platform level. startScan reads the
 * app's target SDK, asks ScanUtil whether the camera is granted, then launches ScanKitActivity
 * through the given launcher with the option values copied into extras. The int it returns must be
 * branched on by the caller, and it clears the static w7.c flag on each launch, so a second call
 * right after a launch returns 3 unless the flag was set true again in between.
 */
package com.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.scankit.p.o4;
import com.huawei.hms.scankit.p.w7;

/**
 * @描述: 二维码识别帮助类
 */
public class ScanUtils {


    /**
     * 动态权限相关
     */
    public static String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //Android 13以上区分访问媒体数据
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    /**
     * Start Scan Activity
     */
    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options, final ActivityResultLauncher<Intent> startForResult) {
        o4.d("ScanUtil", "startScan before");
        // Falls back to 28 when the package lookup below throws, so the permission check still
        // receives a target version.
        int targetVersion = 28;
        try {
            PackageManager manager = activity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(activity.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            targetVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            o4.b("exception", "NameNotFoundException");
        } catch (RuntimeException e) {
            o4.b("exception", "RuntimeException");
        }
        // Dynamic permission application
        boolean isGranted = ScanUtil.selfPermissionGranted(activity, targetVersion, Manifest.permission.CAMERA);
        // Checked after the permission lookup: when w7.c is false the method returns 3 and nothing
        // is launched, whatever the permission state.
        if (!w7.c) {
            o4.d("ScanUtil", "startScan failed");
            return 3;
        }
        // A missing camera grant still launches when the options ask for the guide; with null
        // options only a granted camera goes on, and otherwise the method returns 1.
        if (isGranted || (options != null && options.showGuide)) {
            // Start screen layout
            Intent intentScan = new Intent(activity, ScanKitActivity.class);
            if (options != null) {
                // format
                intentScan.putExtra("ScanFormatValue", options.mode);
                intentScan.putExtra("ScanViewValue", options.viewType);
                intentScan.putExtra("ScanErrorCheck", options.errorCheck);
                intentScan.putExtra("ScanGuide", options.showGuide);
            }
            o4.d("ScanUtil", "startScan success");
            // Cleared before launching, so a repeat call returns 3 from the check above until the
            // flag is true again.
            w7.c = false;
            // With a null launcher nothing starts, but the method still returns 0 and the flag
            // stays cleared.
            if (startForResult != null) {
                startForResult.launch(intentScan);
            }
            return 0;
        }
        // Dynamic authorization
        return 1;
    }

}
