package com.app.shouye.Beans;

//创建订单/付款
public class OrderStoreBean {
    private int id;//订单ID
    private String pay_param;//支付参数 微信为JSON 支付宝为订单串

    public int getId() {
        return id;
    }

    public String getPay_param() {
        return pay_param;
    }
}
