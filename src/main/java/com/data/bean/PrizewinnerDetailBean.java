/*
 * Prize result details: an int prize flag, start and end times, the product and collection
 * involved, and a list of users identified by nickname and string id.
 */
package com.data.bean;

import java.util.List;

public class PrizewinnerDetailBean
{

	public int is_prize;
	public String start_at;
	public String end_at;
	public Product product;
	public Collection collection;
	public List<User> user_list;


	public static class User
	{
		public String nickname;
		public String id;
	}

	public static class Collection
	{
		public int id;
		public String image;
		public String name;
	}

	public static class Product
	{
		public int id;
		public String image;
		public String name;
	}
}
