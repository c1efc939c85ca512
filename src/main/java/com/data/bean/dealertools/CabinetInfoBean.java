/*
 * Holds one cabinet's profile: a name for each address level, the matching ids as Strings, a
 * contact, opening hours and an int operating_status.
 */
package com.data.bean.dealertools;

public class CabinetInfoBean {

    public int id;
    public String name;
    public String avatar;
    public String province_name;
    public String city_name;
    public String county_name;
    public String town_name;
    public String address;
    /**
     * Coordinates are doubles here, whereas DealerCabinetListBean keeps them as floats.
     */
    public double longitude;
    public double latitude;
    public String contact;
    public String mobile;
    public String opening_hours;
    public int operating_status;
    public String shipping_address;
    public String province_id;
    public String city_id;
    public String county_id;
    public String town_id;

}
