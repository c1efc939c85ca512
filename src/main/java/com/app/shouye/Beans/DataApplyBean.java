/*
 * Item entry for a submission that can only be set: id, SKU id and quantity are all held as
 * strings and have no getters.
 */
package com.app.shouye.Beans;

//提交的商品项
public class DataApplyBean {
    private String id;//订单商品id
    private String sku_id;//商品规格组合ID
    private String num;//数量

    public void setId(String id) {
        this.id = id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
