/*
 * Coupon with per-user claim state. It inherits the base coupon fields and adds the per-user cap,
 * the user's claimed count and a sold-out flag, with setters only for the last two.
 */
package com.app.shouye.Beans;

//商品优惠券，另有领取信息
public class CouponListBean extends CouponProductCouponBean {
    private int max_fetch;//每人最多领取 0不限制
    private int user_fetch_num;//用户已领取数量
    private boolean disable;//已被领完

    public int getMax_fetch() {
        return max_fetch;
    }

    public int getUser_fetch_num() {
        return user_fetch_num;
    }

    public void setUser_fetch_num(int user_fetch_num) {
        this.user_fetch_num = user_fetch_num;
    }

    public boolean getDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }
}
