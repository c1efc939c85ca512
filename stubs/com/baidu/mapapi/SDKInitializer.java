// Stand-in for the Baidu Map SDK (initialisation; nothing to set up here).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void setAgreePrivacy(Context context, boolean agree) {}
    public static void initialize(Context context) {}
    public static void setCoordType(CoordType type) {}
    public static void setApiKey(String key) {}
}
