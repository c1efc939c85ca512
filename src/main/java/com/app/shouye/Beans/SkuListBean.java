package com.app.shouye.Beans;

//商品规格组合
public class SkuListBean {
    private int id;//规格组合ID
    private long price;//价格
    private long market_price;//市场价
    private int stock;//库存
    private String image;//图片
    private String spec_id_list;//规格id
    private String spec_name_list;//规格名称

    public int getId() {
        return id;
    }

    public long getPrice() {
        return price;
    }

    public long getMarket_price() {
        return market_price;
    }

    public int getStock() {
        return stock;
    }

    public String getImage() {
        return image;
    }

    public String getSpec_id_list() {
        return spec_id_list;
    }

    public String getSpec_name_list() {
        return spec_name_list;
    }
}
