/*
 * Holds one spec group as parsed data: a name plus its option list, read only through getters.
 */
package com.app.shouye.Beans;

import java.util.List;

//商品规格组
public class SpecListBean {
    private String name;//规格组名称
    private List<ChildrenBean> children;//规格选项

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }
}
