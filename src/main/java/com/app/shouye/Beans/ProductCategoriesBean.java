/*
 * Read-only category entry whose id, unlike most ids in these beans, is a string.
 */
package com.app.shouye.Beans;

//商品分类
public class ProductCategoriesBean {
    private String id;//分类ID
    private String name;//分类名称

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
