/*
 * Read-only holder for one delivery status title and its list of ListBean detail records.
 */
package com.app.shouye.Beans;

import java.util.List;

//物流记录
public class TracesBean {
    private String title;//物流状态
    private List<ListBean> list;//记录明细

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }
}
