package com.data.bean;

/**
 * Description:点击数,成交订单数,活动佣金,成交用户
 */
public class PromotionStatisticsBean
{
	/**
	 * Amounts are in fen, so 1999 means 19.99 yuan.
	 */
	public long order_money;   //交易额（分）
	public int order_num;   //订单数
	public long commission; //佣金（分）
	public int buyer_num;    //购买人数
	public int click_num;   //分享链接点击数
	public int couponpro_fetch_num;   //拼单发起
	public int couponpro_use_num;   //拼单领取并使用
}
