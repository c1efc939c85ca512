package com.app.shouye.Beans;

//行政区域
public class AreasBean {
    private int id;//区域ID
    private String name;//名称
    private int level;//级别 1省 2市 3区县 4乡镇
    private int is_last;//是否最后一级 0否 1是

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getIs_last() {
        return is_last;
    }
}
