/*
 * Read-only set of WeChat Pay client parameters. Gson maps the JSON key "package" onto packageX
 * because package is a Java keyword and cannot be a field name.
 */
package com.app.shouye.Beans.PayBeans;

import com.google.gson.annotations.SerializedName;

//微信支付参数
public class WeiXinPayInfo {
    /**
     * Every value, including timestamp, is a string and is returned unchanged.
     */
    private String partnerid;//商户号
    private String prepayid;//预支付交易会话ID
    private String noncestr;//随机字符串
    private String timestamp;//时间戳
    @SerializedName("package")
    private String packageX;//扩展字段
    private String sign;//签名

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}
