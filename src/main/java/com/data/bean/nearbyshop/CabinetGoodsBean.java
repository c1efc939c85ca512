/*
 * Carries a page of goods rows. Each row holds its prices as longs, its stock and cart_count, its
 * product, sku and shop ids, and a list of tags.
 */
package com.data.bean.nearbyshop;

import java.util.List;

public class CabinetGoodsBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public String name;
        public String desc;
        public int cart_count;
        public int sku_id;
        public long price;
        public long market_price;
        public int stock;
        public String image;
        public int product_id;
        public int shop_id;
        public List<Tags> tags;

        /**
         * Each tag carries a name and a color, both kept as Strings.
         */
        public static class Tags {
            public String name;
            public String color;
        }
    }
}
