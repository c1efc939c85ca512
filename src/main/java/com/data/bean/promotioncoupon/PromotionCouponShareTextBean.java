/*
 * Wraps a single text String, which is null until assigned.
 */
package com.data.bean.promotioncoupon;

public class PromotionCouponShareTextBean {

    public String text;
}
