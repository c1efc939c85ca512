/*
 * Defines each server endpoint as a public static final string made by adding a relative path to
 * BASE. BASE is read once from the app.api.base system property when the class initializes, so
 * every constant reflects the property's value at that moment. Because BASE comes from a method
 * call, none of these strings is a compile-time constant, and other classes read them at run time
 * instead of having them copied in. The class holds only URLs and no request logic.
 */
package com.data.constant;

/**
 * 接口地址。BASE 取自系统属性 app.api.base，未设置时为应用自己的域名。
 */
public class HttpConstant {
    private static final String BASE = System.getProperty("app.api.base", "http://api.app.example/");

    // 版本、登录、用户
    public static final String API_VERSION_CHECK = BASE + "api/version/check";
    /**
     * Most of this group lives under api/user, but SMS sending, share codes and upload parameters
     * sit under api/sms, api/share and api/upload.
     */
    public static final String API_TOKEN_IS_VALID = BASE + "api/user/token_check";
    public static final String API_LOGON_ACCOUNT = BASE + "api/user/login";
    public static final String API_REGISTER = BASE + "api/user/register";
    public static final String API_SMS_SEND = BASE + "api/sms/send";
    public static final String API_RESET_PWD = BASE + "api/user/reset_pwd";
    public static final String API_THIRD_LOGON = BASE + "api/user/third_login";
    public static final String API_USER_INFO_GET = BASE + "api/user/info";
    public static final String API_USER_INFO_MODIFY = BASE + "api/user/modify";
    /**
     * API_UPPER_SET resolves to api/user/set_inviter, so searching by path finds this constant.
     */
    public static final String API_UPPER_SET = BASE + "api/user/set_inviter";
    public static final String API_SHARE_CODE = BASE + "api/share/code";
    public static final String API_GET_OSS_PARAMS = BASE + "api/upload/params";
    public static final String API_COMMMON_TEXT_GET = BASE + "api/common/text";
    public static final String API_GET_INVITE_CODE_PARAMS = BASE + "api/user/invite_params";
    public static final String API_MY_INVITER_LIST = BASE + "api/user/invitees";

    // 首页、活动
    public static final String API_ADS = BASE + "api/ads";
    /**
     * Activity endpoints share the api/activity prefix. API_ADS sits directly under api, and
     * API_INDEX_PRODUCTS sits under api/index.
     */
    public static final String API_ACTIVITY_INFO = BASE + "api/activity/info";
    public static final String API_ACTIVITY_PRODUCTS = BASE + "api/activity/products";
    public static final String API_ACTIVITY_PRODUCT_GROUP = BASE + "api/activity/groups";
    public static final String API_ACTIVITY_PRIZE_USERS = BASE + "api/activity/prize_users";
    public static final String API_ACTIVITY_CHECK_PRIZE = BASE + "api/activity/check_prize";
    public static final String API_INDEX_PRODUCTS = BASE + "api/index/products";

    // 商品
    public static final String API_PRODECTS = BASE + "api/product/list";
    /**
     * Product listing, detail, comment and share paths use api/product. The three collect
     * constants below them use api/collect, with list, store and destroy as the last segment.
     */
    public static final String API_PRODUCT_CATEGORIES = BASE + "api/product/categories";
    public static final String API_PRODECT_DETAIL = BASE + "api/product/detail";
    public static final String API_PRODUCT_COMMENT_HAOPING = BASE + "api/product/good_comments";
    public static final String API_PRODUCT_COMMENTS = BASE + "api/product/comments";
    public static final String API_PRODUCT_COMMENTS_STORE = BASE + "api/product/comment_store";
    public static final String API_PRODUCT_SHARE = BASE + "api/product/share";
    public static final String API_USER_COLLECTS = BASE + "api/collect/list";
    public static final String API_USER_COLLECTS_STORE = BASE + "api/collect/store";
    public static final String API_USER_COLLECTS_DESTROY = BASE + "api/collect/destroy";

    // 购物车
    public static final String API_CART_COUNT = BASE + "api/cart/count";
    /**
     * Cart endpoints all share api/cart and differ only in their last segment: count, list, store,
     * update, destroy and products.
     */
    public static final String API_CARTS = BASE + "api/cart/list";
    public static final String API_CART_STORE = BASE + "api/cart/store";
    public static final String API_CART_UPDATE = BASE + "api/cart/update";
    public static final String API_CART_DESTROY = BASE + "api/cart/destroy";
    public static final String API_CART_PRODUCTS = BASE + "api/cart/products";

