// Stand-in for the Weibo SDK's access token; the stand-in signs nobody in, so it is never handed one.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    public String getUid() {
        return null;
    }

    public String getAccessToken() {
        return null;
    }
}
