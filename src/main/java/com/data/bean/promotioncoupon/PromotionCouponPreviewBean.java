/*
 * Holds a coupon count, money and days, an order amount, a fetch type, the pay_way_list codes and
 * a nested User carrying only money.
 */
package com.data.bean.promotioncoupon;

import java.util.List;

public class PromotionCouponPreviewBean {

    public int coupon_num;
    public long coupon_money;
    public long order_money;
    public int coupon_days;
    public int fetch_type;
    public List<Integer> pay_way_list;
    public User user;

    public static class User {

        public long money;
    }
}
