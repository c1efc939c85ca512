/*
 * Holds one income entry: the amounts before and after, the commission, a type code and a remark.
 */
package com.data.bean.commission;

public class CommissionIncomeDetailBean {

    public int id;
    public int type;
    public long commission;
    public String created_at;
    public long after;
    public long before;
    public String remark;
}
