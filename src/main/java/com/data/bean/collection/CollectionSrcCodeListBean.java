/*
 * A page of trace-code records, each giving a trade code, the user id and nickname, and a creation
 * time.
 */
package com.data.bean.collection;

import java.util.List;

/**
 * Description: 藏品追源码查询
 */
public class CollectionSrcCodeListBean
{

	public int total;
	public int limit;
	public int page;

	public List<Data> rows;

	public static class Data
	{
		public int id;
		public String trade_code;
		public int user_id;
		public String nickname;
		public String created_at;
	}

}
