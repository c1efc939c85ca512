/*
 * Holds one shared instance that handles an expired login: it deletes the stored user info, resets
 * the home-page data, opens the primary login page and closes every open activity.
 */
package com.app.application;

import android.content.Intent;

import com.app.login.PrimaryLoginActivity;
import com.data.utils.DataUtils;
import com.lib.utils.ActivityFinishUtil;

/**
 * 应用级的处理
 */
public class AppDelegate {
    private static final AppDelegate mInstance = new AppDelegate();

    public static AppDelegate getInstance() {
        return mInstance;
    }

    /**
     * 登录过期：和退出登录一样清除登录信息，关闭所有页面并打开登录页
     */
    public void tokenIsExpire() {
        DataUtils.deletePersistentUserInfo();
        com.app.shouye.DataUtils.ReSetData();
        Intent intent = new Intent(BaseApplication.getInstance(), PrimaryLoginActivity.class);
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
        ActivityFinishUtil.finishAllActivity();
    }
}
