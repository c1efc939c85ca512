/*
 * Carries a page of collections. Each one has its price and price_change as longs, a
 * price_updated_at string and an on_sale_num count.
 */
package com.data.bean.trade;

import java.util.List;

public class TradeCollectionListBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public int category_id;
        public String name;
        public String image;
        public long price;
        public long price_change;
        public String price_updated_at;
        public int on_sale_num;
    }
}
