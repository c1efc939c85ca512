/*
 * Holds one coupon order: its number, money and pay status, with the coupon reduced to its id in
 * the nested couponpro.
 */
package com.data.bean.promotioncoupon;

public class PromotionCouponOderDetailBean {

    public int id;
    public Coupon couponpro;
    public String order_sn;
    public long order_money;
    public int pay_status;

    public static class Coupon {

        public int id;
    }
}
