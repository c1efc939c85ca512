/*
 * Describes one SKU: its price and market price as longs, its stock, an image, and its spec id and
 * name strings.
 */
package com.data.bean.goods;

public class GoodsSkuBean {

    public int id;
    public long price;
    public long market_price;
    public int stock;
    public String image;
    public String spec_id_list;
    public String spec_name_list;
}
