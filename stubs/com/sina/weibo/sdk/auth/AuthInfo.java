// Stand-in for the Weibo SDK's app registration data (the app key, redirect URL and scope); there is no Weibo app to send it to.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public final class AuthInfo {
    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
