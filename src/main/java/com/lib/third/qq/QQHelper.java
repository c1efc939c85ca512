/*
 * Wraps the Tencent QQ SDK for login and sharing behind static methods, sharing one Tencent
 * instance, the current Activity and the latest login and share listeners through static fields.
 * setAppInfo must supply a non-empty app id, and setActivity an Activity, before Login or a share
 * call, because init will not build the instance without the id and every SDK call receives
 * mActivity. Each request stores its listener, checks that QQ is installed and hands
 * mLoginListener or mSharedListener to the SDK. The host Activity must forward onActivityResult to
 * OnResult so those listeners fire. Outcomes go through OnLoginResult or OnShareResult, which post
 * a Message to a main-looper Handler that calls the stored listener on the UI thread.
 */
package com.lib.third.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lib.third.ThirdPlatform;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

/**
 * QQ平台的帮助类
 */
public class QQHelper {

    /**
     * These what codes tell handleMessage whether a Message carries a login result or a share
     * result.
     */
    private static final int MSG_LOGIN = 0;
    private static final int MSG_SHARE = 1;

    /**
     * Created lazily by init and then reused; Logout and OnResult skip their work while it is
     * still null.
     */
    public static Tencent mTencent;
    /**
     * init refuses to create mTencent until setAppInfo has put a non-empty id here.
     */
    private static String APP_ID = "";

    private static Activity mActivity;
    /**
     * Only the latest listener is kept, so a second Login or share call made before the first one
     * finishes replaces it, and the earlier caller gets no result.
     */
    private static ThirdPlatform.LoginResultListener mLoginResultLister;
    private static ThirdPlatform.ShareResultListener mShareResultLister;

    /**
     * app_key is accepted but not stored; init uses only the id.
     */
    public static void setAppInfo(String app_id,String app_key)
    {
        APP_ID = app_id;
    }

    /**
     * 设置当前Activity
     */
    public static void setActivity(Activity activity)
    {
        mActivity = activity;
    }

