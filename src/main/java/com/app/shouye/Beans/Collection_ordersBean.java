package com.app.shouye.Beans;

//下聚合单 多商品
public class Collection_ordersBean {
}
