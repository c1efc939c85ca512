/*
 * Describes one commission record with its inviter and buyer, both of the nested User type, and
 * the products as a list.
 */
package com.data.bean.commission;

import java.util.List;

/**
 * description：佣金详情
 */
public class CommissionDetailBean {

    public int id;
    public int order_id;
    /**
     * buyer_id is an int but User.id is a String, so comparing buyer_id with buyer.id needs a
     * conversion first.
     */
    public int buyer_id;
    public long commission;
    public int settle_status;
    public long order_money;
    public String created_at;
    public User inviter;
    public User buyer;
    public List<Product> products;

    public static class User {

        public String id;
        public String nickname;
    }

    public static class Product {

        public String product_name;
        public String product_image;
        public int order_id;
    }
}
