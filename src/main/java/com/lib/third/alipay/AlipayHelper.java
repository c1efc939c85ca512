/*
 * Wraps the Alipay SDK's authorization and payment calls behind the ThirdPlatform listener
 * interfaces. Login and Pay store the caller's listener in a static field, run the SDK call on a
 * new thread and post the returned result map to a main-looper Handler. The handler turns the
 * status and result codes into ThirdPlatform.ErrorCode values and messages. It then forwards them
 * through OnLoginResult or OnPayResult, which tag every callback with PlatformType.ALIPAY.
 */
package com.lib.third.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.lib.third.ThirdPlatform;

import java.util.HashMap;
import java.util.Map;

public class AlipayHelper {
    /**
     * Values of Message.what that tell the handler whether msg.obj holds a pay result map or an
     * auth result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Only one listener of each kind is held, so a second Login or Pay before the first result
     * arrives replaces it and the earlier result reaches the newer listener.
     */
    private static ThirdPlatform.LoginResultListener mLoginResultLister;
    private static ThirdPlatform.PayResultListener mPayResultLister;

    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status "9000" counts as success; any other status, including "8000", is
                    // reported as ErrorCode.FAIL.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        OnPayResult(true, ThirdPlatform.ErrorCode.OK, "支付成功");
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.isEmpty(payResult.getMemo())) {
                            // With an empty memo the message is plain; otherwise the memo is
                            // appended in brackets, e.g. memo "abc" gives "支付失败[abc]".
                            OnPayResult(false, ThirdPlatform.ErrorCode.FAIL, "支付失败");
                        }else {
                            OnPayResult(false, ThirdPlatform.ErrorCode.FAIL, String.format("支付失败[%s]", payResult.getMemo()));
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultInfo = authResult.getResult();// 同步返回需要验证的信息
                    // A "9000" status only means the request completed; the result code then
                    // decides: "1005" and "202" become failures with fixed messages, and any other
                    // code is a success.
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表授权请求完成，再按result_code区分结果
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String resultCode = authResult.getResultCode();
                        if(TextUtils.equals(resultCode, "1005")){
                            OnLoginResult(false, ThirdPlatform.ErrorCode.FAIL, null, "账户已冻结");
                        }else if(TextUtils.equals(resultCode, "202")){
                            OnLoginResult(false, ThirdPlatform.ErrorCode.FAIL, null, "系统异常");
                        }else{
                            HashMap<String, String> user_info = new HashMap<>();
                            // The success map carries the keys "openid" and "userid", filled from
                            // AuthResult's alipayOpenId and userId fields.
                            user_info.put("openid", authResult.alipayOpenId);
                            user_info.put("userid", authResult.userId);
                            OnLoginResult(true, ThirdPlatform.ErrorCode.OK, user_info, "授权成功");
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表授权失败
                        if (TextUtils.isEmpty(authResult.getMemo())) {
                            OnLoginResult(false, ThirdPlatform.ErrorCode.FAIL, null,"授权失败");
                        }else {
                            OnLoginResult(false, ThirdPlatform.ErrorCode.FAIL, null,String.format("授权失败[%s]", authResult.getMemo()));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝登录
     * @param activity
     * @param authInfo
     * @param listener
     */
    public static void Login(final Activity activity, final String authInfo, ThirdPlatform.LoginResultListener listener) {
        // Stored before the thread starts so the listener is in place when the handler receives
        // the result.
        mLoginResultLister = listener;
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(activity);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                // authV2 hands back its result map on this worker thread, so the map is wrapped in
                // a Message and passed to mHandler to reach the main thread.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 支付
     * @param activity
     * @param orderinfo
     * @param listener
     */
    public static void Pay(final Activity activity, final String orderinfo, ThirdPlatform.PayResultListener listener) {
        // Same flow as Login but with payV2 and SDK_PAY_FLAG; the listener is set first for the
        // same reason.
        mPayResultLister = listener;
        final String orderInfo = orderinfo;	// 订单信息
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Does nothing when no login listener is set; otherwise isSuccess picks the callback,
     * user_info is passed only on success, and error_code and error_msg only on failure.
     */
    public static void OnLoginResult(boolean isSuccess, int error_code, HashMap<String, String> user_info, String error_msg){
        if (null == mLoginResultLister) {
            return;
        }
        if(isSuccess){
            mLoginResultLister.onLoginSuccess(ThirdPlatform.PlatformType.ALIPAY,user_info);
        }else{
            mLoginResultLister.onLoginFail(ThirdPlatform.PlatformType.ALIPAY,error_code, error_msg);
        }
    }

    /**
     * Same dispatch for payments: silent without a listener, onPaySuccess when isSuccess,
     * otherwise onPayFail with the given code and message.
     */
    public static void OnPayResult(boolean isSuccess, int error_code, String error_msg){
        if (null == mPayResultLister) {
            return;
        }
        if(isSuccess){
            mPayResultLister.onPaySuccess(ThirdPlatform.PlatformType.ALIPAY);
        }else{
            mPayResultLister.onPayFail(ThirdPlatform.PlatformType.ALIPAY,error_code, error_msg);
        }
    }
}
