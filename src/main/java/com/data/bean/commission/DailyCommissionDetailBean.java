/*
 * Holds a page of daily rows plus a time value. Each row's commission is a String, so totals need
 * parsing first.
 */
package com.data.bean.commission;

import java.util.List;

/**
 * description：每日佣金包详情
 */
public class DailyCommissionDetailBean {

    public long time;
    public int total;
    public int page;
    public int limit;
    public List<Data> rows;

    public static class Data {

        public int id;
        public String commission;
        public String date;
    }
}
