/*
 * A page of a user's award collection items, each with its own id, the item id it refers to, a
 * name, an image and a time.
 */
package com.data.bean.award;

import java.util.List;

public class AwardCollectionListBean
{
	public int total;
	public int limit;
	public int page;
	public List<CollectionData> rows;

	public static class CollectionData
	{
		public int id; //用户藏品id
		public int collection_item_id; //藏品item id
		public String name;
		public String image;
		public String created_at;
	}
}
