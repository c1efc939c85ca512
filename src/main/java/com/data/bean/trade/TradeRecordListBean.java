/*
 * Carries a page of trade records, each with a type code, order amount, sell_id, creation time and
 * a CollectionData. That CollectionData holds only a name and image, unlike the detail bean, which
 * also has collection_id.
 */
package com.data.bean.trade;

import java.util.List;

public class TradeRecordListBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public int type;
        public long order_money;
        public int sell_id;
        public String created_at;
        public CollectionData collection;

        public static class CollectionData {

            public String name;
            public String image;
        }
    }
}
