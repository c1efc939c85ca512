/*
 * Read-only order detail: identifiers, status and type, money breakdown, timestamps, consignee and
 * address, group-buy info, cancellation timing, pickup data and the item list. Its only logic is
 * GetStatusName, which passes the integer status to OrderUtils to get a display name.
 */
package com.app.shouye.Beans;

import com.data.utils.OrderUtils;

import java.util.List;

//订单详情
public class OrderDetailBean {
    private int id;//订单ID
    private String order_sn;//订单号
    private int order_status;//订单状态 -10已取消 0待付款 10待发货 20待收货 30已完成
    private int order_type;//订单类型
    /**
     * All money fields are longs, and no conversion to a decimal amount happens in this class.
     */
    private long order_money;//实付金额
    private long shipping_money;//运费
    private long coupon_money;//优惠券抵扣
    private long couponpro_money;//推广券抵扣
    private long role_discount_money;//会员优惠
    private int product_num;//商品数量
    /**
     * Unlike cancel_time, the event times are strings, so callers do any formatting or parsing.
     */
    private String created_at;//下单时间
    private String paid_at;//支付时间
    private String delivered_at;//发货时间
    private String confirm_take_at;//成交时间
    private String consignee;//收货人
    private String mobile;//联系电话
    private String area_names;//省市区
    private String address;//详细地址
    private String user_remark;//买家备注
    private int group_id;//拼团ID
    private String group_name;//拼团名称
    private int group_num;//拼单人数
    private int cancel_type;//取消类型 1系统 2买家 3卖家
    /**
     * cancel_time and time are both in seconds, so they can be compared with each other without
     * unit conversion.
     */
    private long cancel_time;//自动取消时间 秒
    private long time;//服务器当前时间 秒
    private int delivery_type;//发货类型 0快递 1自提
    private String delivery_code;//取货码
    private int collection_item_id;//藏品item id
    private ShopBean shop;//提货店铺
    private List<ProductsBean> products;//订单商品

    /**
     * Derived, not stored: each call maps the current order_status through
     * OrderUtils.GetStatusName, so the result follows whatever status the bean holds.
     */
    public String GetStatusName() {
        return OrderUtils.GetStatusName(order_status);
    }

    public int getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public long getOrder_money() {
        return order_money;
    }

    public long getShipping_money() {
        return shipping_money;
    }

    public long getCoupon_money() {
        return coupon_money;
    }

    public long getCouponpro_money() {
        return couponpro_money;
    }

    public long getRole_discount_money() {
        return role_discount_money;
    }

    public int getProduct_num() {
        return product_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public String getDelivered_at() {
        return delivered_at;
    }

    public String getConfirm_take_at() {
        return confirm_take_at;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getArea_names() {
        return area_names;
    }

    public String getAddress() {
        return address;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getGroup_num() {
        return group_num;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public long getCancel_time() {
        return cancel_time;
    }

    public long getTime() {
        return time;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public String getDelivery_code() {
        return delivery_code;
    }

    public int getCollection_item_id() {
        return collection_item_id;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * Returns the held list itself, so changes a caller makes are visible through this bean.
     */
    public List<ProductsBean> getProducts() {
        return products;
    }
}
