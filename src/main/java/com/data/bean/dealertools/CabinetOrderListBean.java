/*
 * Carries one page of orders. Each order nests its buyer and a product list, and adds group
 * fields, order and refund amounts, and a product count.
 */
package com.data.bean.dealertools;

import java.util.List;

public class CabinetOrderListBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public long commission;
        public String group_name;
        public int group_num;
        public String order_sn;
        public String paid_at;
        public int id;
        public long order_money;
        public int order_status;
        public long refund_money;
        /**
         * user_id is an int while User.id is a String, so comparing them needs a conversion.
         */
        public int user_id;
        public int group_id;
        /**
         * product_num is stored on its own and is not derived from the products list here.
         */
        public int product_num;
        public User user;
        public List<Product> products;

        public static class User {

            public String nickname;
            public String id;
        }

        public static class Product {

            public int id;
            public int order_id;
            public String product_image;
            public String product_name;
            public int sku_id;
            public int product_id;
            public int product_num;
            public int refund_status;
        }
    }
}
