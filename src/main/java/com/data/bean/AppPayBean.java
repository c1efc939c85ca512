/*
 * Carries an int app type, an int icon value and an app name, all set at once by the constructor
 * and each changeable afterwards through its own getter and setter pair.
 */
package com.data.bean;

public class AppPayBean
{
	private int apptype;
	private int appicon;
	private String appname;

	public AppPayBean(int apptype, int appicon, String appname)
	{
		this.apptype = apptype;
		this.appicon = appicon;
		this.appname = appname;
	}

	public int getAppType()
	{
		return apptype;
	}

	public void setAppType(int apptype)
	{
		this.apptype = apptype;
	}

	public int getAppIcon()
	{
		return appicon;
	}

	public void setAppIcon(int appicon)
	{
		this.appicon = appicon;
	}

	public String getAppName()
	{
		return appname;
	}

	public void setAppName(String appname)
	{
		this.appname = appname;
	}
}
