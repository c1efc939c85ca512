/*
 * Holds the id, the pay_way and pay_status codes and a pay_param string for a created coupon
 * order.
 */
package com.data.bean.promotioncoupon;

public class PromotionCouponCreateBean {

    public int id;
    public int pay_way;
    public int pay_status;
    public String pay_param;
}
