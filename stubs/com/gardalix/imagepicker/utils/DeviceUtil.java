// Stand-in for the gardalix ImagePicker DeviceUtil (com.gardalix.imagepicker.utils).
package com.gardalix.imagepicker.utils;

import android.os.Build;

public class DeviceUtil {
    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
