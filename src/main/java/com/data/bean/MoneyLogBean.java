/*
 * One balance change: amount, balance afterwards, remark and creation time.
 */
package com.data.bean;

public class MoneyLogBean
{
	public long money;
	public long after;
	public String remark;
	public String created_at;
}
