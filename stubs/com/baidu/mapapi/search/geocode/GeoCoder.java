// Stand-in for the Baidu Map search SDK (reverse geocoding answered from the given point and the location.* settings).
package com.baidu.mapapi.search.geocode;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (listener == null || option.location == null) return false;
        listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(option.location));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
