/*
 * Application entry point that keeps a static reference to itself and initializes the libraries
 * with no privacy concerns in onCreate. onCreate also registers a lifecycle callback that counts
 * started activities, and isRunInBackground reads that count. onStart initializes the third-party
 * SDKs separately and is guarded by mStarted, so repeated calls do nothing. onStart uses this
 * instance as its context, so it must run after onCreate.
 */
package com.app.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;
import cn.net.shoot.sharetracesdk.ShareTrace;

import com.app.BuildConfig;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.data.utils.DataUtils;
import com.kongzue.dialogx.DialogX;
import com.lib.third.baidumap.BaiduMapHelper;
import com.lib.third.qq.QQHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.LOG;

import org.xutils.x;

/**
 * 应用入口。xUtils、DialogX等不涉及隐私的在onCreate初始化；第三方SDK要等用户同意协议后由
 * LaunchActivity调用onStart初始化
 */
public class BaseApplication extends Application {
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    private static final String BAIDU_MAP_KEY = "YOUR_BAIDU_MAP_KEY";

    /**
     * Set in onCreate, so it stays null until the system creates the application.
     */
    private static BaseApplication mInstance;
    /**
     * Only onStart sets this flag, and once set it stays set for the life of the process.
     */
    private boolean mStarted = false;
    /**
     * 处于前台(started)的Activity数量
     */
    private int mActivityCount = 0;

    public static BaseApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance already works for anything that runs after onCreate, such
        // as AppDelegate.tokenIsExpire.
        mInstance = this;
        x.Ext.init(this);
        x.Ext.setDebug(BuildConfig.DEBUG);
        com.blankj.utilcode.util.Utils.init(this);
        DialogX.init(this);
        BigImageViewer.initialize(GlideImageLoader.with(this));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The count goes up on start and down on stop, so it is 0 when no page is visible.
                // For example, while opening a second page it briefly reads 2, because the new
                // page starts before the old one stops.
                mActivityCount++;
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                mActivityCount--;
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * 同意隐私协议后初始化第三方SDK，只执行一次
     */
    public void onStart() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        LOG.info("BaseApplication", "初始化第三方SDK");
        WXHelper.setAppInfo(WX_APP_ID, WX_APP_SECRET);
        QQHelper.setAppInfo(QQ_APP_ID, QQ_APP_KEY);
        BaiduMapHelper.initSDK(this, BAIDU_MAP_KEY);
        JPushInterface.init(this);
        // Copied into a shared static field, so it holds whatever JPush returns at this moment.
        DataUtils.mRegistrationID = JPushInterface.getRegistrationID(this);
        ShareTrace.init(this);
    }

    /**
     * 没有Activity在前台
     */
    public boolean isRunInBackground() {
        // A count at or below zero means background, so a value below zero also reads as
        // background.
        return mActivityCount <= 0;
    }
}
