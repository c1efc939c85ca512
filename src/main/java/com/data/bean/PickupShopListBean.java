/*
 * Holds a page of pickup shops: a total count plus rows. Each row, and the user nested in it, can
 * be passed through an Android Parcel. In each Parcelable class, writeToParcel writes fields in
 * exactly the order its Parcel constructor reads them back, and the static CREATOR calls that
 * constructor to rebuild objects and arrays.
 */
package com.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PickupShopListBean
{
	public int total;
	public List<RowsBean> rows;


	public static class RowsBean implements Parcelable
	{
		/**
		 * All fields are public. mobile, distance and user have no getters and are read directly.
		 */
		public int id;
		public String name;
		public String avatar;
		public String mobile;
		public String opening_hours;
		public String address;
		public String province_name;
		public String city_name;
		public String county_name;
		public String town_name;
		public String longitude;
		public String latitude;
		public float distance;  //距离m
		public User user;

		public RowsBean()
		{
		}

		/**
		 * Reads fields in the order writeToParcel writes them. Adding, removing or reordering a
		 * field in only one of the two methods shifts every value after it.
		 */
		protected RowsBean(Parcel in)
		{
			id = in.readInt();
			name = in.readString();
			avatar = in.readString();
			mobile = in.readString();
			opening_hours = in.readString();
			address = in.readString();
			province_name = in.readString();
			city_name = in.readString();
			county_name = in.readString();
			town_name = in.readString();
			longitude = in.readString();
			latitude = in.readString();
			distance = in.readFloat();
			// Uses User's class loader so that the nested CREATOR can be found. A null user
			// written by writeParcelable reads back as null.
			user = in.readParcelable(User.class.getClassLoader());
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			dest.writeInt(id);
			dest.writeString(name);
			dest.writeString(avatar);
			dest.writeString(mobile);
			dest.writeString(opening_hours);
			dest.writeString(address);
			dest.writeString(province_name);
			dest.writeString(city_name);
			dest.writeString(county_name);
			dest.writeString(town_name);
			dest.writeString(longitude);
			dest.writeString(latitude);
			dest.writeFloat(distance);
			// The nested user goes last, matching the constructor's final read, and the flags are
			// passed through unchanged.
			dest.writeParcelable(user, flags);
		}

		@Override
		public int describeContents()
		{
			// No file descriptors are written, so there are no special contents to report.
			return 0;
		}

		/**
		 * Android looks up this static field, which must be named CREATOR, to rebuild RowsBean
		 * objects and arrays from a Parcel.
		 */
		public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>()
		{
			@Override
			public RowsBean createFromParcel(Parcel in)
			{
				return new RowsBean(in);
			}

			@Override
			public RowsBean[] newArray(int size)
			{
				return new RowsBean[size];
			}
		};

		public int getId()
		{
			return id;
		}

		public String getName()
		{
			return name;
		}

		public String getAvatar()
		{
			return avatar;
		}

		public String getOpening_hours()
		{
			return opening_hours;
		}

		public String getAddress()
		{
			return address;
		}

		public String getProvince_name()
		{
			return province_name;
		}

		public String getCity_name()
		{
			return city_name;
		}

		public String getCounty_name()
		{
			return county_name;
		}

		public String getTown_name()
		{
			return town_name;
		}

		public String getLongitude()
		{
			return longitude;
		}

		public String getLatitude()
		{
			return latitude;
		}


		/**
		 * Nested shop owner data with the same ordering rule: avatar first, then role.
		 */
		public static class User implements Parcelable
		{
			public String avatar;
			public int role;// 用户角色

			public User()
			{
			}

			protected User(Parcel in)
			{
				avatar = in.readString();
				role = in.readInt();
			}

			@Override
			public void writeToParcel(Parcel dest, int flags)
			{
				dest.writeString(avatar);
				dest.writeInt(role);
			}

			@Override
			public int describeContents()
			{
				return 0;
			}

			/**
			 * Lets a RowsBean read its user with readParcelable.
			 */
			public static final Creator<User> CREATOR = new Creator<User>()
			{
				@Override
				public User createFromParcel(Parcel in)
				{
					return new User(in);
				}

				@Override
				public User[] newArray(int size)
				{
					return new User[size];
				}
			};
		}
	}
}
