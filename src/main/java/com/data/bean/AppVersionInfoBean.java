/*
 * Exposes version details through getters only: version code and name, package size, update notes,
 * download location, a forced-update flag, a market flag and a custom server address and port. The
 * two flags are worked out from int fields and not stored as booleans.
 */
package com.data.bean;

public class AppVersionInfoBean
{
	private int version_code;//版本号
	private String version_name;//版本名
	private String packagesize;//包大小
	private String content;
	private String downloadurl;
	private int enforce;  //1强制升级0不强制升级
	private int is_app_store;  //1去应用市场评论版本0正常升级
	private String ip;
	private int port;



	public int getVersionCode()
	{
		return version_code;
	}

	public String getVersionName()
	{
		return version_name;
	}

	public String getPackageSize()
	{
		return packagesize;
	}

	public String getUpdateContent()
	{
		return content;
	}

	public String getDownloadUrl()
	{
		return downloadurl;
	}

	public boolean isForceUpdate()
	{
		// Any positive value counts, so 1 gives true while 0 or a negative value gives false.
		return enforce > 0;
	}

	public boolean isEnableMarket()
	{
		return is_app_store > 0;
	}

	public String getCustomServerIP()
	{
		return ip;
	}

	public int getCustomServerPort()
	{
		return port;
	}
}
