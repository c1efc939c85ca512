/*
 * Carries one page of commission rows. Each row keeps its order and commission amounts as longs
 * and nests a Buyer.
 */
package com.data.bean.commission;

import java.util.List;

/**
 * description：佣金列表
 */
public class CommissionListBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public Buyer buyer;
        public int id;
        public long order_money;
        public long commission;
        /**
         * buyer_id is an int while Buyer.id is a String, so the two need a conversion before
         * comparing.
         */
        public int buyer_id;
        public String created_at;

        public static class Buyer {

            public String id;
            public String nickname;
        }
    }
}
