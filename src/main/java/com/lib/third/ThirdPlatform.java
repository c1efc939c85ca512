package com.lib.third;

import java.util.HashMap;

/**
 * Holds the platform ids, error codes and callback interfaces that the platform helpers share.
 */
public class ThirdPlatform {

    /**
     * These values are passed as the platform argument of every listener call; AlipayHelper always
     * reports ALIPAY and BaiduMapHelper always reports BAIMAP.
     */
    public class PlatformType {
        public static final int QQ = 1;//QQ平台
        public static final int WEIXIN = 2;//微信平台
        public static final int ALIPAY = 3;//支付宝平台
        public static final int BAIMAP = 4;//百度地图平台
        public static final int WEIBO = 5;//微博平台
        public static final int ONE_KEY = 6;//一键登录
    }

    /**
     * The helpers shown here only ever report OK on success and FAIL on failure.
     */
    public class ErrorCode {
        public static final int OK = 0;            //成功
        public static final int UNINSTALLED = 1;   //未安装
        public static final int USER_CANCEL = 2;   //用户取消
        public static final int USER_DENIED = 3;   //用户拒绝
        public static final int USERINFO_FAIL = 4; //第三方用户信息有问题
        public static final int FAIL = 5;          //失败
    }

    /**
     * AlipayHelper and BaiduMapHelper deliver these callbacks on the main thread, through a
     * Handler on the main looper.
     */
    public interface LoginResultListener {
        /**
         * 登录成功
         * @param platform      平台
         * @param user_info     用户信息
         */
        public void onLoginSuccess(int platform, HashMap<String, String> user_info);

        /**
         * 登录失败
         * @param platform       平台
         * @param error_code     错误码
         * @param error_msg      错误信息
         */
        public void onLoginFail(int platform, int error_code, String error_msg);
    }

    public interface PayResultListener {
        /**
         * 支付成功
         * @param platform      平台
         */
        public void onPaySuccess(int platform);

        /**
         * 支付失败
         * @param platform       平台
         * @param error_code     错误码
         * @param error_msg      错误信息
         */
        public void onPayFail(int platform, int error_code, String error_msg);
    }

    public interface ShareResultListener {
        /**
         * 分享成功
         * @param platform      平台
         */
        public void onShareSuccess(int platform);
        /**
         * 分享失败
         * @param platform       平台
         * @param error_code     错误码
         * @param error_msg      错误信息
         */
        public void onShareFail(int platform, int error_code, String error_msg);
    }

    public interface LocationListener {
        /**
         * 定位成功
         * @param platform      平台
         * @param location_info     定位信息
         */
        public void onLocationSuccess(int platform, HashMap<String, String> location_info);

        /**
         * 定位失败
         * @param platform       平台
         * @param error_code     错误码
         * @param error_msg      错误信息
         */
        public void onLocationFail(int platform, int error_code, String error_msg);
    }

}
