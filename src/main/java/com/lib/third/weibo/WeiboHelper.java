/*
 * Wraps the Sina Weibo SDK for login through static state: a single IWBAPI that initSDK builds
 * from a fixed app key, redirect URL and scope, plus the latest login listener. Login runs initSDK
 * if it has not run yet, checks that the Weibo app is installed and starts client authorisation.
 * The host Activity must pass its results to onActivityResult so the SDK can finish the flow. Only
 * startClientAuth turns its outcome into a result for OnLoginResult, which posts a Message to a
 * main-looper Handler that calls the listener on the UI thread; startAuth and startWebAuth only
 * show toasts or logs.
 */
package com.lib.third.weibo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.lib.third.ThirdPlatform;
import com.lib.utils.LOG;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import java.util.HashMap;

/**
 * 微博平台帮助类
 */
public class WeiboHelper {

    /** 应用的AppKey **/
    private static final String APP_KY = "YOUR_WEIBO_APP_KEY";
    /** 应用申请时填写的回调地址**/
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    /**
     * The comma-separated permission scope passed to AuthInfo.
     */
    private static final String SCOPE = "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write";
    private static String LOG_TAG = "WEIBO_SDK_TAG";
    private static IWBAPI mWBAPI;

    /**
     * handleMessage acts only on MSG_LOGIN.
     */
    private static final int MSG_LOGIN = 0;
    private static final int MSG_SHARE = 1;
    private static final int MSG_PAY = 2;

    private static Activity mActivity;
    private static ThirdPlatform.LoginResultListener mLoginResultLister;

    static public void initSDK(Context context)
    {
        // Each call builds a fresh AuthInfo and IWBAPI, replacing any earlier instance.
        AuthInfo authinfo = new AuthInfo(context, APP_KY, REDIRECT_URL, SCOPE);
        mWBAPI = WBAPIFactory.createWBAPI(context);
        // Both registration callbacks are empty, so the outcome of registration is not passed on
        // to callers.
        mWBAPI.registerApp(context, authinfo, new SdkListener() {
            @Override
            public void onInitSuccess() {

            }
            @Override
            public void onInitFailure(Exception e) {

            }
        });
    }

    /**
     * 授权回调
     */
    static public void onActivityResult(Activity activity,int requestCode, int resultCode, Intent data)
    {
        // This is ignored until initSDK has run; otherwise every request code is passed to the SDK
        // unfiltered.
        if(mWBAPI==null)return;

        mWBAPI.authorizeCallback(activity, requestCode, resultCode, data);

    }

    static public void Login(Activity activity,ThirdPlatform.LoginResultListener listener) {
        mLoginResultLister = listener;

        // Login initialises the SDK with the Activity as its context when needed, so a separate
        // initSDK call is optional.
        if(mWBAPI==null){
            initSDK(activity);
        }

        if(!mWBAPI.isWBAppInstalled()){
            OnLoginResult(false,ThirdPlatform.ErrorCode.UNINSTALLED,null,"请先安装新浪微博");
            return;
        }

        // Login uses client authorisation, not startAuth or startWebAuth.
        startClientAuth(activity);
    }

    /**
     * 登陆授权
     */
    static public void startAuth(final Activity activity) {
        // Does nothing before initSDK; its outcomes only show toasts and logs, and no listener is
        // called.
        if(mWBAPI==null)return;

        mWBAPI.authorize(activity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                Toast.makeText(activity, "微博授权成功", Toast.LENGTH_SHORT).show();
                LOG.info(LOG_TAG, "授权成功：uid=" + token.getUid());
            }

            @Override
            public void onError(UiError e) {
                Toast.makeText(activity, "微博授权出错", Toast.LENGTH_SHORT).show();
                LOG.error(LOG_TAG, "微博授权出错：" + e.errorMessage + "-" + e.errorDetail);
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "微博授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 客户端授权
     */
    static public void startClientAuth(final Activity activity) {
        if(mWBAPI==null)return;

        mWBAPI.authorizeClient(activity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                LOG.info(LOG_TAG, "授权成功：uid=" + token.getUid());

                // The map holds only the uid, as unionid, and the token; unlike the QQ helper
                // there is no profile lookup, so nickname, head_icon and sex are absent.
                HashMap<String,String> datas = new HashMap<>();
                datas.put("unionid",token.getUid());
                datas.put("access_token", token.getAccessToken());

                OnLoginResult(true, ThirdPlatform.ErrorCode.OK, datas, "登陆成功");
            }

            @Override
            public void onError(UiError e) {
                LOG.error(LOG_TAG, "微博授权出错：" + e.errorCode + "-" + e.errorMessage + "-" + e.errorDetail);
                // The SDK's error message is appended to the text the listener receives.
                OnLoginResult(false, ThirdPlatform.ErrorCode.FAIL, null, "登录失败:" + e.errorMessage);

            }

            @Override
            public void onCancel() {
                OnLoginResult(false, ThirdPlatform.ErrorCode.USER_CANCEL, null, "登录取消");
            }
        });
    }

    /**
     * 网页授权
     */
    private void startWebAuth(final Activity activity) {
        // This instance method only shows toasts and never calls the listener.
        if(mWBAPI==null)return;

        mWBAPI.authorizeWeb(activity, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken token) {
                Toast.makeText(activity, "微博授权成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(UiError e) {
                Toast.makeText(activity, "微博授权出错:" + e.errorDetail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "微博授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 登陆结果
     */
    public static void OnLoginResult(boolean isSuccess, int error, HashMap<String,String> data,String msg) {
        // Results are dropped when no login listener has been stored.
        if (mLoginResultLister == null) return;

        if (isSuccess) {
            LOG.info("微博", "登陆成功");
        } else {
            LOG.info("微博", "登陆失败:" + msg);
        }

        // The Message uses the same layout as the QQ helper: arg1 0 for success, arg2 the error
        // code, and obj the map on success or the text on failure.
        Message message = new Message();
        message.what = MSG_LOGIN;
        message.arg1 = isSuccess ? 0 : 1;
        message.arg2 = error;
        if (isSuccess) {
            message.obj = data;
        } else {
            message.obj = msg;
        }

        mHandler.sendMessage(message);
    }

    /**
     * The listener is called on the main thread, tagged with PlatformType.WEIBO.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOGIN) {
                if (msg.arg1 == 0) {
                    mLoginResultLister.onLoginSuccess(ThirdPlatform.PlatformType.WEIBO, (HashMap<String, String>) msg.obj);
                } else {
                    mLoginResultLister.onLoginFail(ThirdPlatform.PlatformType.WEIBO, msg.arg2, (String) msg.obj);
                }
            }
        }
    };
}
