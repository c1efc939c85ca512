/*
 * Read-only courier details: display name, logo image reference and customer-service phone, all
 * held as strings.
 */
package com.app.shouye.Beans;

//快递公司
public class ExpressBean {
    private String name;//快递名称
    private String icon;//快递Logo
    private String phone;//客服电话

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPhone() {
        return phone;
    }
}
