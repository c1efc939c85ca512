/*
 * A page of prize payout records, each with order number, amount, withdrawal status, account
 * details and creation time.
 */
package com.data.bean;

import java.util.List;

public class PrizeHistoryBean
{

	public int total;
	public int page;
	public int limit;
	public List<Data> rows;


	public static class Data
	{

		public int id;
		public String order_sn;
		public long money;
		public int status;  //状态:1-待提现 2-已提现
		public String account;   //账号
		public String realname;   //账号姓名
		public String created_at;

	}
}
