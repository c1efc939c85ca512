package com.data.bean.certification;

import java.util.List;

/**
 * Description: 用户认证详情
 */

public class UserCertificationInfoBean
{
	public int id;             //认证的用户ID
	public String mobile;           //手机号码
	public int role;           //认证的角色
	public List<String> images;           //认证图片
	public String address;           //地址
	/**
	 * Region ids are strings while the user id is an int, so keep them as text.
	 */
	public String province_id;           //省份ID
	public String province_name;
	public String city_id;
	public String city_name;
	public String county_id;
	public String county_name;
	public String town_id;
	public String town_name;
	public String credit_code;      //信用代码
	public String work_history;     //工作经历
	public String company_name;     //公司名
	public String contact;          //联系人
	public String age;              //年龄
	/**
	 * For example, 9900 means 99.00 yuan.
	 */
	public long money;              //需要支付的金额(分)
	public String remark;           //申请备注
	/**
	 * Of these states, only 2 means certification succeeded.
	 */
	public int status;              //状态:0-待审核 1-申请中 2-审核成功 3-审核失败 4-同意撤回 5-等待撤回 6-中止申请
}
