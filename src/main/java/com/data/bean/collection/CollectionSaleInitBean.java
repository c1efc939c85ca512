/*
 * Starting data for selling a collection item: its ids, code, category and reference price, with
 * no sale price, plus the trade fee rate held as a float.
 */
package com.data.bean.collection;

/**
 * Description: 藏品出售基础信息
 */
public class CollectionSaleInitBean
{

	public CollectionData collection; //藏品信息
	public float trade_fee_rate; //交易手续费


	public static class CollectionData
	{

		//藏品信息
		public int id;
		public String name;
		public String image;
		public String code;
		public long ref_price;//参考价
		public int collection_id;
		public int collection_item_id;
		public int category_id;
	}
}
