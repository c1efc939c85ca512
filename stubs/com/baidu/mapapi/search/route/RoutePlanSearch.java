// Stand-in for the Baidu Map search SDK (a driving search answers with one route from the given start to the given end).
package com.baidu.mapapi.search.route;

import java.util.Collections;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (listener == null || option.from == null || option.to == null) return false;
        listener.onGetDrivingRouteResult(new DrivingRouteResult(Collections.singletonList(
                new DrivingRouteLine(option.from.location, option.to.location))));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
