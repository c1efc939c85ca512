/*
 * Describes one order with its buyer as a nested User. Each line item is a Product carrying its
 * sku, spec strings and its own refund_status.
 */
package com.data.bean.dealertools;

import java.util.List;

public class CabinetOrderDetailBean {

    public long commission;
    public String order_sn;
    public String delivery_code;
    public String paid_at;
    public int id;
    public int shop_id;
    /**
     * user_id is an int but User.id is a String, so the two need a conversion before comparing.
     */
    public int user_id;
    public int order_status;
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
        /**
         * spec_name_list and spec_id_list are single Strings, not lists, despite their names.
         */
        public String spec_name_list;
        public int sku_id;
        public String spec_id_list;
        public int product_id;
        public int product_num;
        public int refund_status;
    }
}
