// Stand-in for HMS ScanKit (an internal logger that ScanUtils calls: d logs debug, b logs errors).
package com.huawei.hms.scankit.p;

import android.util.Log;

public class o4 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void b(String tag, String msg) {
        Log.e(tag, msg);
    }
}