    // 地址
    public static final String API_USER_ADDRESS = BASE + "api/address/list";
    /**
     * Address endpoints follow the same list, store, update and destroy pattern as the cart group,
     * while the two area lookups use api/areas and api/areas/by_name.
     */
    public static final String API_USER_ADDRESS_STORE = BASE + "api/address/store";
    public static final String API_USER_ADDRESS_UPDATE = BASE + "api/address/update";
    public static final String API_USER_ADDRESS_DESTROY = BASE + "api/address/destroy";
    public static final String API_AREAS = BASE + "api/areas";
    public static final String API_GET_AREAS_BY_NAME = BASE + "api/areas/by_name";

    // 优惠券、推广券
    public static final String API_FETCH_CARDCOUPON = BASE + "api/coupon/fetch";
    /**
     * Coupon constants span three prefixes. Plain coupons are under api/coupon, the promotion
     * coupon flow (fetch, order_preview, order_create, order_detail, share_text) is under
     * api/couponpro, and effect and statistics are under api/promotion.
     */
    public static final String API_MY_CARDCOUPON = BASE + "api/coupon/mine";
    public static final String API_COUPON_PRODUCT_COUPON = BASE + "api/coupon/product";
    public static final String API_COUPON_PRODUCT_COUPONPRO = BASE + "api/coupon/product_pro";
    public static final String API_PROMOTION_COUPON_GET = BASE + "api/couponpro/fetch";
    public static final String API_PROMOTION_COUPON_ORDER_PREVIEW = BASE + "api/couponpro/order_preview";
    public static final String API_PROMOTION_COUPON_ORDER_CREATE = BASE + "api/couponpro/order_create";
    public static final String API_PROMOTION_COUPON_ORDER_DETAIL = BASE + "api/couponpro/order_detail";
    public static final String API_PROMOTION_COUPON_SHARE_TEXT = BASE + "api/couponpro/share_text";
    public static final String API_PROMOTION_EFFECT = BASE + "api/promotion/effect";
    public static final String API_PROMOTION_STATISTICS = BASE + "api/promotion/statistics";

    // 订单
    public static final String API_ORDER_PREVIEW = BASE + "api/order/preview";
    /**
     * General order routes are under api/order, except traces and express, which use api/delivery.
     * Preview, store, payment and pay are separate paths, each with its own constant.
     */
    public static final String API_ORDER_STORE = BASE + "api/order/store";
    public static final String API_ORDER_PAYMENT = BASE + "api/order/payment";
    public static final String API_ORDER_PAY = BASE + "api/order/pay";
    public static final String API_ORDERS = BASE + "api/order/list";
    public static final String API_ORDER_ROW = BASE + "api/order/row";
    public static final String API_ORDER_DETAIL = BASE + "api/order/detail";
    public static final String API_ORDER_CUSTOM_QUERY = BASE + "api/order/custom_query";
    public static final String API_ORDER_CANCEL = BASE + "api/order/cancel";
    public static final String API_ORDER_CONFIRM = BASE + "api/order/confirm";
    public static final String API_ORDER_DESTROY = BASE + "api/order/destroy";
    public static final String API_ORDER_UPDATE_ADDRESS = BASE + "api/order/update_address";
    public static final String API_DELIVERY_ORDER_TRACES = BASE + "api/delivery/traces";
    public static final String API_DELIVERY_EXPRESS = BASE + "api/delivery/express";
    /**
     * API_SHOP_SELECT is under the order prefix, not under the api/shop group further down.
     */
    public static final String API_SHOP_SELECT = BASE + "api/order/shop_select";

    // 售后
    public static final String API_AFTERSALES = BASE + "api/aftersale/list";
    /**
     * After-sale endpoints all share api/aftersale and end in list, detail, log, reasons, store,
     * cancel, destroy or deliver.
     */
    public static final String API_AFTERSALE_DETAIL = BASE + "api/aftersale/detail";
    public static final String API_AFTERSALE_LOG = BASE + "api/aftersale/log";
    public static final String API_AFTERSALE_REASONS = BASE + "api/aftersale/reasons";
    public static final String API_AFTERSALE_STORE = BASE + "api/aftersale/store";
    public static final String API_AFTERSALE_CANCEL = BASE + "api/aftersale/cancel";
    public static final String API_AFTERSALE_DESTROY = BASE + "api/aftersale/destroy";
    public static final String API_AFTERSALE_DELIVER = BASE + "api/aftersale/deliver";

