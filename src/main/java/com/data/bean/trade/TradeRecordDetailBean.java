/*
 * Describes one trade record. It holds the order, settle and fee amounts as longs, the payment and
 * creation times as strings, a notice, and the traded collection nested as CollectionData.
 */
package com.data.bean.trade;

public class TradeRecordDetailBean {

    public int id;
    public int type;
    public String order_sn;
    public long order_money;
    public long settle_money;
    public long fee_money;
    public int sell_id;
    public String paid_at;
    public String created_at;
    public String notice;
    public CollectionData collection;

    public static class CollectionData {

        public int collection_id;
        public String name;
        public String image;
    }
}
