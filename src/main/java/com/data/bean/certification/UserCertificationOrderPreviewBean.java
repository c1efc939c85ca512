/*
 * Payment preview for a certification: the amount due, the allowed payment ways, and the user's
 * balance held in a nested User.
 */
package com.data.bean.certification;

import java.util.List;

/**
 * Description: 认证支付预览
 */

public class UserCertificationOrderPreviewBean
{

	public int certification_id;
	public long order_money;
	public List<Integer> pay_way_list;//1余额支付2微信支付4支付宝支付
	public User user;


	public static class User
	{
		public long money;
	}
}
