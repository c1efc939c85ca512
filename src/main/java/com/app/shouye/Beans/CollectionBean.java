/*
 * Read-only collectible listing keyed by its sale id, with name, image and a price held as a long.
 */
package com.app.shouye.Beans;

//藏品
public class CollectionBean {
    private int sell_id;//出售ID
    private String name;//名称
    private String image;//图片
    private long price;//价格

    public int getSell_id() {
        return sell_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public long getPrice() {
        return price;
    }
}
