/*
 * Exposes the SKU fields it inherits from GoodsSkuBean through getters and declares no fields of
 * its own, so every value comes from the parent class.
 */
package com.app.shouye.Beans;

import com.data.bean.goods.GoodsSkuBean;

//商品规格组合，字段同GoodsSkuBean
public class SkuListBean extends GoodsSkuBean {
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

    /**
     * Spec ids and spec names are each returned as one string, not as lists, so any splitting is
     * up to the caller.
     */
    public String getSpec_id_list() {
        return spec_id_list;
    }

    public String getSpec_name_list() {
        return spec_name_list;
    }
}
