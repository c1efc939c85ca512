package com.app.shouye.Beans;

//用户收藏列表，字段同IndexProductsBean
public class User_collectsBean extends IndexProductsBean {
}
