package com.app.shouye.Beans;

import java.util.List;

//活动商品列表
public class ActivityProductsBean {
    private int total;//总数
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }
}
