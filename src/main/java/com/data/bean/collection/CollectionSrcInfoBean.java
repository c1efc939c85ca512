/*
 * Trace lookup result for one collection item: query count and first query time, code, name,
 * image, producer, origin, the shegnxiao field and a user nickname.
 */
package com.data.bean.collection;

/**
 * Description: 藏品追源查询
 */
public class CollectionSrcInfoBean
{
	public int query_times;    //查询次数(本次不算，即第一次为0)
	public String first_queried_at;//首次查询时间
	public String code; //藏品编码
	public String name;
	public String image;
	public String producer; //生产者
	public String produce_area;//产地
	public String shegnxiao;//生肖
	public CollectionSrcInfoBean.User user;

	public static class User
	{
		public String nickname;
	}
}
