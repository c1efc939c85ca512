/*
 * Carries a page of sell listings. Each one has a long price, the seller's role code, nickname and
 * avatar, and the item name and image.
 */
package com.data.bean.trade;

import java.util.List;

public class TradeCollectionSellListBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        /**
         * user_id is a String here, unlike the int user ids in the other beans.
         */
        public String user_id;
        public long price;
        public int role;
        public String nickname;
        public String avatar;
        public String name;
        public String image;
    }
}
