// Stand-in for the Weibo SDK (no Weibo app to talk to: reports it not installed, and every authorization answers cancelled).
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;

public class WBAPIFactory {
    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
                listener.onInitSuccess();
            }

            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                listener.onCancel();
            }

            @Override
            public void authorizeClient(Activity activity, WbAuthListener listener) {
                listener.onCancel();
            }

            @Override
            public void authorizeWeb(Activity activity, WbAuthListener listener) {
                listener.onCancel();
            }

            /** No Weibo screen was started, so there is never a result to hand on. */
            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }
        };
    }
}
