/*
 * Read-only spec option pairing an integer id with its display name.
 */
package com.app.shouye.Beans;

//规格选项
public class ChildrenBean {
    private int id;//规格ID
    private String name;//规格名称

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
