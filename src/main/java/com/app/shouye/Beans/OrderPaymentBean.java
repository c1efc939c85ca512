package com.app.shouye.Beans;

import java.util.List;

//订单支付
public class OrderPaymentBean {
//    id	int	是	订单ID
//    order_money	Int	是	支付总金额
//    user	Obj	是	支付用户参见用户数据
//    pay_way_list	Array	是	支付方式
    private int id;//订单ID
    /**
     * The total to pay is a long integer with no decimals, like the other money fields.
     */
    private long order_money;
    private UserBean user;
    /**
     * Payment way codes go by the list in OrderPreviewBean: 1 WeChat, 2 Alipay. This is null until
     * set.
     */
    private List<Integer> pay_way_list;


    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<Integer> getPay_way_list() {
        return pay_way_list;
    }

    public void setPay_way_list(List<Integer> pay_way_list) {
        this.pay_way_list = pay_way_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getOrder_money() {
        return order_money;
    }

    public void setOrder_money(long order_money) {
        this.order_money = order_money;
    }
}
