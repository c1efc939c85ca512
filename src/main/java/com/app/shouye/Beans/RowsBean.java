/*
 * Serves as one row of a list and mixes several kinds of fields in one flat type. It has product
 * fields such as price, tags and sales, order fields such as status, money, products and delivery,
 * and after-sale and group-buy fields. Many fields have getters only. Order status, sales count,
 * delivery, after-sale, group and order-type fields also have setters. isCangpin starts false and
 * changes only through its setter.
 */
package com.app.shouye.Beans;

import java.util.List;

//商品列表行
public class RowsBean {
    private int id;//ID
    private int product_id;//商品id
    private String name;//名称
    private String image;//图片
    /**
     * Returned raw, in fen per the note, so 1999 stands for 19.99; any division by 100 is left to
     * callers.
     */
    private long price;//活动价或现价，单位:分
    private long original_price;//现价
    /**
     * orderProductId, productNum and refundMoney are separate fields from order_product_id,
     * product_num and refund_money further down. Nothing links each pair, so each getter returns
     * only its own field.
     */
    private int orderProductId;
    private int productNum;
    private long refundMoney;
    /**
     * Holds a single nested item, while products below holds a list; the two are not kept in step.
     */
    private ProductsBean product;
    private String desc;//简介
    private long market_price;//市场价
    private List<TagsBean> tags;
    private int activity_id;//活动ID
    private int collection_item_id;//合集item id
    private int product_num;
    private long order_money;
    private long refund_money; //退款金额
    private int shipping_status;
    private int order_status;
    private String created_at;
    private List<ProductsBean> products;
    private long join_price;//开团
    private int collect_num;
    private int status;
    private int sales_num;
    private DeliveryBean delivery;/*物流信息*/
    /**
     * Kept as a plain int; nothing here limits it to the listed values.
     */
    private int delivery_type;;/*发货类型 1快递 2云盘*/
    private int order_product_id;/*订单商品id*/
    private int aftersale_status;/*订单售后状态*/

    private int group_id;
    private String group_name;
    private int group_num;//拼单人数限制
    private int order_type;//订单类型 1单买 2拼团 3合集
    /**
     * Defaults to false, and its accessors isCangpin and setCangpin follow the boolean property
     * naming for a property called cangpin.
     */
    private boolean isCangpin = false;  //该订单模块是否藏拼




    /**
     * Order status is one of the few order fields that can be changed after the row is built; its
     * getter appears further down.
     */
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }


    public boolean isCangpin() {
        return isCangpin;
    }

    public void setCangpin(boolean cangpin) {
        isCangpin = cangpin;
    }


    public int getId() {
        return id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    /**
     * The price getters return the stored longs unchanged, with no fallback between price,
     * original_price and market_price when one is 0.
     */
    public long getPrice() {
        return price ;
    }

    public long getOriginal_price() {
        return original_price ;
    }


    public int getOrderProductId() {
        return orderProductId;
    }

    public int getProductNum() {
        return productNum;
    }

    public long getRefundMoney() {
        return refundMoney;
    }

    public ProductsBean getProduct() {
        return product;
    }

    public String getDesc() {
        return desc;
    }

    public long getMarket_price() {
        return market_price;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public int getCollection_item_id() {
        return collection_item_id;
    }

    public int getProduct_num() {
        return product_num;
    }

    public long getOrder_money() {
        return order_money;
    }

    public long getRefund_money() {
        return refund_money;
    }

    public int getShipping_status() {
        return shipping_status;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public long getJoin_price() {
        return join_price;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public int getStatus() {
        return status;
    }

    public int getSales_num() {
        return sales_num;
    }

    /**
     * The sales count has a setter, unlike collect_num and status just above, which can only be
     * read.
     */
    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public int getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(int order_product_id) {
        this.order_product_id = order_product_id;
    }

    public int getAftersale_status() {
        return aftersale_status;
    }

    public void setAftersale_status(int aftersale_status) {
        this.aftersale_status = aftersale_status;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public DeliveryBean getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryBean delivery) {
        this.delivery = delivery;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }
}
