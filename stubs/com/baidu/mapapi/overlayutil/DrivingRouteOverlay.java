// Stand-in for the Baidu Map SDK's overlay demo code (marks a driving route's start and end on the map).
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

public class DrivingRouteOverlay {
    private final BaiduMap map;
    private DrivingRouteLine line;

    public DrivingRouteOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setData(DrivingRouteLine line) {
        this.line = line;
    }

    /**
     * Only two markers without icons are added here; the Baidu overlay also draws the route line
     * itself.
     */
    public void addToMap() {
        if (line == null) return;
        map.addOverlay(new MarkerOptions().position(line.start));
        map.addOverlay(new MarkerOptions().position(line.end));
    }

    public void zoomToSpan() {
        if (line == null) return;
        LatLng centre = new LatLng((line.start.latitude + line.end.latitude) / 2, (line.start.longitude + line.end.longitude) / 2);
        map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(centre).build()));
    }
}
