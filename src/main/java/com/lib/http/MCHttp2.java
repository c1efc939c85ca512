/*
 * Sends a POST without token or cache as soon as it is constructed. On the main thread it then
 * passes the raw reply to _onSuccess, or a fixed message to _onError, with no JSON parsing.
 */
package com.lib.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lib.utils.LOG;

import java.util.Map;

import org.xutils.common.Callback;

public abstract class MCHttp2 {

    private String url;
    private String tag = "";

    public MCHttp2(String url, Map<String, String> params, String tag){
        this.url = url;
        this.tag = tag;
        // Instance initializers, including handler and post = null, run before this body, so the
        // handler already exists and this assignment is kept.
        post = HttpCom.POST(handler, url, params, false, tag,false);
    }

    private Callback.Cancelable post = null;
    public void Cancel(){
        if(post != null){
            post.cancel();
        }
    }

    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCom.HTTP_SUCCESS:
                case HttpCom.HTTP_CACHE:
                {
                    // Unlike MCHttp, the text is neither unescaped nor checked for a code field.
                    String jsonStr = msg.obj.toString();
                    LOG.debug(tag, jsonStr);
                    _onSuccess(jsonStr);
                }
                break;
                case HttpCom.HTTP_ERROR: {
                    LOG.error(tag + "网络异常", msg.obj.toString());
                    _onError(HttpErrorType.NetError, "网络异常");
                }
                break;
            }
        }
    };

    protected abstract void _onSuccess(String jsonData);
    protected abstract void _onError(int errorType, String errorInfo);
}
