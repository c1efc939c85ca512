/*
 * Pairs a numeric brand id with its name as public fields.
 */
package com.data.bean;

public class BrandInfoBean
{
	public int id;
	public String name;
}
