// Stand-in for the Baidu Map search SDK (a driving route: here just its start and end points).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

public class DrivingRouteLine {
    public final LatLng start;
    public final LatLng end;

    DrivingRouteLine(LatLng start, LatLng end) {
        this.start = start;
        this.end = end;
    }
}
