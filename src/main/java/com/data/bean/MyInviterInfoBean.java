/*
 * A page of invited users, with paging counts and an overall purchase figure. Each row implements
 * Serializable, while the page wrapper itself does not.
 */
package com.data.bean;

import java.io.Serializable;
import java.util.List;

public class MyInviterInfoBean
{
	public long chake_total_buy;
	public int total;
	public int page;
	public int limit;
	public List<Data> rows;

	public static class Data implements Serializable
	{
		public String id;
		public String nickname;
		public int role;    //1普通用户、4产品、2酒、3cos
		public long total_buy;   //成交额
		public String invited_at;   //成为好友时间
		public String created_at;   //注册时间
	}
}
