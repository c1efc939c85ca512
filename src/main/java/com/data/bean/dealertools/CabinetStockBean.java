/*
 * Carries a page of stock rows. Each row counts stock, pending payment, sales, wait_hexiao_num and
 * restocking, and nests a Product and a Sku.
 */
package com.data.bean.dealertools;

import java.util.List;

public class CabinetStockBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public int stock;
        public int wait_pay_num;
        public int sales_num;
        public int wait_hexiao_num;
        /**
         * product_id and sku_id are kept alongside the nested Product and Sku, so they stay
         * readable even when those objects are null.
         */
        public int product_id;
        public Product product;
        public Sku sku;
        public int sku_id;
        public int restocking_num;

        public static class Product {

            public int id;
            public String name;
        }

        public static class Sku {

            public int id;
            public String image;
            public String spec_name_list;
        }
    }
}
