/*
 * Holds the preview of an order before payment: the delivery address, shop, ordered products,
 * money breakdown, paying user and allowed pay ways, plus optional group-buy and collection links.
 * Most fields have plain getter and setter pairs. group_id, group_name, coupon_money and
 * role_discount_money have getters only, and money has no setter because getMoney rebuilds it on
 * every read.
 */
package com.app.shouye.Beans;

import java.util.List;

//预览订单
public class OrderPreviewBean {
    /**
     * Defaults to 0, and this class offers no setter for it, so only code that fills the field
     * directly can give it a value.
     */
    private int group_id;//拼单ID 拼团页面生成订单必填
    private String group_name;//拼单名称
    private AddressBean address;//地址，参见地址对象
    private ShopBean shop;//店铺
    private long money;//订单金额
    private List<ProductsBean> products;//商品数组参见订单商品
    private long product_money;//商品支付总金额
    private long discount_money;//商品优惠总金额
    /**
     * Read-only like coupon_money below, and neither value takes part in getMoney.
     */
    private long role_discount_money;
    private long couponpro_money;//优惠券抵扣金额
    private long coupon_money;
    private long shipping_money;//邮费
    private long order_money;//订单支付总金额
    private UserBean user;//用户，参见用户数据
    private List<Integer> pay_way_list;//可用支付方式，1微信 2支付宝

    /**
     * Defaults to 0 until set and goes with the collection object below; the two are set
     * separately and are not checked against each other.
     */
    private int collection_item_id;//合集item id
    private CollectionBean collection;//集合

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public long getCoupon_money() {
        return coupon_money;
    }

    public long getRole_discount_money() {
        return role_discount_money;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * Overwrites the stored money with product_money plus discount_money on every call and returns
     * the result, so any earlier value is lost; for example, 1000 and 200 give 1200. Shipping,
     * coupon and role discounts are not included in this sum.
     */
    public long getMoney() {
        money=product_money+discount_money;
        return money;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public long getProduct_money() {
        return product_money;
    }

    public void setProduct_money(long product_money) {
        this.product_money = product_money;
    }

    public long getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(long discount_money) {
        this.discount_money = discount_money;
    }

    public long getCouponpro_money() {
        return couponpro_money;
    }

    public void setCouponpro_money(long couponpro_money) {
        this.couponpro_money = couponpro_money;
    }

    public long getShipping_money() {
        return shipping_money;
    }

    public void setShipping_money(long shipping_money) {
        this.shipping_money = shipping_money;
    }

    public long getOrder_money() {
        return order_money;
    }

    public void setOrder_money(long order_money) {
        this.order_money = order_money;
    }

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

    public int getCollection_item_id() {
        return collection_item_id;
    }

    public void setCollection_item_id(int collection_item_id) {
        this.collection_item_id = collection_item_id;
    }

    public CollectionBean getCollection() {
        return collection;
    }

    public void setCollection(CollectionBean collection) {
        this.collection = collection;
    }
}
