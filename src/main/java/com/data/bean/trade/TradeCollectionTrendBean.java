/*
 * Holds one trend point: a date string with a price and its minimum and maximum, all longs.
 */
package com.data.bean.trade;

public class TradeCollectionTrendBean {

    public String date;
    public long price;
    public long min_price;
    public long max_price;
}
