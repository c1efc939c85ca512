/*
 * Read-only holder for a product share's text and images; no code here assigns either field.
 */
package com.app.shouye.Beans;

import java.util.List;

//商品分享
public class ProductShareBean {
    private String text;//分享文本
    private List<String> share_images;//分享图片

    public String getText() {
        return text;
    }

    public List<String> getShare_images() {
        // Returns the held list itself, so changes made by a caller show up here.
        return share_images;
    }
}
