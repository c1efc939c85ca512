/*
 * Carries a page of rows. Each row has a total_num, its price and price_change as longs, and
 * price_change_percent as a float.
 */
package com.data.bean.trade;

import java.util.List;

public class TradeDetailListBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public int total_num;
        public String name;
        public long price;
        public long price_change;
        public float price_change_percent;
    }
}
