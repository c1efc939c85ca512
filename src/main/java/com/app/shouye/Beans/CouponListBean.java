package com.app.shouye.Beans;

//商品优惠券
public class CouponListBean {
    private int id;//优惠券ID
    private String name;//名称
    private int type;//类型 1满减 其他折扣
    private long money;//优惠金额
    private int discount;//折扣 850为8.5折
    private long at_least;//最低消费 0不限制
    private int max_fetch;//每人最多领取 0不限制
    private int user_fetch_num;//用户已领取数量
    private boolean disable;//已被领完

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
