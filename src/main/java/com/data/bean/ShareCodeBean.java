/*
 * Share-link target: a type code, a group-coupon record with status, counts, price, start and end
 * times held as ints and its product, plus a separate top-level product.
 */
package com.data.bean;

/**
 * Description:优惠券拼单
 */
public class ShareCodeBean
{
	public int type;//URL跳转来源:1-优惠券拼单
	public CouponPro couponpro;
	public Product product;


	public static class CouponPro
	{
		public int id;
		public int status;
		//1:未拼满 2:已拼满
		public int count;
		//拼单数量
		public int left_count;
		//剩余拼单数量
		public int money;
		//活动价（元）
		public int start_at;
		//拼单开始时间
		public int end_at;
		//拼单结束时间
		public Product product;
	}


	public static class Product
	{
		public int id;
		public String image;
		public String name;
	}
}