    // 藏品
    public static final String API_COLLECTIONS2 = BASE + "api/collection/catalog";
    /**
     * The two constants ending in 2 point at catalog and catalog_detail, while API_COLLECTION_LIST
     * and API_COLLECTION_DETAIL point at mine and item_detail. Similar names therefore lead to
     * different routes.
     */
    public static final String API_COLLECTIO_DETAIL2 = BASE + "api/collection/catalog_detail";
    public static final String API_COLLECTION_LIST = BASE + "api/collection/mine";
    public static final String API_COLLECTION_DETAIL = BASE + "api/collection/item_detail";
    public static final String API_COLLECTION_SUMMARY = BASE + "api/collection/summary";
    public static final String API_COLLECTION_COMPOSE = BASE + "api/collection/compose";
    public static final String API_COLLECTION_DECOMPOSE = BASE + "api/collection/decompose";
    /**
     * The sale constants and shelve share api/collection. API_COLLECTION_SALE_UPDATE_STATUS
     * resolves to sale_status, and the follow constants use follow, unfollow and follow_list.
     */
    public static final String API_COLLECTION_SALE_INIT = BASE + "api/collection/sale_init";
    public static final String API_COLLECTION_SALE_DATA = BASE + "api/collection/sale_data";
    public static final String API_COLLECTION_SHELVE = BASE + "api/collection/shelve";
    public static final String API_COLLECTION_SALE_UPDATE = BASE + "api/collection/sale_update";
    public static final String API_COLLECTION_SALE_LIST = BASE + "api/collection/sale_list";
    public static final String API_COLLECTION_SALE_UPDATE_STATUS = BASE + "api/collection/sale_status";
    public static final String API_COLLECTION_SALE_DELETE = BASE + "api/collection/sale_delete";
    public static final String API_COLLECTION_ITEM_SELL_DETAIL = BASE + "api/collection/sell_detail";
    public static final String API_COLLECTION_FOLLOW = BASE + "api/collection/follow";
    public static final String API_COLLECTION_UNFOLLOW = BASE + "api/collection/unfollow";
    public static final String API_COLLECTION_FOLLOW_LIST = BASE + "api/collection/follow_list";
    public static final String API_COLLECTION_AWARD_LIST = BASE + "api/collection/awards";
    /**
     * Collection orders use order_preview, order_store, orders and order_detail under
     * api/collection, apart from the general api/order routes.
     */
    public static final String API_COLLECTION_ORDER_PREVIEW = BASE + "api/collection/order_preview";
    public static final String API_COLLECTION_ORDER_STORE = BASE + "api/collection/order_store";
    public static final String API_COLLECTION_ORDER = BASE + "api/collection/orders";
    public static final String API_COLLECTION_ORDER_DETAIL = BASE + "api/collection/order_detail";
    /**
     * API_ORDER_TC_PREVIEW and API_ORDER_TAKE_COLLECTION start with ORDER in their names but
     * resolve to take_preview and take under api/collection.
     */
    public static final String API_ORDER_TC_PREVIEW = BASE + "api/collection/take_preview";
    public static final String API_ORDER_TAKE_COLLECTION = BASE + "api/collection/take";
    public static final String API_COLLECTION_SRC_INFO = BASE + "api/collection/src_info";
    public static final String API_COLLECTION_SRC_VERIFY = BASE + "api/collection/src_verify";
    public static final String API_COLLECTION_SRC_MODIFY_PWD = BASE + "api/collection/src_modify_pwd";
    public static final String API_COLLECTION_SRC_CODE_LOG = BASE + "api/collection/src_code_log";

    // 交易市场
    public static final String API_COLLECTION_YEAR_LIST = BASE + "api/trade/years";
    /**
     * Market constants sit under api/trade even when their names start with COLLECTION or BRAND.
     * For example, API_COLLECTION_YEAR_LIST is api/trade/years and API_COLLECTION_CATEGORY_LIST is
     * api/trade/categories.
     */
    public static final String API_BRAND_LIST = BASE + "api/trade/brands";
    public static final String API_COLLECTION_CATEGORY_LIST = BASE + "api/trade/categories";
    public static final String API_TRADE_HOT_LIST = BASE + "api/trade/hot";
    public static final String API_TRADE_LIST = BASE + "api/trade/list";
    public static final String API_TRADE_INFORMATION_LIST = BASE + "api/trade/information";
    public static final String API_TRADE_COLLECTION_DETAIL = BASE + "api/trade/collection_detail";
    public static final String API_TRADE_COLLECTION_TREND = BASE + "api/trade/collection_trend";
    public static final String API_TRADE_COLLECTION_SELL_LIST = BASE + "api/trade/sell_list";
    public static final String API_TRADE_CATEGORY_TREND = BASE + "api/trade/category_trend";
    public static final String API_TRADE_DETAIL_LIST = BASE + "api/trade/detail_list";
    public static final String API_TRADE_INCOME_STATISTICS = BASE + "api/trade/income_statistics";
    public static final String API_TRADE_INCOME_LOG = BASE + "api/trade/income_log";

