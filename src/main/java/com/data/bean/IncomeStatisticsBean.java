package com.data.bean;

/**
 * Kept as long, so totals beyond the int range still fit.
 */
public class IncomeStatisticsBean
{
	public long coll_income;      //累计佣金
	public long coll_money;   //订单收益
	public long coll_withdrawing;  //提现中
	public long coll_withdrawn;    //已提现
}
