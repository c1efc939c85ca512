/*
 * A page of card coupon entries, with total, page size and page number.
 */
package com.data.bean;

import java.util.List;

public class MyCardCouponListResultBean
{
	public int total;
	public int limit;
	public int page;
	public List<MyCardCouponInfoBean> rows;
}
