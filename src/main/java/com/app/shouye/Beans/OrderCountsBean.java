/*
 * Carries the counts for five order states: unpaid, awaiting shipment, awaiting receipt, awaiting
 * review and after-sale. The five ints are independent, each with a plain getter and setter pair,
 * and none is derived from another; an unset count reads as 0.
 */
package com.app.shouye.Beans;

//订单状态数量
public class OrderCountsBean {
    private int wait_pay_count;//待付款数量
    private int wait_delivery_count;//待发货数量
    private int wait_take_count;//待收货数量
    private int wait_comment_count;//待评价数量
    /**
     * Stored and returned on its own; it is not a sum of the four waiting counts above.
     */
    private int aftersale_count;//售后数量

    public int getWait_pay_count() {
        return wait_pay_count;
    }

    public void setWait_pay_count(int wait_pay_count) {
        this.wait_pay_count = wait_pay_count;
    }

    public int getWait_delivery_count() {
        return wait_delivery_count;
    }

    public void setWait_delivery_count(int wait_delivery_count) {
        this.wait_delivery_count = wait_delivery_count;
    }

    public int getWait_take_count() {
        return wait_take_count;
    }

    public void setWait_take_count(int wait_take_count) {
        this.wait_take_count = wait_take_count;
    }

    public int getWait_comment_count() {
        return wait_comment_count;
    }

    public void setWait_comment_count(int wait_comment_count) {
        this.wait_comment_count = wait_comment_count;
    }

    public int getAftersale_count() {
        return aftersale_count;
    }

    public void setAftersale_count(int aftersale_count) {
        this.aftersale_count = aftersale_count;
    }
}
