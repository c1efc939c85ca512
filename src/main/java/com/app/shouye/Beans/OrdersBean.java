package com.app.shouye.Beans;

//订单列表，字段同IndexProductsBean
public class OrdersBean extends IndexProductsBean {
}
