/*
 * Builds multipart form requests through xUtils and reports each outcome to the caller's Handler
 * as a Message. The Message's what is one of the HTTP_ codes, and its obj holds the body, the
 * decoded cache text or the error text. POST and GET run the same steps: add the version and
 * platform fields, attach the static token if asked, set the timeouts, send, and forward each
 * callback; only GET caps retries. The token is process-wide state and must be set before any call
 * that asks to send it. getData turns a reply body into an HttpResult with Gson.
 */
package com.lib.http;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpCom {

	/**
	 * Shared by every request in the process; it is null until setToken runs, and any call that
	 * needs a token is refused while it is null.
	 */
	private static String mToken;
	/**
	 * MCHttp reads this so that a 401 reply from this one URL is not treated as token expiry.
	 */
	private static String mCheckTokenUrl;
	public  static void setToken(String token){
		mToken = token;
	}
	public static String getToken(){
		return mToken;
	}
	public static void setCheckTokenUrl(String url){mCheckTokenUrl = url;}
	public static String getCheckTokenUrl(){return mCheckTokenUrl;}
	/**
	 * Message.what values. HTTP_SUCCESS and HTTP_CACHE carry a String in obj, HTTP_ERROR carries
	 * the error's toString, and HTTP_CANCEL carries nothing.
	 */
	public static final int HTTP_SUCCESS = 1;
	public static final int HTTP_CACHE   = 2;
	public static final int HTTP_ERROR   = 3;
	public static final int HTTP_CANCEL  = 4;



	/**
	 * Returns the xUtils Cancelable, or returns null without sending when bSendUseToken is true
	 * and no token is set. The caller's map is changed in place, so a reused map already holds
	 * versioncode, phonesys and possibly token. bEnableCache is unboxed on a cache hit, so it must
	 * not be null.
	 */
	public static Callback.Cancelable POST(final Handler handler, String url, Map<String, String> params, boolean bSendUseToken, final String tag, final Boolean bEnableCache){
		if(params == null){
			params = new HashMap<>();
		}

		params.put("versioncode", AppUtils.getVersionCode()+"");
		params.put("phonesys", "android");
		if(bSendUseToken){
			if(mToken != null){
				params.put("token", mToken);
			}else{
				LOG.error(tag, "[Token未设置]" + url);
				return null;
			}
		}

		String str = new String();
		RequestParams requestParams = new RequestParams(url);
		requestParams.setMultipart(true);
		requestParams.setConnectTimeout(5000);
		requestParams.setReadTimeout(10000);
		// The token travels twice: as the form field added above and as this Bearer header.
		if(bSendUseToken && mToken != null){
			requestParams.setHeader("Authorization", "Bearer " + mToken);
		}
		if(params != null){
			for(Map.Entry<String,String> entry : params.entrySet()){
				// str only feeds the debug log. With entries a=1 and token=xyz it becomes
				// ?a=1&token=*** in the map's iteration order, while the real values go into the
				// multipart body.
				if (!str.isEmpty()) {
					str += "&";
				}else {
					str += "?";
				}
				str += entry.getKey();
				str += "=";
				// keep the token out of the log
				str += "token".equals(entry.getKey()) ? "***" : entry.getValue();
				requestParams.addBodyParameter(entry.getKey(), entry.getValue(), "multipart/form-data");
			}
		}

		LOG.debug(tag, "POST "+ url + str);

		// Each callback only posts a Message, so the caller's Handler decides which thread handles
		// the result. In onCancelled, onError and onSuccess, a failure while posting is logged
		// instead of thrown.
		Callback.Cancelable cancelable = x.http().post(requestParams, new Callback.CacheCallback<String>() {
			@Override
			public void onCancelled(Callback.CancelledException arg0) {
				try	{
					Message message = new Message();
					message.what = HTTP_CANCEL;
					handler.sendMessage(message);
				}catch (Exception e){
					LOG.error("POST取消回调出错：", e.toString());
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				try	{
					Message message = new Message();
					message.what = HTTP_ERROR;
					message.obj = arg0.toString();
					handler.sendMessage(message);
				}catch (Exception e){
					LOG.error("POST失败回调出错：", e.toString());
				}
			}

			@Override
			public void onFinished() {
			}

			@Override
			public void onSuccess(String arg0) {
				try {
					Message message = new Message();
					message.what = HTTP_SUCCESS;
					message.obj = arg0;
					handler.sendMessage(message);
				}catch (Exception e){
					LOG.error("POST成功回调出错：", e.toString());
				}
			}

			@Override
			public boolean onCache(String cacheStr) {
				if(bEnableCache) {
					try {
						cacheStr = new String(Base64.decode(cacheStr, Base64.DEFAULT), "utf-8");
						Message message = new Message();
						message.what = HTTP_CACHE;
						message.obj = cacheStr;
						handler.sendMessage(message);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						LOG.error("POST缓存回调出错：", e.toString());
					}
					return true;
				} else {
					return false;
				}
			}
		});
		return  cancelable;
	}

	public static Callback.Cancelable GET(final Handler handler, String url, Map<String, String> params, boolean bSendUseToken, final String tag,final Boolean bEnableCache){
		if(params == null){
			params = new HashMap<>();
		}

		params.put("versioncode", AppUtils.getVersionCode()+"");
		params.put("phonesys", "android");
		if(bSendUseToken){
			if(mToken != null){
				params.put("token", mToken);
			}else{
				LOG.error(tag, "[Token未设置]" + url);
				return null;
			}
		}

		String str = new String();
		RequestParams requestParams = new RequestParams(url);
		requestParams.setMultipart(true);
		requestParams.setConnectTimeout(5000);
		requestParams.setReadTimeout(10000);
		// POST leaves the xUtils default retry count; GET limits it to one.
		requestParams.setMaxRetryCount(1);
		if(bSendUseToken && mToken != null){
			requestParams.setHeader("Authorization", "Bearer " + mToken);
		}
		if(params != null){
			for(Map.Entry<String,String> entry : params.entrySet()){
				if (!str.isEmpty()) {
					str += "&";
				}else {
					str += "?";
				}
				str += entry.getKey();
				str += "=";
				// keep the token out of the log
				str += "token".equals(entry.getKey()) ? "***" : entry.getValue();
				requestParams.addBodyParameter(entry.getKey(), entry.getValue(), "multipart/form-data");
			}
		}

		LOG.debug(tag, "GET "+ url + str);

		Callback.Cancelable cancelable = x.http().get(requestParams, new Callback.CacheCallback<String>() {
			@Override
			public void onCancelled(Callback.CancelledException arg0) {
				try	{
					Message message = new Message();
					message.what = HTTP_CANCEL;
					handler.sendMessage(message);
				}catch (Exception e){
					LOG.error("GET取消回调出错：", e.toString());
				}
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
				try	{
					Message message = new Message();
					message.what = HTTP_ERROR;
					message.obj = arg0.toString();
					handler.sendMessage(message);
				}catch (Exception e){
					LOG.error("GET失败回调出错：", e.toString());
				}
			}

			@Override
			public void onFinished() {
			}

			@Override
			public void onSuccess(String arg0) {
				try {
					Message message = new Message();
					message.what = HTTP_SUCCESS;
					message.obj = arg0;
					handler.sendMessage(message);
				}catch (Exception e){
					LOG.error("GET成功回调出错：", e.toString());
				}
			}

			@Override
			public boolean onCache(String cacheStr) {
				if(bEnableCache) {
					try {
						cacheStr = new String(Base64.decode(cacheStr, Base64.DEFAULT), "utf-8");
						Message message = new Message();
						message.what = HTTP_CACHE;
						message.obj = cacheStr;
						handler.sendMessage(message);
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						LOG.error("GET缓存回调出错：", e.toString());
					}
					return true;
				}else{
					return false;
				}
			}
		});
		return  cancelable;
	}

	/**
	 * The Type should describe an HttpResult, because the return is an unchecked conversion. Any
	 * parse failure, including malformed JSON, is logged under tag and yields null.
	 */
	public static<T> HttpResult<T> getData(String josnStr, Type type, String tag){
		try{
			Gson gson = new GsonBuilder()
					.serializeNulls()
					.create();
			return gson.fromJson(josnStr, type);
		}catch (Exception ex){
			LOG.error(tag+"解析失败", ex.toString());
		}
		return null;
	}



}
