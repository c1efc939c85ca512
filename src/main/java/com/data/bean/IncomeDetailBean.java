/*
 * A page of settlement rows, with total count, page number and page size.
 */
package com.data.bean;

import java.util.List;

public class IncomeDetailBean
{
	public int total;
	public int page;
	public int limit;
	public List<Data> rows;

	public static class Data
	{
		public int id;
		public String order_sn;
		public long settle_money;
		public String created_at;
	}
}
