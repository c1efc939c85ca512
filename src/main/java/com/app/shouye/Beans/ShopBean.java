/*
 * Pickup shop data. It is either parsed from JSON, with the key "address" mapped to addressX, or
 * copied from a PickupShopListBean.RowsBean by the second constructor. Both paths fill the same
 * fields, and the getters expose them read-only.
 */
package com.app.shouye.Beans;

import com.data.bean.PickupShopListBean;
import com.google.gson.annotations.SerializedName;

//提货店铺
public class ShopBean {
    private int id;//店铺ID
    private String name;//店铺名称
    private String mobile;//联系电话
    private String opening_hours;//营业时间
    /**
     * distance is a float, while longitude and latitude are strings, so coordinates must be parsed
     * before any numeric work.
     */
    private float distance;//距离 米
    private String longitude;//经度
    private String latitude;//纬度
    private String province_name;//省
    private String city_name;//市
    private String county_name;//区县
    private String town_name;//乡镇
    @SerializedName("address")
    private String addressX;//详细地址

    public ShopBean() {
    }

    /**
     * Copies the argument field by field and keeps no reference to the argument object; a null
     * argument throws NullPointerException on the first read.
     */
    public ShopBean(PickupShopListBean.RowsBean rs) {
        id = rs.id;
        name = rs.name;
        mobile = rs.mobile;
        opening_hours = rs.opening_hours;
        distance = rs.distance;
        longitude = rs.longitude;
        latitude = rs.latitude;
        province_name = rs.province_name;
        city_name = rs.city_name;
        county_name = rs.county_name;
        town_name = rs.town_name;
        addressX = rs.address;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpening_hours() {
        return opening_hours;
    }

    public float getDistance() {
        return distance;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public String getTown_name() {
        return town_name;
    }

    public String getAddressX() {
        return addressX;
    }
}
