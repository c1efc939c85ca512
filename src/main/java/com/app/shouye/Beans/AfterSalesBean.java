package com.app.shouye.Beans;

//售后列表，字段同IndexProductsBean
public class AfterSalesBean extends IndexProductsBean {
}
