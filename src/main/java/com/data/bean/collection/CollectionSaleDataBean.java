/*
 * Sale details for one collection item: its ids, code, category, sale and reference prices and
 * review days, plus a trade fee rate held as a float.
 */
package com.data.bean.collection;

/**
 * Description: 藏品出售信息
 */
public class CollectionSaleDataBean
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
		public int category_id;
		public int collection_id;
		public int collection_item_id;
		public long price;//出售价
		public long ref_price;//参考价
		public int days; //审核周期（天）
	}
}
