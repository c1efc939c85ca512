/*
 * Holds one hot collection's id, name, image, lowest price, price change and on_sale_num count.
 */
package com.data.bean.trade;

public class TradeHotBean {

    public int id;
    public String name;
    public String image;
    public long min_price;
    public long price_change;
    public int on_sale_num;
}
