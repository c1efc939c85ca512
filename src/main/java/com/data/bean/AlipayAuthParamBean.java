/*
 * Wraps a single public string field named param, with no behaviour.
 */
package com.data.bean;

public class AlipayAuthParamBean
{
	public String param;
}
