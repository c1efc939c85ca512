// Stand-in for the Baidu Location SDK (a fix read from the location.* System properties, default 0,0 with no address).
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final double latitude = Double.parseDouble(System.getProperty("location.latitude", "0"));
    private final double longitude = Double.parseDouble(System.getProperty("location.longitude", "0"));
    private final float radius = Float.parseFloat(System.getProperty("location.radius", "0"));
    private final String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    private final String country = System.getProperty("location.country");
    private final String province = System.getProperty("location.province");
    private final String city = System.getProperty("location.city");
    private final String district = System.getProperty("location.district");
    private final String town = System.getProperty("location.town");
    private final String address = System.getProperty("location.address");
    private final String describe = System.getProperty("location.describe");

    /**
     * Every fix reports TypeGpsLocation (61) in this stub, while the Baidu SDK's getLocType tells
     * how the fix was obtained or which error occurred.
     */
    public int getLocType() { return TypeGpsLocation; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public float getRadius() { return radius; }
    /**
     * Direction, speed, satellite count and altitude are fixed at 0 here, while the Baidu SDK
     * reports them from the fix.
     */
    public float getDirection() { return 0; }
    public float getSpeed() { return 0; }
    public int getSatelliteNumber() { return 0; }
    public double getAltitude() { return 0; }
    public int getOperators() { return 0; }
    public String getTime() { return time; }
    public String getAddrStr() { return address; }
    public String getLocationDescribe() { return describe; }
    public String getCountry() { return country; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getTown() { return town; }
}
