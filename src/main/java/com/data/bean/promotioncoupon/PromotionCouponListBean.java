/*
 * Carries a page of coupons plus a time value. Each coupon has start and end times as longs, count
 * and left_count, a money amount and a status.
 */
package com.data.bean.promotioncoupon;

import java.util.List;

public class PromotionCouponListBean {

    public int total;
    public int page;
    public int limit;
    public long time;
    public List<CouponData> rows;

    public static class CouponData {

        public int id;
        public long start_at;
        public long end_at;
        public int count;
        public int left_count;
        public long money;
        public int status;
    }
}
