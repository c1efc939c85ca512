package com.app.shouye.Beans;

//广告
public class AdsBean {
    private String name;//广告名称
    private String image;//图片
    private String link;//链接 网址或商品/分类ID
    private int link_type;//跳转类型 1网页 2商品详情 3商品分类 5藏品分类 6活动 7商品种类

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getLink_type() {
        return link_type;
    }
}
