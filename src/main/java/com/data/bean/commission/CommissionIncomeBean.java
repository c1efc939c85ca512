/*
 * Carries a page of income rows plus a top-level income figure. Each row holds before and after
 * amounts, a withdraw status and a nested Buyer.
 */
package com.data.bean.commission;

import java.util.List;

public class CommissionIncomeBean {

    /**
     * income is an int, unlike the long amounts in each row, so it tops out at 2,147,483,647.
     */
    public int income;
    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public int type;
        public long commission;
        public String created_at;
        public Buyer buyer;
        public long after;
        public long before;
        public int withdraw_status;
        public int refer_id;
        public int buyer_id;
        public long order_money;

        public static class Buyer {

            public String id;
            public String nickname;
        }
    }
}
