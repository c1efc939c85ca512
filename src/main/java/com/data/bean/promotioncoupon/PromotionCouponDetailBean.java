/*
 * Carries a page of coupon fetch records. Each row has a status code, a fetched_at string and the
 * fetching user as a nested User whose id is a String.
 */
package com.data.bean.promotioncoupon;

import java.util.List;

public class PromotionCouponDetailBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public User user;
        public int user_id;
        public String fetched_at;
        public int status;

        public static class User {

            public String id;
            public String nickname;
        }
    }
}
