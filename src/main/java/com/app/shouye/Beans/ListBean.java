/*
 * Read-only logistics trace entry with time and text, both kept as strings.
 */
package com.app.shouye.Beans;

//物流记录明细
public class ListBean {
    private String time;//时间
    private String info;//内容

    public String getTime() {
        return time;
    }

    public String getInfo() {
        return info;
    }
}
