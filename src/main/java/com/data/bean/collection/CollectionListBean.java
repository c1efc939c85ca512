/*
 * A page of owned collection items with code, get and take times, take state, the weigh value, the
 * linked order id and a resale flag.
 */
package com.data.bean.collection;

import java.util.List;

public class CollectionListBean
{

	public int total;
	public int limit;
	public int page;

	public List<Data> rows;
	public static class Data
	{
		public int id;
		public String name;
		public String image;
		public String get_at;
		public String code;
		public int is_take;  //1-已提货[订单id]   2-待提货[我要提货], -1-待付款[去支付]
		public int weigh;
		public int order_id;
		public String take_at;   //提货时间
		public int is_can_sell;
	}
}
