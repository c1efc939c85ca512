/*
 * Wraps one HttpCom request and turns its raw reply into typed callbacks for a subclass. Post or
 * Get sends the stored url, params and token flag with caching off, and keeps the Cancelable for
 * Cancel. Replies arrive as Messages on a main-looper Handler. The Handler expands backslash-u
 * escapes, reads code and message from the JSON, and dispatches to _onSuccess, _onCodeError or
 * _onError; a 401 also broadcasts that the token is invalid.
 */
package com.lib.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

public abstract class MCHttp<T> {
    /**
     * Target type for HttpCom.getData; when it is null the data is not parsed and _onSuccess
     * receives null.
     */
    private Type type;
    private String url;
    private Map<String, String> params;
    private String tag = "";
    private boolean bSendUseToken;
    /**
     * Handed back unchanged to every callback.
     */
    private Object userData;


    public MCHttp(Type type, String url, Map params, String tag, boolean bSendUseToken, Object userData){
        this.type = type;
        this.url = url;
        this.params = params;
        this.tag = tag;
        this.bSendUseToken = bSendUseToken;
        this.userData = userData;
    }

    /**
     * Null until Post or Get runs. It stays null when HttpCom refuses a request for lack of a
     * token, and then no callback ever fires.
     */
    private Callback.Cancelable callback = null;
    public void Post(){
        callback = HttpCom.POST(handler, url, params, bSendUseToken, tag,false);
    }

    public void Get(){
        callback = HttpCom.GET(handler, url, params, bSendUseToken,tag,false);
    }

    public void Cancel(){
        if(callback != null){
            callback.cancel();
        }
    }

    /**
     * Bound to the main looper, so callbacks run on the main thread whichever thread built this
     * object. HTTP_CANCEL has no case, so a cancelled request produces no callback.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HttpCom.HTTP_SUCCESS:
                case HttpCom.HTTP_CACHE:
                {
                    // Escapes are expanded before parsing, so the log and the jsonData given to
                    // callbacks both hold the decoded text.
                    String jsonStr = decode(msg.obj.toString());
                    LOG.debug(tag, jsonStr);
                    try
                    {

                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // A reply without an integer code, or with neither message nor msg, throws
                        // JSONException and is reported as DataError.
                        int code = jsonObject.getInt("code");
                        String message = "";

                        if (jsonObject.has("message"))
                        {
                            message = jsonObject.getString("message");
                        }
                        else
                        {
                            message = jsonObject.getString("msg");
                        }

                        // If no check-token URL was ever set, the comparison is false and every
                        // 401 counts as expiry. A 401 from the check-token URL itself goes to
                        // _onCodeError.
                        if(code == 401 && !url.equals(HttpCom.getCheckTokenUrl())){
                            //Token过期
                            _onError(HttpErrorType.TokenExpired, jsonStr, userData);
                            Intent intent = new Intent("api.user.token");
                            intent.putExtra("valid", false);
                            LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
                        }else if(code == 200) {
                            if (type == null) {
                                _onSuccess(null, message, jsonStr,userData);
                            } else {
                                // A null result means Gson failed. The data field is cast to T
                                // unchecked, so a wrong type only shows up where the subclass uses
                                // it.
                                HttpResult result = HttpCom.getData(jsonStr, type, tag);
                                if (result != null) {
                                    _onSuccess((T)result.getData(), message, jsonStr,userData);
                                } else {
                                    LOG.error(tag, "[HttpResult解析失败]" + url);
                                    MessageTipUtils.info("数据解析失败");
                                    _onError(HttpErrorType.DataError, jsonStr,userData);
                                }
                            }
                        }else {
                            _onCodeError(code,message, jsonStr,userData);
                        }
                    }
                    catch (JSONException ex)
                    {
                        ex.printStackTrace();
                        LOG.error(tag, "[MCHttp错误]" + ex.toString());
                        MessageTipUtils.info("数据解析错误");
                        _onError(HttpErrorType.DataError, jsonStr,userData);
                    }
                }
                break;
                // Network failures carry no JSON, so jsonData is null for NetError.
                case HttpCom.HTTP_ERROR: {
                    LOG.error(tag, "[网络异常]" + msg.obj.toString());
                    MessageTipUtils.info("网络异常");
                    _onError(HttpErrorType.NetError, null,userData);
                }
                break;
            }
        }
    };

    protected abstract void _onSuccess(T obj, String message, String jsonData, Object userData);
    protected abstract void _onCodeError(int code, String message, String jsonData, Object userData);
    protected abstract void _onError(int errorType, String jsonData, Object userData);

    /**
     * Replaces each backslash-u escape with its character; for example, the six characters
     * backslash, u, 0, 0, 4, 1 become A. Each match replaces every identical escape in the string,
     * and null input returns null.
     */
    public static String decode(String str) {
        if (str == null) {
            return null;
        }
        Pattern r = Pattern.compile("(\\\\u([0-9a-fA-F]{4}))");
        Matcher m = r.matcher(str);
        int dec;
        while (m.find()) {
            dec = Integer.parseInt(m.group(2), 16);
            str = str.replace(m.group(1), "" + (char) dec);
        }
        return str;
    }

    /**
     * Escapes a double quote inside a quoted value after a colon when that quote is not followed
     * by a comma or closing brace and not preceded by a backslash. It then rescans the whole new
     * string from the start.
     */
    private String toJsonString(String s) {
        char[] cs = s.toCharArray();
        for (int i = 0, len = cs.length; i < len; i++) {
            if (cs[i] == ':') {
                int index = i + 1;
                while (String.valueOf(cs[index]) == " " || String.valueOf(cs[index]) == "\t" || String.valueOf(cs[index]) == "\r" || String.valueOf(cs[index]) == "\n") {
                    index++;
                }
                if (cs[index] == '"') {
                    for (int l = index + 1; l < len; l++) {
                        if (cs[l] == '"') {
                            if (cs[l + 1] == ',' || cs[l + 1] == '}') {
                                if (cs[l + 1] == ',' || cs[l + 1] == '}') {
                                    break;
                                }
                            } else {
                                if (cs[l - 1] == '\\') {
                                    continue;
                                } else {
                                    return toJsonString(new String(cs, 0, l) + "\\\"" + new String(cs, l + 1, cs.length - l - 1));
                                }
                            }
                        }
                    }
                }
            }
        }
        return new String(cs);
    }
}
