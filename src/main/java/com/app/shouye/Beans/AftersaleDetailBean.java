/*
 * Holds the after-sale record of one ordered item: the request's id and number, the returned
 * quantity, the reason, the refund amount, the courier, the status, two times, and a nested
 * ProductsBean with the item's details. Every field has a plain getter and setter pair with no
 * checks or conversion, so values come back exactly as set. Unset ints and the long read as 0, and
 * unset strings and the product read as null.
 */
package com.app.shouye.Beans;

//订单售后明细
public class AftersaleDetailBean {
    private int id;//售后申请单id
    private String aftersale_sn;//售后申请单号
    private int order_product_id;//订单商品id
    private int product_num;//退货商品数量
    private String reason;//退款原因
    /**
     * Kept as a long whole number with no unit handling here, like the other money fields in these
     * beans.
     */
    private long refund_money;//退款金额
    private int express_id;//退货快递公司
    private int aftersale_status;//售后状态
    /**
     * Both times are kept as raw strings, and nothing here parses or compares them.
     */
    private String refunded_at;//退款时间
    private String created_at;//申请时间
    private ProductsBean product;//商品明细

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAftersale_sn() {
        return aftersale_sn;
    }

    public void setAftersale_sn(String aftersale_sn) {
        this.aftersale_sn = aftersale_sn;
    }

    public int getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(int order_product_id) {
        this.order_product_id = order_product_id;
    }

    public int getProduct_num() {
        return product_num;
    }

    public void setProduct_num(int product_num) {
        this.product_num = product_num;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public long getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(long refund_money) {
        this.refund_money = refund_money;
    }

    public int getExpress_id() {
        return express_id;
    }

    public void setExpress_id(int express_id) {
        this.express_id = express_id;
    }

    public int getAftersale_status() {
        return aftersale_status;
    }

    public void setAftersale_status(int aftersale_status) {
        this.aftersale_status = aftersale_status;
    }

    public String getRefunded_at() {
        return refunded_at;
    }

    public void setRefunded_at(String refunded_at) {
        this.refunded_at = refunded_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public ProductsBean getProduct() {
        return product;
    }

    public void setProduct(ProductsBean product) {
        this.product = product;
    }
}
