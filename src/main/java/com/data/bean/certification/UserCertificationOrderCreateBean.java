package com.data.bean.certification;

public class UserCertificationOrderCreateBean
{

	public int id;
	public int pay_way;
	public String pay_param; //支付使用的参数
	/**
	 * Only 2 means paid; both 1 and 3 leave the order unpaid.
	 */
	public int pay_status;// 支付状态:　1-待支付　2-支付成功　3-支付失败
}
