// Stand-in for the Baidu Map SDK (makes map status changes; here the change is the new status itself).
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatus newMapStatus(MapStatus status) {
        return status;
    }
}
