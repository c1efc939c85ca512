package com.data.bean.collection;

import java.util.List;

/**
 * Description: 我的关注
 */
public class CollectionFollowListBean
{
	public int total;
	public int limit;
	public int page;

	public List<CollectionData> rows;

	public static class CollectionData
	{
			public int id;
			public int sell_id;//出售记录id
			public String name;    //名称
			public String image;//图片
			/**
			 * Prices are in fen, so 12800 means 128.00 yuan.
			 */
			public long price; //单价(分)
			public long join_price;//参加活动价格(分)
			public int follow_num;//关注人数
			/**
			 * Status can be -1, so zero is not the lowest value.
			 */
			public int status;//-1待上架 0已下架 1上架 2已成交
	}
}
