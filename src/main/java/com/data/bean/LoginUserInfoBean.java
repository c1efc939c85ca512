/*
 * Public user profile fields; getUserID returns the numeric id as text, so 42 becomes "42" and an
 * unset id gives "0".
 */
package com.data.bean;

public class LoginUserInfoBean
{
	public int id;
	public String nickname;
	public String mobile;//电话
	public String avatar; //头像
	public String invite_code; //code码
	public long money;    //余额
	public int point;
	public int role;//角色
	public int platform;//来源平台
	public int is_kefu = 0;

	public String getUserID()
	{
		return String.valueOf(id);
	}
}
