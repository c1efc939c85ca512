/*
 * Runs the startup sequence: on first launch a consent dialog must be accepted, then the server
 * version is fetched, a stored login token is checked, and the activity hands off to the main or
 * login screen. Each step is an asynchronous request whose success callback calls the next method,
 * so control flows showUserAgrment, checkVersion, checkFinish, checkTokenIsValid, updateUserInfo.
 * Network or server failures go to OnLaunchFail, which schedules a timer that reruns checkVersion
 * on the UI thread after a delay. The shared mTimer field lets every exit path cancel a pending
 * retry before finishing. A share-tracing listener separately pulls an invite code out of wake-up
 * data.
 */
package com.app.launch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceWakeUpListener;

import com.app.MainActivity;
import com.app.application.BaseApplication;
import com.app.databinding.ActivityLaunchBinding;
import com.app.login.PrimaryLoginActivity;
import com.app.update.UpdateHintDialog;
import com.data.bean.AppVersionInfoBean;
import com.data.bean.LoginResultBean;
import com.data.constant.HttpConstant;
import com.data.db.UserInfoDB;
import com.data.utils.DataUtils;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpCom;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.NetworkUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class LaunchActivity extends AppCompatActivity {
    /**
     * Storage permissions passed to PermissionsUtil by requestPermission.
     */
    private String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Pending retry timer; null until OnLaunchFail first schedules one, and cancelled before each
     * navigation so a queued retry does not rerun the chain after the activity has moved on.
     */
    private Timer mTimer = null;
    /**
     * Set to true only when the consent dialog's OK button is clicked, so it stays false on later
     * launches; forwarded to the login screen as the "agrement" extra.
     */
    private boolean mCheckAgrement = false;
    /**
     * Read from DataUtils in onCreate before showUserAgrment, which branches on it.
     */
    private boolean mFirstLaunch = true;

    /**
     * Appends paramsData to a fixed base URL so Uri can parse it as a query string. Example:
     * paramsData "code=AB12&x=1" gives code "AB12", which is stored in DataUtils.mInviteCode. Null
     * data, empty params or an empty code leave the stored value untouched.
     */
    private ShareTraceWakeUpListener wakeUpListener = new ShareTraceWakeUpListener() {
        @Override
        public void onWakeUp(AppData appData) {
            LOG.info("LaunchActivity", "ShareTrace appData=" + (appData == null ? null : appData.toString()));
            if (appData == null || TextUtils.isEmpty(appData.paramsData)) {
                return;
            }
            Uri uri = Uri.parse("http://api.app.example/?" + appData.paramsData);
            String code = uri.getQueryParameter("code");
            if (TextUtils.isEmpty(code)) {
                return;
            }
            DataUtils.mInviteCode = code;
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Wake-up data can also arrive as a new intent for the already running activity, so it is
        // parsed here as well as in onCreate.
        ShareTrace.getWakeUpTrace(intent, wakeUpListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //解析intent参数
        ShareTrace.getWakeUpTrace(this.getIntent(), wakeUpListener);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 恢复启动不执行Launch逻辑
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            onResume();
            return;
        }
        mFirstLaunch = DataUtils.isFirstLaunch();
        ActivityLaunchBinding binding = ActivityLaunchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置httptoke检查
        HttpCom.setCheckTokenUrl(HttpConstant.API_TOKEN_IS_VALID);
        //如果是第一次启动，需要弹出用户协议
        showUserAgrment();
        // Only a warning; the launch chain still starts, and a failed request later falls into
        // OnLaunchFail.
        if (!NetworkUtils.isNetworkOk()) {
            MessageTipUtils.toast("网络异常");
        }
    }

    /**
     * A grant leads to checkVersion, and a denial goes through onPermissionFail, which also calls
     * checkVersion, so the prompt's outcome does not block startup.
     */
    private void requestPermission() {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                checkVersion();
            }

            @Override
            public void permissionDenied(String[] permissions) {
                onPermissionFail(true);
            }
        }, permissions, false, null);
    }

    /**
     * Continues to checkVersion whatever the value of force.
     */
    private void onPermissionFail(boolean force) {
        checkVersion();
    }


    /**
     * Sends a GET with the system name and channel; both error callbacks go to OnLaunchFail, which
     * retries this same method.
     */
    private void checkVersion() {
        Type type = new TypeToken<HttpResult<AppVersionInfoBean>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("system", "android");
        params.put("qudao", AppUtils.getChannelName());
        new MCHttp<AppVersionInfoBean>(type, HttpConstant.API_VERSION_CHECK,
                params, "版本信息", false, null) {
            @Override
            protected void _onSuccess(AppVersionInfoBean result, String msg, String code, Object extra) {
                // The server info is stored before the comparison, so later screens can read it
                // even when the chain stops at the update dialog.
                DataUtils.setAppServerVersionInfo(result);
                // Example: server code 12, local 11 and forceUpdate true shows UpdateHintDialog
                // and stops; with forceUpdate false, or a server code of 11 or lower, the chain
                // goes on to checkFinish.
                if (DataUtils.getAppServerVersionInfo().getVersionCode() > AppUtils.getVersionCode()) {
                    //检查新版本
                    if (result.isForceUpdate()) {
                        //强制更新
                        new UpdateHintDialog(LaunchActivity.this).show();
                        return;
                    }
                }
                checkFinish();
            }

            @Override
            protected void _onCodeError(int errorCode, String msg, String data, Object extra) {
                OnLaunchFail();
            }

            @Override
            protected void _onError(int errorCode, String errorMsg, Object extra) {
                OnLaunchFail();
            }
        }.Get();
    }

    /**
     * A non-empty stored token is installed in HttpCom before validation so the check request can
     * carry it; with no user or an empty token the user goes straight to the login screen.
     */
    private void  checkFinish() {
        UserInfoDB userInfo = DataUtils.getPersistentUserInfo();
        if (userInfo != null && !TextUtils.isEmpty(userInfo.token)) {
            HttpCom.setToken(userInfo.token);
            checkTokenIsValid();
        } else {
            if (mTimer != null) {
                mTimer.cancel();
            }
            Intent intent = new Intent(LaunchActivity.this, PrimaryLoginActivity.class);
            intent.putExtra("agrement", mCheckAgrement);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Validates the stored token against the server; a transport error retries through
     * OnLaunchFail, while a rejection by the server sends the user to login.
     */
    private void checkTokenIsValid() {
        Map<String, String> params = new HashMap<>();
        params.put("channel", AppUtils.getChannelName());
        params.put("versioncode", "" + AppUtils.getVersionCode());
        Type type = new TypeToken<HttpResult<LoginResultBean>>() {
        }.getType();
        new MCHttp<LoginResultBean>(type, HttpConstant.API_TOKEN_IS_VALID,
                params, "检测token", true, null) {
            @Override
            protected void _onSuccess(LoginResultBean result, String msg, String code, Object extra) {
                // Copies the token that was just validated onto the result before persisting, so
                // the stored user info keeps it.
                result.SetToken(HttpCom.getToken());
                DataUtils.setPersistentUserInfo(result);
                updateUserInfo();
            }

            @Override
            protected void _onCodeError(int errorCode, String msg, String data, Object extra) {
                // The server rejected the token, so the stored user and the HttpCom token are
                // cleared and the next launch takes the no-token branch of checkFinish.
                DataUtils.deletePersistentUserInfo();
                HttpCom.setToken("");
                if (mTimer != null) {
                    mTimer.cancel();
                }
                Intent intent = new Intent(LaunchActivity.this, PrimaryLoginActivity.class);
                intent.putExtra("agrement", mCheckAgrement);
                startActivity(intent);
                finish();
            }

            @Override
            protected void _onError(int errorCode, String errorMsg, Object extra) {
                OnLaunchFail();
            }
        }.Get();
    }

    /**
     * Last step of the chain: cancels any retry and opens the main screen with hintupdate false.
     */
    private void updateUserInfo() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("hintupdate", false);
        startActivity(intent);
        finish();
    }

    /**
     * With the network up, the retry is scheduled at once; without it, a dialog is shown and the
     * retry is scheduled only when its OK button is clicked.
     */
    private void OnLaunchFail() {
        if (NetworkUtils.isNetworkOk()) {
            MessageTipUtils.error("通讯异常，正在重新尝试...");
            createRestartTask();
        } else {
            MessageDialog.show("温馨提示", "网络连接失败，请查检网络是否正常！", "已开启")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            MessageTipUtils.error("通讯异常，正在重新尝试...");
                            createRestartTask();
                            return false;
                        }
                    });
        }
    }

    /**
     * Each call cancels the previous Timer, creates a new one and replaces mTimer. The delay is
     * 2 * 1000 = 2000 ms.
     */
    private void createRestartTask() {
        TimerTask task = new TimerTask() {
            public void run() {
                restart();
            }
        };
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.schedule(task, 2 * 1000);
    }

    /**
     * The timer fires on its own background thread, so checkVersion is posted to the UI thread,
     * where its callbacks start activities and show dialogs.
     */
    private void restart() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkVersion();
            }
        });
    }

    /**
     * Returning launches call the application's onStart and checkVersion immediately. On first
     * launch both wait for the consent click, which also clears the first-launch flag, so the
     * dialog keeps appearing until it is accepted.
     */
    private void showUserAgrment() {
        //非首次安装直接启动
        if (!mFirstLaunch) {
            BaseApplication.getInstance().onStart();
            checkVersion();
            return;
        }
        //弹出用户协议
        UserAgreement userAgrement = new UserAgreement(this);
        userAgrement.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckAgrement = true;
                BaseApplication.getInstance().onStart();
                DataUtils.setFirstLaunch(false);
                checkVersion();
            }
        });
        userAgrement.show();
    }

    /**
     * Skips the permission prompt on launches after the first and goes straight to the version
     * check.
     */
    private void startRequestPermission() {
        if (!mFirstLaunch) {
            onPermissionFail(true);
            return;
        }
        requestPermission();
    }
}
