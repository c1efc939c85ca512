/*
 * Carries a page of collection rows, each with an id, category id, name, image and long price.
 */
package com.data.bean.trade;

import java.util.List;

public class TradeInformationBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public int category_id;
        public String name;
        public String image;
        public long price;
    }
}
