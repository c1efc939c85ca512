/*
 * Holds a page of rows, each pairing a date string with shop_num, rank_num and a long award_money.
 * No user is carried, unlike CabinetRankingBean.
 */
package com.data.bean.commission;

import java.util.List;

public class MyCabinetRankingBean {

    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public String date;
        public int shop_num;
        public int rank_num;
        public long award_money;
    }
}
