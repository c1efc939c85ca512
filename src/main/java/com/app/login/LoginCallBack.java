/*
 * Receives login results from the third-party and one-tap helpers and turns them into a server
 * login. Both callbacks pack each result into a Message for a handler on the main looper, so the
 * results can be handled on the UI thread. That handler dismisses the waiting dialog, then either
 * routes by platform type to a per-platform method or shows the error as a toast. Most
 * per-platform methods pull fields from the result map and call onLogon, which posts to the
 * third-party login API and on success saves the user, opens MainActivity and finishes all
 * activities.
 */
package com.app.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.app.MainActivity;
import com.app.fragment.BaseFragmentActivity;
import com.app.view.LoadDialog;
import com.data.bean.LoginResultBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.ThirdPlatform;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.gardalix.imagepicker.utils.DeviceUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

//第三方登陆回调
public class LoginCallBack implements ThirdPlatform.LoginResultListener{
    /**
     * Created on the UI thread on the first success only; the handler dismisses it when it exists.
     */
    private LoadDialog loadDialog=null;
    private BaseFragmentActivity mActivity;

    public LoginCallBack(BaseFragmentActivity activity){
        mActivity=activity;
    }

    @Override
    public void onLoginSuccess(int type, HashMap<String, String> data) {
        if (loadDialog==null){
            // Dialogs must be built and shown on the UI thread, hence runOnUiThread.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadDialog =new LoadDialog(mActivity);
                    loadDialog.setCancelable(false);
                    loadDialog.show();
                }
            });
        }
        // what 0 marks success; arg1 carries the platform type and obj the result map.
        Message msg=new Message();
        msg.what = 0;
        msg.arg1  =type;
        msg.obj=data;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onLoginFail(int type,int code, String msg) {
        Message msg2=new Message();
        // Failure puts the error code in what and the message string in obj, which handleMessage
        // reads back and shows.
        msg2.what=code;
        msg2.arg1=type;
        msg2.obj=msg;
        mHandler.sendMessage(msg2);
    }

    Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if (msg.what == 0){
                if (loadDialog !=null){
                    loadDialog.dismiss();
                }
                LOG.debug("第三方登录","登陆成功");
                //成功
                HashMap<String,String> data = (HashMap<String, String>) msg.obj;
                // arg1 values 2, 1, 5 and 6 go to onWechatLogon, onQQLogon, onWeiboLogon and
                // onOneKeyLogon; any other type does nothing after the dialog closes.
                if (msg.arg1==2){
                    onWechatLogon(data);
                }else  if (msg.arg1==1){
                    onQQLogon(data);
                }else if (msg.arg1==5){
                    onWeiboLogon(data);
                }else if (msg.arg1==6){
                    onOneKeyLogon(data);
                }

            } else {
                if (loadDialog !=null){
                    loadDialog.dismiss();
                }
                String err = (String)msg.obj;
                LOG.debug("第三方登录",err);
                ViewUtils.showToast(err);
            }
        }
    };

    void onWechatLogon(HashMap<String,String> data){
        String unionid=data.get("unionid");
        String openid=data.get("openid");
        String nickname=data.get("nickname");
        String headico=data.get("head_icon");
        LOG.debug("微信登录",unionid);
        // Server platform codes differ from the helper types: result type 2 is sent as 2 here,
        // type 1 as 3 in onQQLogon, and type 6 as 5 in onOneKeyLogon.
        onLogon(unionid,openid,nickname,headico,2);
    }
    void onQQLogon(HashMap<String,String> data){
        String unionid=data.get("unionid");
        String nickname=data.get("nickname");
        String headico=data.get("head_icon");
        LOG.debug("QQ登录",unionid);
        // No openid is taken on this path, so an empty one is passed and onLogon leaves that field
        // out.
        onLogon(unionid,"",nickname,headico,3);
    }
    void onWeiboLogon(HashMap<String,String> data){
        String uid=data.get("unionid");
        String access_token=data.get("access_token");
        // Only shows the uid and token in a toast; no server login request is made on this path.
        ViewUtils.showToast("uid="+uid+"; token="+access_token);
    }
    void onOneKeyLogon(HashMap<String,String> data){
        String token=data.get("access_token");
        // The one-tap access token is sent as param, with an empty nickname and avatar.
        onLogon(token,"","","",5);
    }
    void onLogon(String param,String openid, String nickname, String headico, final  int platform){
        // Uses the activity's own load dialog, which is separate from the loadDialog field above.
        mActivity.showLoadDialog();

        Map<String, String> postMap = new HashMap<>();
        postMap.put("platform",String.valueOf(platform));
        postMap.put("param",param);
        // openid is sent only when non-empty, while nickname and avatar are always put, even when
        // empty.
        if (!TextUtils.isEmpty(openid))
            postMap.put("openid",openid);
        postMap.put("nickname",nickname);
        postMap.put("avatar",headico);
        postMap.put("qudao", AppUtils.getChannelName());
        postMap.put("device", DeviceUtil.getDeviceModel());

        Type type = new TypeToken<HttpResult<LoginResultBean>>() {}.getType();
        new MCHttp<LoginResultBean>(type, HttpConstant.API_THIRD_LOGON, postMap, "第三方登陆", false, null) {
            @Override
            protected void _onSuccess(LoginResultBean data, String code, String msg, Object ext) {
                // On success, behaves like phone login in LoginActivity: saves the user, opens
                // MainActivity with hintupdate set, and finishes all activities.
                mActivity.dismissLoadDialog();
                DataUtils.setPersistentUserInfo(data);
                Intent intent=new Intent(mActivity,MainActivity.class);
                intent.putExtra("hintupdate",true);
                mActivity.startActivity(intent);
                ActivityFinishUtil.finishAllActivity();
            }

            @Override
            protected void _onCodeError(int errorCode, String errorMsg, String netMsg, Object exts) {
                mActivity.dismissLoadDialog();
                MessageTipUtils.info(errorMsg);
            }

            @Override
            protected void _onError(int errorCode, String msg, Object exts) {
                mActivity.dismissLoadDialog();
            }
        }.Post();
    }
}
