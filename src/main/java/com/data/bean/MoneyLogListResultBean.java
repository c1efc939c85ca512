/*
 * A page of money log entries, with total, page number and size.
 */
package com.data.bean;

import java.util.List;

public class MoneyLogListResultBean
{
	public int total;
	public int page;
	public int limit;
	public List<MoneyLogBean> rows;
}
