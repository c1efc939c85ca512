package com.app.shouye.Beans;

import java.util.List;

//用户收藏列表
public class User_collectsBean {
    private int total;//总数
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }
}
