// Stand-in for the Weibo SDK's authorization error.
package com.sina.weibo.sdk.common;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;
}
