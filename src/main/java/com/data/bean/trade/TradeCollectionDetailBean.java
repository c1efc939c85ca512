/*
 * Holds one collection's id, category id, name, image and lowest price as a long.
 */
package com.data.bean.trade;

public class TradeCollectionDetailBean {

    public int id;
    public int category_id;
    public String name;
    public String image;
    public long min_price;

}
