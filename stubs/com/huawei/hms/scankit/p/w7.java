// Stand-in for HMS ScanKit (an internal flag that ScanUtils reads: true while no scan screen is open).
package com.huawei.hms.scankit.p;

public class w7 {
    public static boolean c = true;
}
