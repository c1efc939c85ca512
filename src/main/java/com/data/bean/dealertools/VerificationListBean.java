/*
 * Carries a page of verification rows. Each row holds order and group details, a delivery code, a
 * nested Shop and a product list.
 */
package com.data.bean.dealertools;

import java.util.List;

public class VerificationListBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public String paid_at;
        public String order_sn;
        public String created_at;
        public int id;
        /**
         * shop_id is separate from the nested Shop, so it stays available when shop is null.
         */
        public int shop_id;
        public int group_id;
        public String group_name;
        public long order_money;
        public int product_num;
        public int group_num;
        public String delivery_code;
        public Shop shop;
        public List<Product> products;

        public static class Shop {

            public int id;
            public String name;
        }

        public static class Product {

            public int id;
            public int order_id;
            public String product_name;
            public String product_image;
            public int product_num;
            /**
             * Each product has its own refund_status int, so status is kept per item rather than
             * per row.
             */
            public int refund_status;
        }
    }
}
