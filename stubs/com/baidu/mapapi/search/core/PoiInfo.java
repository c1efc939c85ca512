// Stand-in for the Baidu Map search SDK (a place: name, address, position).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public enum POITYPE { POINT, BUS_LINE, SUBWAY_LINE }

    public String name;
    public String address;
    public LatLng location;

    public POITYPE getType() {
        return POITYPE.POINT;
    }

    public LatLng getLocation() {
        return location;
    }
}
