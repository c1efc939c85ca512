/*
 * Read-only coupon fields: id, name, a type code, and the money, discount and minimum-spend
 * values, which callers interpret according to type.
 */
package com.app.shouye.Beans;

//商品可用优惠券/推广券
public class CouponProductCouponBean {
    private int id;//优惠券项ID
    private String name;//名称
    private int type;//类型 0推广券 1满减 其他折扣
    private long money;//优惠金额
    private int discount;//折扣 850为8.5折
    private long at_least;//最低消费

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public long getMoney() {
        return money;
    }

    public int getDiscount() {
        return discount;
    }

    public long getAt_least() {
        return at_least;
    }
}
