/*
 * Carries a page of cabinets. Each one has address parts, float coordinates, an is_add flag, a url
 * and a long today_income.
 */
package com.data.bean.dealertools;

import java.util.List;

public class DealerCabinetListBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public String name;
        public String address;
        public String province_name;
        public String city_name;
        public String county_name;
        public String town_name;
        public String avatar;
        /**
         * A float holds about seven significant digits, so a longitude such as 116.397128 is kept
         * as roughly 116.39713.
         */
        public float longitude;
        public float latitude;
        public boolean is_add;
        public String url;
        public long today_income;
    }
}
