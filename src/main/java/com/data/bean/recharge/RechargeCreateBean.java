/*
 * Holds the id, the pay_way code and the pay_param string of a created recharge.
 */
package com.data.bean.recharge;

public class RechargeCreateBean {

    public int id;
    public int pay_way;
    public String pay_param;
}
