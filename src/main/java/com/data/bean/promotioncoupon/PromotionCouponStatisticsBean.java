/*
 * Holds a coupon id with its money and the count, get_count and used_count figures, all as ints.
 */
package com.data.bean.promotioncoupon;

public class PromotionCouponStatisticsBean {

    public int id;
    public int money;
    public int count;
    public int get_count;
    public int used_count;
}