    // 余额、佣金、提现
    public static final String API_MY_MONEYLOG = BASE + "api/money/log";
    /**
     * Balance log, recharge, withdraw and commission paths each have their own prefix.
     * API_WITHDRAW_DETAIL resolves to api/withdraw/list, and API_ALIPAY_AUTH also sits under
     * api/withdraw.
     */
    public static final String API_RECHARGE_ORDER_PREVIEW = BASE + "api/recharge/preview";
    public static final String API_RECHARGE_ORDER_CREATE = BASE + "api/recharge/create";
    public static final String API_WITHDRAW_APPLY = BASE + "api/withdraw/apply";
    public static final String API_WITHDRAW_DETAIL = BASE + "api/withdraw/list";
    public static final String API_ALIPAY_AUTH = BASE + "api/withdraw/alipay_auth";
    public static final String API_COMMISSION_STATISTICS = BASE + "api/commission/statistics";
    public static final String API_COMMISSION_LOG = BASE + "api/commission/log";
    public static final String API_COMMISSION_DETAIL = BASE + "api/commission/detail";
    public static final String API_COMMISSION_INCOME_LOG = BASE + "api/commission/income_log";
    public static final String API_COMMISSION_INCOME_DETAIL = BASE + "api/commission/income_detail";
    /**
     * API_INVITE_AWARD_LIST and API_DAILY_COMMISSION_DETAIL resolve under api/commission, to
     * invite_awards and daily.
     */
    public static final String API_INVITE_AWARD_LIST = BASE + "api/commission/invite_awards";
    public static final String API_DAILY_COMMISSION_DETAIL = BASE + "api/commission/daily";

    // 认证
    public static final String API_CERTIFICATION_GET = BASE + "api/certification/get";
    /**
     * Certification uses one prefix both for get, commit and update and for its order_preview,
     * order_create and order_detail paths.
     */
    public static final String API_CERTIFICATION_COMMIT = BASE + "api/certification/commit";
    public static final String API_CERTIFICATION_UPDATE = BASE + "api/certification/update";
    public static final String API_CERTIFICATION_ORDER_PREVIEW = BASE + "api/certification/order_preview";
    public static final String API_CERTIFICATION_ORDER_CREATE = BASE + "api/certification/order_create";
    public static final String API_CERTIFICATION_ORDER_DETAIL = BASE + "api/certification/order_detail";

    // 门店、茶柜、核销
    public static final String API_PICKUP_POINT_LIST = BASE + "api/shop/nearby";
    /**
     * Shop routes share api/shop. The pickup point list resolves to api/shop/nearby, and
     * API_SHOP_INFO_GET uses edit_info while API_SHOP_INFO uses info.
     */
    public static final String API_SHOP_INFO = BASE + "api/shop/info";
    public static final String API_SHOP_PRODUCT_LIST = BASE + "api/shop/products";
    public static final String API_MY_CABINET_LIST = BASE + "api/shop/mine";
    public static final String API_SHOP_INFO_GET = BASE + "api/shop/edit_info";
    public static final String API_SHOP_INFO_COMMIT = BASE + "api/shop/commit";
    public static final String API_SHOP_INFO_UPDATE = BASE + "api/shop/update";
    public static final String API_SHOP_STOCK = BASE + "api/shop/stock";
    public static final String API_SHOP_INCOME_LOG = BASE + "api/shop/income_log";
    public static final String API_SHOP_MY_RANK = BASE + "api/shop/my_rank";
    public static final String API_SHOP_RANK = BASE + "api/shop/rank";
    /**
     * Shop order list and detail stay under api/shop as orders and order_detail, not under
     * api/order.
     */
    public static final String API_ORDER_SHOP_ORDER_LIST = BASE + "api/shop/orders";
    public static final String API_ORDER_SHOP_ORDER_DETAIL = BASE + "api/shop/order_detail";
    /**
     * The verification constants start with ORDER in their names but resolve under
     * api/verification, ending in count, list, preview or confirm.
     */
    public static final String API_ORDER_VERIFICATION_COUNT = BASE + "api/verification/count";
    public static final String API_ORDER_VERIFICATION_LIST = BASE + "api/verification/list";
    public static final String API_ORDER_VERIFICATION_PREVIEW = BASE + "api/verification/preview";
    public static final String API_ORDER_VERIFICATION = BASE + "api/verification/confirm";
}
