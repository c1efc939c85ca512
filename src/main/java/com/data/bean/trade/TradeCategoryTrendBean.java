/*
 * Holds one trend point: a date string, a long price and an int heat value.
 */
package com.data.bean.trade;

public class TradeCategoryTrendBean {

    public String date;
    public long price;
    public int heat;
}
