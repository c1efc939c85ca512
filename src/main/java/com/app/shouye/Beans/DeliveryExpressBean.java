/*
 * Read-only courier option pairing an integer id with its name.
 */
package com.app.shouye.Beans;

//快递公司
public class DeliveryExpressBean {
    private int id;//快递公司ID
    private String name;//名称

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
