/*
 * Carries a page of dated income rows together with totals for order money and commission. The
 * totals are separate fields and are not computed from the rows here.
 */
package com.data.bean.dealertools;

import java.util.List;

public class CabinetIncomeDetailBean {

    public int total;
    public int page;
    public int limit;
    public long total_order_money;
    public long total_commission;
    public List<Data> rows;

    public static class Data {

        public long order_money;
        public long commission;
        public String date;
    }
}
