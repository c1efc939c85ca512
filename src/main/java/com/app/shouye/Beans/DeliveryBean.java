/*
 * Read-only latest logistics snapshot for one order; state is an integer index rather than a text
 * label.
 */
package com.app.shouye.Beans;

//订单物流信息
public class DeliveryBean {
    private int order_id;//订单id
    private int state;//物流状态 DataUtils.WULIU_STATUS下标
    private String express_name;//快递名称
    private String info;//最新物流信息

    public int getOrder_id() {
        return order_id;
    }

    public int getState() {
        return state;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getInfo() {
        return info;
    }
}
