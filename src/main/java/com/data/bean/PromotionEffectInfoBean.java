/*
 * Promotion result for one product: follow and order counts, income and profit as longs, last
 * follow time, and a product summary with its minimum price.
 */
package com.data.bean;

public class PromotionEffectInfoBean
{
	public Product product;
	public int id;
	public int product_id;
	public String last_follow_at;
	public int follow_num;
	public int order_num;

	public long income;
	public long profit;   //我的收益
	public String created_at;

	public static class Product
	{
		public int id;
		public String image;
		public String name;
		public long min_price;
	}
}
