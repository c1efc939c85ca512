/*
 * Read-only holder for a product tag's name and its color string.
 */
package com.app.shouye.Beans;

//商品标签
public class TagsBean {
    private String name;//标签名称
    private String color;//标签颜色 #RRGGBB

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
