package com.data.bean;

public class OssParamsBean
{
	public String dir;//指定文件上传的目录。
	public String host;//上传文件的Host域名
	/**
	 * Stored as int, so it cannot exceed 2147483647 seconds.
	 */
	public int expired_at;//到期日的Unix总数
	public String policy;//表单域名
	public String keyid; //请求access_key_id
	public String signature;//签名

}
