/*
 * One cart line with its product, chosen SKU, price, quantity, stock and status, plus a local
 * selection flag. Only product_num and bSelected have setters, so those are the only values
 * callers can change in place.
 */
package com.app.shouye.Beans;

//购物车商品
public class CartsBean {
    private int id;//购物车ID
    private int product_id;//商品ID
    private int sku_id;//商品规格组合ID
    private String product_name;//商品名称
    private String product_image;//商品图片
    private String spec_name_list;//商品规格名称
    private long current_price;//现价
    private int product_num;//数量
    private int stock;//库存
    private int status;//状态 1正常 -1失效

    //选择特有字段
    private boolean bSelected = false;

    public boolean isbSelected() {
        return bSelected;
    }

    public void setbSelected(boolean bSelected) {
        this.bSelected = bSelected;
    }

    public int getId() {
        return id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getSpec_name_list() {
        return spec_name_list;
    }

    public long getCurrent_price() {
        return current_price;
    }

    public int getProduct_num() {
        return product_num;
    }

    /**
     * Accepts any int and does not compare it with stock.
     */
    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public int getStock() {
        return stock;
    }

    public int getStatus() {
        return status;
    }
}
