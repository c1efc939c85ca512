/*
 * A page of pickup points, with paging counts and a distance filter. Each point carries contact
 * details, coordinates, region names, operating state and hours, sales count, its own distance and
 * an owning user with a role.
 */
package com.data.bean;

import java.util.List;

public class PickupPointListBean
{
	public int total;
	public int page;
	public int limit;
	/**
	 * This page-level distance is an int, while each row's distance is a float.
	 */
	public int distance; //distance为默认不过滤，距离以米为单位
	public List<Data> rows;


	public static class Data
	{
		public int id;
		public int user_id;
		public String name;
		public String contact;
		public String mobile;
		public float latitude;
		public float longitude;
		public String address;
		public String province_name;
		public String city_name;
		public String county_name;
		public String town_name;
		public String avatar;
		public int operating_status; // 自提点营业状态:　-1-未生效　1-营业中,　0-歇业中, 2-已过期
		public String opening_hours;
		public int sales_num;
		public float distance;  //距离m
		public User user;


		public static class User
		{
			public int id;
			public String nickname;
			public String avatar;
			public int role;// 用户角色:1-普通用户 2-打酒 3-cos 4-产品
		}
	}
}
