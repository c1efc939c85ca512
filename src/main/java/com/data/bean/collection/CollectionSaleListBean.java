/*
 * A page of collection items on sale. Each row implements Serializable and carries a price, a
 * follow count, a certificate date and state, a status and an expiry held as a long.
 */
package com.data.bean.collection;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 藏品出售列表
 */
public class CollectionSaleListBean
{
	public int total;
	public int limit;
	public int page;
	public List<CollectionData> rows;

	public static class CollectionData implements Serializable
	{
		public int id;
		public String name;
		public String image;
		public long price;  //单价
		public int follow_num;
		public String receipt_date;//权证日期
		public int is_receipted;  //是否开具权证:-1-不可开具 1-可开具 2-已开具
		public int status;
		public long expired_at;
	}

}
