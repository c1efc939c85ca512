package com.data.bean;

public class MyCardCouponInfoBean
{
	public int id;
	public int discount; //折扣（百分比（0,100]）
	public int money;   //固定金额（正整数）
	public String name;
	/**
	 * start_at and end_at are longs here, not strings like other dates.
	 */
	public long end_at;
	public int type;//类型：1-折扣券 2-现金券
	public long start_at;
	public int at_least; //最少消费（正整数）
	public int status; //状态：1-可用 2-已使用 3-已过期
	public int range_type;  //使用范围类型：1-平台 2-品牌 3-商品
}
