/*
 * Keeps the commission totals as long values, except daily_commission, which is a String and must
 * be parsed before any arithmetic.
 */
package com.data.bean.commission;

public class CommissionStatisticsBean {

    public String daily_commission;
    public long comm_income;
    public long comm_withdrawn;
    public long ranking_award;
    public long invite_award;
    public long comm_unsettled;
    public long comm_withdrawing;
    public long comm_money;
}