    /**
     * 初始化信息
     */
    private static boolean init()
    {
        if(TextUtils.isEmpty(APP_ID))
        {
            LOG.error("QQ","参数未设置");
            return false;
        }
        // Built once, so a later setAppInfo with a different id does not affect the existing
        // instance.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(APP_ID, x.app());
        }
        return true;
    }

    public static boolean isInstalled()
    {
        // Returns false without calling the SDK when APP_ID is unset, so callers report that case
        // as UNINSTALLED.
        if (!init()) {
            return false;
        }
        return mTencent.isQQInstalled(mActivity);
    }

    /**
     * 授权登陆(只检查QQ是否安装，不检查版本)
     */
    public static void Login(ThirdPlatform.LoginResultListener listener)
    {
        mLoginResultLister = listener;
        // The return value is ignored here; isInstalled runs init again and returns false when the
        // id is missing.
        init();

        if(!isInstalled()){
            OnLoginResult(false,ThirdPlatform.ErrorCode.UNINSTALLED,null,"请先安装QQ");
            return;
        }

        // The SDK reports the outcome to mLoginListener, either directly or through OnResult when
        // the host forwards its activity result.
        mTencent.login(mActivity, "all", mLoginListener);
        LOG.info("QQ", "请求登陆");
    }

    /**
     * 登出操作
     */
    public static void Logout()
    {
        if(mTencent!=null){
            mTencent.logout(x.app());
        }
    }

    /**
     * 分享文字图片到QQ好友
     */
    public static void shareToQQ(String title, String summary, String targetUrl,String imageUrl,ThirdPlatform.ShareResultListener listener) {
        mShareResultLister = listener;
        init();
        if(!isInstalled()){
            OnShareResult(false,ThirdPlatform.ErrorCode.UNINSTALLED,"请先安装QQ");
            return ;
        }

        // In this call imageUrl is a single string, while the Qzone calls below pass a list under
        // the same key.
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);//标题
        params.putString("summary", summary);//摘要
        params.putString("targetUrl", targetUrl);//内容地址
        params.putString("imageUrl", imageUrl);//网络图片地址
        mTencent.shareToQQ(mActivity, params, mSharedListener);
        LOG.info("QQ", "请求分享");
    }

    /**
     * 分享图片到好友
     */
    public static void shareImageToQQ(String imagePath,ThirdPlatform.ShareResultListener listener) {
        mShareResultLister = listener;
        init();
        if(!isInstalled()) {
            OnShareResult(false,ThirdPlatform.ErrorCode.UNINSTALLED,"请先安装QQ");
            return ;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath);//本地图片地址
        params.putInt("cflag", 1);

        // The limit is 1024 * 1024 * 5 = 5,242,880 bytes; a file of that size or larger is
        // rejected. This path shows a toast and reports a failure to the share listener. File.length()
        // returns 0 for a missing file, so a missing path passes this check.
        if(new File(imagePath).length()>=1024 * 1024 * 5){
            MessageTipUtils.toast("分享图片超出限制");
            OnShareResult(false,ThirdPlatform.ErrorCode.FAIL,"分享图片超出限制");
            return;
        }

        mTencent.shareToQQ(mActivity, params, mSharedListener);
        LOG.info("QQ", "请求分享");
    }

    /**
     * 分享文字图片到QQ空间
     *
     * @param imageUrl 网络地址
     */
    public static void shareToQZONE(String title, String summary, String targetUrl,String imageUrl,ThirdPlatform.ShareResultListener listener) {
        mShareResultLister = listener;
        init();
        if(!isInstalled()) {
            OnShareResult(false,ThirdPlatform.ErrorCode.UNINSTALLED,"请先安装QQ");
            return ;
        }

        // Qzone takes a list of image URLs, so the single imageUrl is wrapped in a one-element
        // list.
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(imageUrl);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);//标题
        params.putString("summary", summary);//摘要
        params.putString("targetUrl", targetUrl);//内容地址
        params.putStringArrayList("imageUrl", imageUrls);//图片地址
        mTencent.shareToQzone(mActivity, params, mSharedListener);
        LOG.info("QQ", "请求分享空间");
    }

    /**
     * 分享图片地址到QQ空间
     */
    public static void shareImageToQZONE(String imagePath,ThirdPlatform.ShareResultListener listener) {
        mShareResultLister = listener;
        init();
        if(!isInstalled()) {
            OnShareResult(false,ThirdPlatform.ErrorCode.UNINSTALLED,"请先安装QQ");
            return ;
        }

        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add(imagePath);
        Bundle params = new Bundle();
        // Unlike shareToQZONE, this call goes through publishToQzone and places a local path in
        // the imageUrl list.
        params.putInt("req_type", 3);
        params.putStringArrayList("imageUrl", imageUrls);
        mTencent.publishToQzone(mActivity, params, mSharedListener);
        LOG.info("QQ", "请求分享空间");
    }

    /**
     * 处理onActivityResult回调
     */
    static public void OnResult(int requestCode, int resultCode, Intent data) {
        // Does nothing until some login or share call has run init; results with other request
        // codes are ignored, and resultCode is not examined.
        if (mTencent != null) {
            // 11101 登陆请求，10103/10104 分享请求
            if (requestCode == 11101) {
                Tencent.handleResultData(data, mLoginListener);
            } else if (requestCode == 10103 || requestCode == 10104) {
                Tencent.handleResultData(data, mSharedListener);
            }
        }
    }

    /**
     * 获取用户信息
     */
    private static void updateUserInfo() {
        // This callback handles the profile request; its error, cancel and JSON-failure paths all
        // report USERINFO_FAIL to the login listener.
        IUiListener listener = new IUiListener() {
            @Override
            public void onError(UiError e) {
                OnLoginResult(false, ThirdPlatform.ErrorCode.USERINFO_FAIL, null, "获取用户信息失败");
            }
            @Override
            public void onComplete(final Object response) {
                try {
                    String result = response.toString();
                    LOG.info("QQ", "用户信息=" + result);
                    JSONObject json = new JSONObject(result);
                    // The map the login listener receives mixes sources: unionid and access_token
                    // come from mTencent, set by mLoginListener, while nickname, avatar and gender
                    // come from the profile JSON.
                    HashMap<String,String> datas = new HashMap<>();
                    //unionid nickname（昵称） access_token head_icon（头像） sex（0女,1男）
                    datas.put("unionid",mTencent.getOpenId());
                    datas.put("nickname", (String) json.get("nickname"));
                    datas.put("access_token", mTencent.getAccessToken());
                    datas.put("head_icon", (String) json.get("figureurl_qq_1"));
                    // Only the exact text "男" gives "1"; any other gender value gives "0".
                    datas.put("sex", ((String)json.get("gender")).equals("男")?"1":"0");

                    // Every collected field except the access token is logged.
                    for (Map.Entry<String, String> entry : datas.entrySet()) {
                        if ("access_token".equals(entry.getKey())) {
                            continue;
                        }
                        LOG.info("QQ", entry.getKey() + "=" + entry.getValue());
                    }

                    OnLoginResult(true, ThirdPlatform.ErrorCode.OK, datas, "登陆成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                    OnLoginResult(false, ThirdPlatform.ErrorCode.USERINFO_FAIL, null, "获取用户信息失败");
                }
            }
            @Override
            public void onWarning(int i) {
            }
            @Override
            public void onCancel() {
                OnLoginResult(false, ThirdPlatform.ErrorCode.USERINFO_FAIL, null, "获取用户信息失败");
            }
        };
        // The openid and token must already be on mTencent; mLoginListener sets both before it
        // calls updateUserInfo.
        UserInfo info = new UserInfo(mActivity, mTencent.getQQToken());
        info.getUserInfo(listener);
    }


    /**
     * 登陆监听
     */
    private static IUiListener mLoginListener = new IUiListener() {
        // SDK errors and cancellation here both report code 4 instead of a named ErrorCode.
        @Override
        public void onError(UiError e) {
            OnLoginResult(false, 4, null, "登陆失败");
        }

        @Override
        public void onComplete(Object response) {
            // Authorisation is only the first stage: the openid, token and expiry are stored on
            // mTencent, and the login listener hears the final result later, from updateUserInfo's
            // callback.
            JSONObject object = (JSONObject) response;
            if (object != null && object.length() > 0) {
                try {
                    LOG.info("QQ授权信息", "openid=" + object.optString("openid"));
                    String openId = object.getString("openid");
                    String accessToken = object.getString("access_token");
                    String expires = object.getString("expires_in");
                    mTencent.setOpenId(openId);
                    mTencent.setAccessToken(accessToken, expires);
                    //获取用户信息
                    updateUserInfo();

                    // Returning here means the failure report below runs only for a null or empty
                    // response or a JSON exception.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            OnLoginResult(false, ThirdPlatform.ErrorCode.USERINFO_FAIL, null, "获取用户信息失败");
        }

        @Override
        public void onWarning(int i) {
        }

        @Override
        public void onCancel() {
            OnLoginResult(false, 4, null, "登陆取消");
        }
    };

    /**
     * 分享监听
     */
    private static IUiListener mSharedListener = new IUiListener() {
        @Override
        public void onError(UiError e) {
           OnShareResult(false,ThirdPlatform.ErrorCode.FAIL,"分享失败");
        }

        @Override
        public void onComplete(Object response) {
            // Any completion counts as success; the response content is not inspected.
            OnShareResult(true,ThirdPlatform.ErrorCode.OK,"分享成功");
        }

        @Override
        public void onWarning(int i) {
        }

        @Override
        public void onCancel() {
            OnShareResult(false,ThirdPlatform.ErrorCode.USER_CANCEL,"分享取消");
        }
    };

    /**
     *  登陆结果
     */
    public static void OnLoginResult(boolean isSuccess, int error, HashMap<String,String> data,String msg)
    {
        // Results are dropped when no login listener has ever been stored.
        if(mLoginResultLister==null)return;

        if(isSuccess){
            LOG.info("QQ", "登陆成功");
        }else{
            LOG.info("QQ", "登陆失败:"+msg);
        }
        // arg1 is 0 for success and 1 for failure, arg2 carries the error code, and obj holds the
        // data map on success or the message text on failure.
        Message message = new Message();
        message.what = MSG_LOGIN;
        message.arg1 = isSuccess?0:1;
        message.arg2 = error;
        if(isSuccess){
            message.obj = data;
        }else{
            message.obj = msg;
        }

        // Posting to the main-looper Handler moves the listener call onto the UI thread, whichever
        // thread the SDK reported from.
        mHandler.sendMessage(message);
    }

    /**
     * 分享结果
     */
    public static void OnShareResult(boolean isSuccess,int error,String msg) {
        if(mShareResultLister==null)return;

        Message message = new Message();
        message.what = MSG_SHARE;
        message.arg1 = isSuccess?0:1;
        message.arg2 = error;
        // obj holds the text even on success; handleMessage passes it on only for failures.
        message.obj = msg;

        mHandler.sendMessage(message);
    }

    /**
     * This Handler casts msg.obj according to arg1, matching how OnLoginResult fills it: a HashMap
     * for arg1 0 and a String otherwise.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==MSG_LOGIN){
                if(msg.arg1==0){
                    mLoginResultLister.onLoginSuccess(ThirdPlatform.PlatformType.QQ,(HashMap<String, String>) msg.obj);
                }else{
                    mLoginResultLister.onLoginFail(ThirdPlatform.PlatformType.QQ,msg.arg2,(String) msg.obj);
                }
            }else if(msg.what==MSG_SHARE){
                if(msg.arg1==0){
                    mShareResultLister.onShareSuccess(ThirdPlatform.PlatformType.QQ);
                }else{
                    mShareResultLister.onShareFail(ThirdPlatform.PlatformType.QQ,msg.arg2,(String) msg.obj);
                }
            }
        }
    };
}
