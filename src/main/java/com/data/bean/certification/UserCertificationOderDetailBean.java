/*
 * Certification order summary: id, order amount and payment status.
 */
package com.data.bean.certification;

public class UserCertificationOderDetailBean
{

	public int id;
	public long order_money;
	public int pay_status;
}
