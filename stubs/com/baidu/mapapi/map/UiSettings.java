// Stand-in for the Baidu Map SDK (gesture settings; the stand-in map does not rotate).
package com.baidu.mapapi.map;

public class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
