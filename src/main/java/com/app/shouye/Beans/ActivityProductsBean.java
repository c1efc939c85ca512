package com.app.shouye.Beans;

//活动商品列表，字段同IndexProductsBean
public class ActivityProductsBean extends IndexProductsBean {
}
