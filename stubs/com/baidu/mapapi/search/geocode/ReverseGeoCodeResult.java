// Stand-in for the Baidu Map search SDK (the given point, with the address parts of the location.* settings and no places).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private final AddressComponent address = new AddressComponent();

    ReverseGeoCodeResult(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return address;
    }

    /**
     * Always empty in this stub; the Baidu SDK lists points of interest near the queried location.
     */
    public List<PoiInfo> getPoiList() {
        return new ArrayList<>();
    }

    public static class AddressComponent {
        public String province = System.getProperty("location.province", "");
        public String city = System.getProperty("location.city", "");
        public String district = System.getProperty("location.district", "");
        public String town = System.getProperty("location.town", "");
        public String street = System.getProperty("location.street", "");
        public String streetNumber = System.getProperty("location.streetNumber", "");
    }
}
