/*
 * Read-only wrapper around the list of after-sale negotiation record lines.
 */
package com.app.shouye.Beans;

import java.util.List;

//售后协商记录
public class AftersaleLogBean {
    private List<String> remarks;//记录内容

    public List<String> getRemarks() {
        return remarks;
    }
}
