// Stand-in for HMS ScanKit (camera permission check).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.pm.PackageManager;

public class ScanUtil {
    /** Before API 23 permissions are granted at install. */
    public static boolean selfPermissionGranted(Activity activity, int targetSdkVersion, String permission) {
        return targetSdkVersion < 23 || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
