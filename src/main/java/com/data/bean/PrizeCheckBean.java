/*
 * A list of collections, each with name, image and count, plus start and end times.
 */
package com.data.bean;

import java.util.List;

public class PrizeCheckBean
{

	public List<Data> collections;
	public String start_at;
	public String end_at;


	public static class Data
	{
		public String name;
		public String image;
		public int num;

	}
}
