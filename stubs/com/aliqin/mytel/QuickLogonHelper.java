// Stand-in for the one-key phone login module (no carrier service here: it reports itself unavailable).
package com.aliqin.mytel;

import android.app.Activity;

import com.lib.third.ThirdPlatform;

public class QuickLogonHelper {
    public interface InitResultListener {
        void onInitResult(boolean success);
    }

    public static void initSDK(Activity activity, InitResultListener listener) {
        listener.onInitResult(false);
    }

    public static void login(Activity activity, ThirdPlatform.LoginResultListener listener) {
        listener.onLoginFail(ThirdPlatform.PlatformType.ONE_KEY, ThirdPlatform.ErrorCode.FAIL, "一键登录不可用");
    }
}
