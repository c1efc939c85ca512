package com.app.shouye.Beans;

//下聚合单
public class Collection_orderPreviewBean {
}
