package com.app.shouye.Beans;

import java.util.List;

//订单列表
public class OrdersBean {
    private int total;//总数
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }
}
