/*
 * A page of withdrawal requests, each with amount, status, order number, payout account, account
 * holder name and request time.
 */
package com.data.bean;

import java.util.List;

public class WithdrawDetailBean
{
	public int total;
	public int page;
	public int limit;
	public List<Data> rows;

	public static class Data
	{
		public int id;
		public long money;
		public int status;  //状态:1-待提现 2-已提现
		public String order_sn;
		public String account;   //账号
		public String realname;   //账号姓名
		public String created_at;  //申请提现时间

	}
}
