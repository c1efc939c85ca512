/*
 * Login result: a private token and user info read through getters, with only the token settable
 * through SetToken. The bound inviter, order counts and two coupon counts are public fields.
 */
package com.data.bean;

import com.app.shouye.Beans.OrderCountsBean;

public class LoginResultBean
{
	private String token;
	private LoginUserInfoBean userinfo;
	public Inviter inviter;

	public OrderCountsBean order;  //待付款数量：waiting_pay_count,已付款未发货数量：waiting_send_count,已发货未签收数量：waiting_receive_count,已签收未评价数量：completed_no_evaluate_count,
	public int coupon_item_count;        //优惠券
	public int couponpro_count;         //优惠券拼单数量

	public String getToken()
	{
		return token;
	}

	public void SetToken(String token)
	{
		this.token = token;
	}


	public LoginUserInfoBean getUserInfo()
	{
		return userinfo;
	}


	public static class Inviter
	{
		public String nickname;   //绑定的上级
		public String id;         //绑定的上级id
	}
}
