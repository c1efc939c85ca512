/*
 * Summary of collection kinds: an all-gathered flag and, for each kind, its id, name, image, count
 * and dizhi value.
 */
package com.data.bean.collection;

import java.util.List;

/**
 * Description: 藏品汇总
 */
public class CollectionSummaryBean
{
	public int is_all_gathered;  //是否已集齐所有种类
	public List<Data> collections;

	public static class Data
	{
		public int collection_id;   //大非物质id
		public String name;
		public String image;
		public int num;   //数量
		public int dizhi;  //地址
	}
}
