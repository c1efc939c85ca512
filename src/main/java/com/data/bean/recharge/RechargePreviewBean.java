/*
 * Holds an order amount as a long and the pay_way codes as a list of boxed Integers.
 */
package com.data.bean.recharge;

import java.util.List;

public class RechargePreviewBean {

    public long order_money;
    public List<Integer> pay_way_list;
}
