/*
 * Read-only detail of a product or collectible. It covers pricing, sales and status, server time,
 * image lists, parameters, tags, coupons, SKU and spec structures, an activity, social counters,
 * seller, ship-from address and shipping settings. Nested ParamsBean, ActivityBean and SellerBean
 * hold name/value parameters, the activity's id, cover and end time, and the seller's identity.
 * Only collect_num and follow_num have setters; the matching is_collect and is_follow flags stay
 * as received.
 */
package com.app.shouye.Beans;

import java.util.List;

//商品/藏品详情
public class ProductDetailBean {
    private int id;//商品ID 藏品为出售ID或藏品item id
    private String name;//名称
    private long price;//价格
    private long market_price;//市场价
    private int sales_num;//销量
    private int status;//状态 0已下架
    /**
     * Both time and ActivityBean.end_time are in seconds, so the two can be compared directly.
     */
    private long time;//服务器当前时间 秒
    private List<String> images;//轮播图
    private List<String> content;//详情图
    private List<String> brand_introduce;//品牌介绍图
    private List<ParamsBean> params;//参数
    private String shuzi_chanquan;//数字产权
    private List<TagsBean> tags;//标签
    /**
     * Holds CouponListBean, so each coupon also carries the per-user claim fields and their
     * setters.
     */
    private List<CouponListBean> coupon_list;//优惠券
    private List<SkuListBean> sku_list;//规格组合
    private List<SpecListBean> spec_list;//规格
    private ActivityBean activity;//活动
    private int collect_num;//收藏数
    private int is_collect;//是否收藏
    private int follow_num;//关注数
    private int is_follow;//是否关注
    private int is_take;//是否提货
    private int is_can_sell;//是否可出售 1是
    private int category_id;//分类ID
    /**
     * The only public field in this class; callers can read or write it directly without a getter
     * or setter.
     */
    public int collection_id;//藏品ID
    private SellerBean seller;//卖家
    /**
     * Reuses the shipping-address type; here its province, city and county name fields describe
     * the ship-from place.
     */
    private AddressBean address;//发货地
    private int shipping_type;//运费类型 1包邮 2统一运费 3按运费金额
    private long shipping_money;//运费
    private int is_brand_cert;//品牌授权 1是

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }

    public long getMarket_price() {
        return market_price;
    }

    public int getSales_num() {
        return sales_num;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getContent() {
        return content;
    }

    public List<String> getBrand_introduce() {
        return brand_introduce;
    }

    public List<ParamsBean> getParams() {
        return params;
    }

    public String getShuzi_chanquan() {
        return shuzi_chanquan;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public List<SkuListBean> getSku_list() {
        return sku_list;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public int getCollect_num() {
        return collect_num;
    }

    /**
     * Updates the count alone; is_collect has no setter, so after a change the count and flag can
     * disagree within this object.
     */
    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public int getFollow_num() {
        return follow_num;
    }

    /**
     * Works like setCollect_num: only the number changes, and is_follow stays as received.
     */
    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_take() {
        return is_take;
    }

    public int getIs_can_sell() {
        return is_can_sell;
    }

    public int getCategory_id() {
        return category_id;
    }

    public SellerBean getSeller() {
        return seller;
    }

    public AddressBean getAddress() {
        return address;
    }

    public int getShipping_type() {
        return shipping_type;
    }

    public long getShipping_money() {
        return shipping_money;
    }

    public int getIs_brand_cert() {
        return is_brand_cert;
    }

    //商品参数
    public static class ParamsBean {
        private String name;//参数名
        private String content;//参数值

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }

    //活动
    public static class ActivityBean {
        private int id;//活动ID
        private String cover;//活动图片
        private long end_time;//结束时间 秒

        public int getId() {
            return id;
        }

        public String getCover() {
            return cover;
        }

        public long getEnd_time() {
            return end_time;
        }
    }

    //卖家
    public static class SellerBean {
        private int user_id;//用户ID
        private String nickname;//昵称
        private String avatar;//头像

        public int getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
