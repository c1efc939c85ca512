/*
 * Wraps the WeChat open SDK so the app can log in, pay and share through static calls, and reports
 * each outcome to a listener on the main thread. Each public entry point first stores its listener
 * in a static field. It then builds or reuses the shared IWXAPI handle through init, checks that
 * WeChat is installed and sends one request. setAppInfo has to run first, because init refuses to
 * build the handle while the app id is empty. Replies come back through OnResult for login and
 * share, or through OnPayResult(BaseResp) for payment. A successful login reply starts two chained
 * background HTTP requests, code to token and then token to profile, and every result ends in a
 * Message posted to mHandler.
 */
package com.lib.third.weixin;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lib.http.HttpUtil;
import com.lib.third.ThirdPlatform;
import com.lib.utils.LOG;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class WXHelper {

	// 属性模板 微信分享类型 - 会话
	public final static int WEIXIN_SHARE_TYPE_TALK = 0;
	// 属性模板 微信分享类型 - 朋友圈
	public final static int WEIXIN_SHARE_TYPE_FRENDS = 1;
	// 属性模板 appid
	private static String APP_ID = "";
	// 属性模板 secret
	private static String APP_SECRET = "";
	// 静态变量 微信登陆回调监听者
	private static ThirdPlatform.LoginResultListener mLoginResultLister;
	// 静态变量 微信支付回调监听者
	private static ThirdPlatform.PayResultListener mPayResultLister;
	// 静态变量 微信分享回调监听者
	private static ThirdPlatform.ShareResultListener mShareResultLister;

	// 全局句柄 微信API
	public static IWXAPI sWXApi = null;

	// 消息 登陆
	private final static int MSG_LOGIN = 0;
	// 消息 分享
	private final static int MSG_SHARE = 1;
	// 消息 支付
	private final static int MSG_PAY = 2;
	// 缩略图边长, 微信限制缩略图数据不超过64KB
	private final static int THUMB_SIZE = 150;


	/**
	 * 静态定义 对外接口 设置AppID和Secret
	 */
	public static void setAppInfo(String appid, String secret) {
		// Both values are read later: APP_ID by init and Pay, and both by GetAccessToken when it
		// builds the token URL. Changing them after the handle exists does not re-register it,
		// since init only builds a handle while sWXApi is null.
		APP_ID = appid;
		APP_SECRET = secret;
	}

	/**
	 * 静态定义 功能接口 生成微信支持类对象
	 */
	private static boolean init() {
		// With no app id, no handle is built and false is returned. A handle built earlier is left
		// in place.
		if (TextUtils.isEmpty(APP_ID)) {
			LOG.error("微信", "参数未设置");
			return false;
		}

		// The handle is created and registered once, then shared by every call until Logout clears
		// it.
		if (sWXApi == null) {
			// 通过WXAPIFactory工厂, 获取IWXAPI的实例
			sWXApi = WXAPIFactory.createWXAPI(x.app(),
					APP_ID, true);

			// 将应用的appId注册到微信
			sWXApi.registerApp(APP_ID);
		}

		return true;
	}

	/**
	 * 功能接口 查询是否安装微信
	 */
	public static boolean isInstalled() {
		init();
		// 检测手机是否安装微信
		if (!sWXApi.isWXAppInstalled())
			return false;

		return true;
	}

	/**
	 * 功能接口 登陆
	 * @param listener 登陆回调
	 */
	public static void Login(ThirdPlatform.LoginResultListener listener) {

		// The listener is stored before any check so that the not-installed failure below can
		// still reach it. A later Login replaces it, so only the latest caller is notified.
		mLoginResultLister = listener;

		init();

		// 检测手机是否安装微信
		if (!isInstalled()) {
			OnLoginResult(false, ThirdPlatform.ErrorCode.UNINSTALLED, null, "请先安装微信");
			return;
		}

		// 自定义业务请求配置, 这里是设置微信登陆请求参数
		SendAuth.Req req = new SendAuth.Req();
		// Scope and state are sent as given. OnResult never reads the state back; it passes on
		// only the code from the reply.
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_demo_test";
		// 向微信终端请求验证码, 发起第三方登陆
		sWXApi.sendReq(req);

		// The outcome arrives later through OnResult as a SendAuth.Resp, so the listener is not
		// called here on success.
		LOG.info("微信", "请求登陆");
	}

	/**
	 * 功能接口 退出
	 */
	public static void Logout() {
		// Unregistering and clearing the handle makes the next init build and register a fresh
		// one.
		if (sWXApi != null)
			sWXApi.unregisterApp();
		sWXApi = null;
	}

	/**
	 * 功能接口 支付
	 * @param partnerid
	 * @param prepayid
	 * @param noncestr
	 * @param timestamp
	 * @param packagevalue
	 * @param sign
	 * @param extdata
	 * @param listener
	 */
	public static void Pay(String partnerid, String prepayid, String noncestr, String timestamp, String packagevalue,
						   String sign, String extdata, ThirdPlatform.PayResultListener listener) {

		// Same pattern as Login: the listener is set first so the not-installed failure can be
		// reported to it.
		mPayResultLister = listener;

		init();

		// 检测手机是否安装微信
		if (!isInstalled()) {
			OnPayResult(false, ThirdPlatform.ErrorCode.UNINSTALLED, "请先安装微信");
			return;
		}

		// 自定义业务请求配置, 这里是设置微信支付请求参数
		PayReq req = new PayReq();
		// The app id comes from setAppInfo, and every other field is passed through unchanged. The
		// reply is handled by OnPayResult(BaseResp), not by OnResult.
		req.appId			= APP_ID;
		req.partnerId		= partnerid;
		req.prepayId		= prepayid;
		req.nonceStr		= noncestr;
		req.timeStamp		= timestamp;
		req.packageValue	= packagevalue;
		req.sign			= sign;
		req.extData			= extdata;

		// 向微信终端发起第三方支付
		sWXApi.sendReq(req);

		LOG.info("微信", "请求支付");
	}

	/**
	 * 功能接口 分享文本
	 * @param sharetype 分享类型
	 * @param text 文本
	 * @param listener 分享回调
	 */
	public static void shareText(int sharetype,String text,
								 ThirdPlatform.ShareResultListener listener) {

		// All three share methods write this one field, so starting a second share before the
		// first reply arrives sends both results to the newer listener.
		mShareResultLister = listener;

		init();

		// 检测手机是否安装微信
		if (!isInstalled()) {
			OnShareResult(false, ThirdPlatform.ErrorCode.UNINSTALLED, "请先安装微信");
			return;
		}

		// 构造一个WXTextObject文本数据对象 WXTextObject对象
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;

		// 初始化一个WXMediaMessage消息对象
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		// The text also serves as the message description.
		msg.description = text;

		// 自定义业务请求配置, 这里是设置微信分享请求参数
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The textshare prefix is what OnResult matches to route this reply to OnShareResult.
		req.transaction 	= buildTransaction("textshare");
		req.message 		= msg;
		// Maps the caller's share type to an SDK scene; see getSendSharedType for the fallback.
		req.scene 			= getSendSharedType(sharetype);
		// 调用api接口, 发送数据到微信
		sWXApi.sendReq(req);

		LOG.info("微信", "请求分享文本");
	}

	/**
	 * 功能接口 分享网页
	 * @param sharetype 分享类型
	 * @param title 标题
	 * @param description 描述
	 * @param webpageurl 网页路径
	 * @param thumbpath 缩略图路径
	 * @param listener 分享回调
	 */
	public static void shareWebPage(int sharetype,String title,String description,String webpageurl,
									String thumbpath,ThirdPlatform.ShareResultListener listener) {

		mShareResultLister = listener;

		init();

		// 检测手机是否安装微信
		if (!isInstalled()) {
			OnShareResult(false, ThirdPlatform.ErrorCode.UNINSTALLED, "请先安装微信");
			return;
		}

		// 构造一个WXWebpageObject网页数据对象 WXWebpageObject对象
		WXWebpageObject webpageObj = new WXWebpageObject();
		webpageObj.webpageUrl = webpageurl;

		// 初始化一个WXMediaMessage消息对象
		WXMediaMessage msg = new WXMediaMessage(webpageObj);
		msg.title			= title;
		msg.description		= description;

		// A null or empty path leaves thumbData unset, so the page is shared without a thumbnail.
		if (thumbpath != null && thumbpath.length() > 0) {
			Bitmap thumb = BitmapFactory.decodeFile(thumbpath);
			// Passing true lets bmpToByteArray recycle the decoded bitmap, which nothing else
			// holds.
			msg.thumbData   = bmpToByteArray(thumb, true);
		}

		// 自定义业务请求配置, 这里是设置微信分享请求参数
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction 	= buildTransaction("webpageshare");
		req.message 		= msg;
		req.scene 			= getSendSharedType(sharetype);
		// 调用api接口, 发送数据到微信
		sWXApi.sendReq(req);

		LOG.info("微信", "请求分享网页");
	}

	/**
	 * 功能接口 分享图片
	 * @param sharetype 分享类型
	 * @param imagepath 图片路径
	 * @param listener 分享回调
	 */
	public static void shareImage(int sharetype,String imagepath, ThirdPlatform.ShareResultListener listener) {

		mShareResultLister = listener;

		init();

		// 检测手机是否安装微信
		if (!isInstalled()) {
			OnShareResult(false, ThirdPlatform.ErrorCode.UNINSTALLED, "请先安装微信");
			return;
		}

		Bitmap bitmap = BitmapFactory.decodeFile(imagepath);

		// 构造一个WXImageObject图片数据对象 WXImageObject对象
		WXImageObject imageObj = new WXImageObject(bitmap);

		// 初始化一个WXMediaMessage消息对象
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imageObj;

		// 自定义业务请求配置, 这里是设置微信分享请求参数
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The imageshare prefix is shared by both image overloads, so OnResult handles their
		// replies alike.
		req.transaction = buildTransaction("imageshare");
		req.message 	= msg;
		req.scene 		= getSendSharedType(sharetype);
		// 调用api接口, 发送数据到微信
		sWXApi.sendReq(req);

		LOG.info("微信", "请求分享图片");
	}

	/**
	 * 功能接口 分享图片
	 * @param sharetype 分享类型
	 * @param bitmap 图片对象
	 * @param listener 分享回调
	 */
	public static void shareImage(int sharetype,Bitmap bitmap, ThirdPlatform.ShareResultListener listener) {

		// Same flow as the path-based overload, except the caller's bitmap is used as given and is
		// never recycled here.
		mShareResultLister = listener;

		init();

		// 检测手机是否安装微信
		if (!isInstalled()) {
			OnShareResult(false, ThirdPlatform.ErrorCode.UNINSTALLED, "请先安装微信");
			return;
		}

		// 构造一个WXImageObject图片数据对象 WXImageObject对象
		WXImageObject imageObj = new WXImageObject(bitmap);

		// 初始化一个WXMediaMessage消息对象
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imageObj;

		// 自定义业务请求配置, 这里是设置微信分享请求参数
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("imageshare");
		req.message 	= msg;
		req.scene 		= getSendSharedType(sharetype);
		// 调用api接口, 发送数据到微信
		sWXApi.sendReq(req);

		LOG.info("微信", "请求分享图片");
	}

	/**
	 * 功能接口 微信请求响应
	 * @param resp 响应
	 */
	public static void OnResult(BaseResp resp) {

		// Login replies are recognised by their type, share replies by the prefix that
		// buildTransaction put in the transaction. A reply that fits neither test, such as a
		// payment reply, is ignored here.
		if (resp instanceof SendAuth.Resp) {
			// On success only the code is taken. The login listener hears nothing until both the
			// token request and the profile request have finished.
			if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
				//获取授权凭证接口
				GetAccessToken(((SendAuth.Resp) resp).code);
			} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
				OnLoginResult(false, ThirdPlatform.ErrorCode.USER_CANCEL, null, "登录取消");
			} else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
				OnLoginResult(false, ThirdPlatform.ErrorCode.USER_DENIED, null, "登录拒绝");
			} else {
				OnLoginResult(false, ThirdPlatform.ErrorCode.FAIL, null, "登录失败");
			}

		} else if (resp.transaction != null &&
				(resp.transaction.contains("textshare")
						|| resp.transaction.contains("webpageshare")
						|| resp.transaction.contains("imageshare"))) {
			LOG.info("微信分享", "errCode：" + resp.errCode + ";  errStr：" + resp.errStr);
			// The raw SDK errCode is passed on as the error code, whereas login and pay map
			// results to ThirdPlatform.ErrorCode values.
			OnShareResult(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errCode, resp.errStr);
		}
	}

	/**
	 * 功能接口 微信支付响应
	 * @param resp 响应
	 */
	public static void OnPayResult(BaseResp resp) {

		// Success, user cancel and every other errCode map to OK, USER_CANCEL and FAIL
		// respectively.
		if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
			OnPayResult(true, ThirdPlatform.ErrorCode.OK, "支付成功");
		}
		else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
			// 用户主动取消是否需要回调？
			OnPayResult(false, ThirdPlatform.ErrorCode.USER_CANCEL, "支付取消");
		}
		else {
			OnPayResult(false, ThirdPlatform.ErrorCode.FAIL, "支付失败");
		}
	}

	/**
	 * 功能接口 获取用户token
	 * @param userCode 授权码
	 */
	private static void GetAccessToken(final String userCode) {
		LOG.info("微信", "获取用户token");
		// 获取授权凭证
		new Thread(new Runnable() {
			@Override
			public void run() {
				// The placeholders APPID, SECRET and CODE are replaced below with the stored app
				// id, the secret and the login code.
				String url = "https://api.weixin.qq.com/sns/oauth2/access_token?"+
						"appid=APPID"+
						"&secret=SECRET"+
						"&code=CODE"+
						"&grant_type=authorization_code";

				url = url.replace("APPID", APP_ID);
				url = url.replace("SECRET", APP_SECRET);
				url = url.replace("CODE", userCode);

				// This blocking network call runs on its own thread. An empty reply skips parsing
				// and falls through to the failure report.
				String ret = HttpUtil.PostData(url);
				if (ret.length() > 0) {
					try {
						JSONObject obj = new JSONObject(ret);
						// get throws JSONException when a key is absent, for example in an error
						// reply, and that also ends in the failure report.
						String token = (String)obj.get("access_token");
						String openid = (String)obj.get("openid");
						// GetUserInfo starts yet another thread, so this one finishes right away.
						// The return skips the failure report below.
						GetUserInfo(token, openid);
						return;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				OnLoginResult(false, ThirdPlatform.ErrorCode.USERINFO_FAIL, null, "获取用户信息失败");
			}
		}).start();
	}

	/**
	 * 功能接口 获取用户信息
	 * @param accesstoken 访问令牌
	 * @param openid 开放标识
	 */
	private static void GetUserInfo(final String accesstoken, final String openid) {
		LOG.info("微信", "获取用户信息");
		// 获取用户信息
		new Thread(new Runnable() {
			@Override
			public void run() {
				String url = "https://api.weixin.qq.com/sns/userinfo?"+
						"access_token=ACCESS_TOKEN"+
						"&openid=OPENID";

				url = url.replace("ACCESS_TOKEN", accesstoken);
				url = url.replace("OPENID", openid);

				// This runs on a second background thread, separate from the token request.
				String ret = HttpUtil.PostData(url);
				if (ret.length() > 0) {
					try {
						LOG.info("微信", "用户信息=" + ret);
						JSONObject obj = new JSONObject(ret);
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("openid", openid);
						// optString yields an empty string when unionid is missing, so its absence
						// does not fail the login. nickname, headimgurl and sex go through get or
						// getInt, so a missing one throws and leads to the failure report.
						map.put("unionid", obj.optString("unionid"));
						map.put("nickname", (String)obj.get("nickname"));
						map.put("access_token", accesstoken);
						map.put("head_icon", (String)obj.get("headimgurl"));
						map.put("sex", String.valueOf(obj.getInt("sex")));

						// Every entry is logged except the token value, which is masked.
						for (Map.Entry<String, String> entry : map.entrySet()) {
							// 令牌不写入日志
							LOG.info("微信", entry.getKey() + "="
									+ ("access_token".equals(entry.getKey()) ? "***" : entry.getValue()));
						}
						// The map travels in msg.obj and is cast back to HashMap in handleMessage.
						OnLoginResult(true, ThirdPlatform.ErrorCode.OK, map, "登陆成功");
						return;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				OnLoginResult(false, ThirdPlatform.ErrorCode.USERINFO_FAIL, null, "获取用户信息失败");
			}
		}).start();
	}

	/**
	 * 功能接口 生成事务标识
	 * @param type 类型
	 */
	private static String buildTransaction(final String type) {
		// Appends the current millisecond time to the type tag. For example, "textshare" at 12345
		// ms gives "textshare12345", and a null type gives just "12345". The ternary's else branch
		// is the whole concatenation, so the tag stays a prefix that OnResult can find with
		// contains.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
				+ System.currentTimeMillis();
	}

	/**
	 * 功能接口 位图裁剪为正方形, 缩为缩略图边长并转为JPEG字节数组
	 * @param bmp 位图
	 * @param needRecycle 是否回收原位图
	 */
	private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		int width;
		int height;
		// 取较短边作为正方形边长
		if (bmp.getHeight() > bmp.getWidth()) {
			width = bmp.getWidth();
			height = bmp.getWidth();
		} else {
			width = bmp.getHeight();
			height = bmp.getHeight();
		}

		// Fixed 150x150 target. RGB_565 stores no alpha, so transparent areas lose their
		// transparency.
		Bitmap cropped = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE,
				Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(cropped);

		while (true) {
			canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0,
					THUMB_SIZE, THUMB_SIZE), null);
			if (needRecycle)
				bmp.recycle();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			// Quality 100 is the highest JPEG setting, so the size of the result depends on
			// THUMB_SIZE and the image content, not on compression.
			cropped.compress(Bitmap.CompressFormat.JPEG, 100,
					output);
			// The thumbnail bitmap is recycled once its bytes are in the stream, because only the
			// byte array is returned.
			cropped.recycle();
			byte[] result = output.toByteArray();
			try {
				output.close();
				return result;
			} catch (Exception e) {
				width = bmp.getHeight();
				height = bmp.getHeight();
			}
		}
	}

	/**
	 * UI线程句柄
	 */
	private static Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// arg1 is 0 for success and 1 for failure, and arg2 carries the error code, both set
			// by the three OnXxxResult methods. msg.obj holds the profile map on login success and
			// otherwise the text message, matching the casts below.
			if (msg.what == MSG_LOGIN) {
				if (msg.arg1 == 0)
					mLoginResultLister.onLoginSuccess(ThirdPlatform.PlatformType.WEIXIN, (HashMap<String, String>)msg.obj);
				else
					mLoginResultLister.onLoginFail(ThirdPlatform.PlatformType.WEIXIN, msg.arg2, (String)msg.obj);
			}
			else if (msg.what == MSG_SHARE) {
				if (msg.arg1 == 0)
					mShareResultLister.onShareSuccess(ThirdPlatform.PlatformType.WEIXIN);
				else
					mShareResultLister.onShareFail(ThirdPlatform.PlatformType.WEIXIN, msg.arg2, (String)msg.obj);
			}
			else if (msg.what == MSG_PAY) {
				if (msg.arg1 == 0)
					mPayResultLister.onPaySuccess(ThirdPlatform.PlatformType.WEIXIN);
				else
					mPayResultLister.onPayFail(ThirdPlatform.PlatformType.WEIXIN, msg.arg2, (String)msg.obj);
			}
		}
	};

	/**
	 * 登陆结果回调
	 * @param success 成功/失败
	 * @param errcode 错误码
	 * @param info 信息
	 * @param msg 消息
	 */
	public static void OnLoginResult(boolean success, int errcode, HashMap<String, String> info, String msg) {
		// With no listener, nothing is logged or posted.
		if (mLoginResultLister == null)
			return;

		if (success)
			LOG.info("微信", "登陆成功");
		else
			LOG.info("微信", "登陆失败:" + msg);

		// This method is reached from the background threads of GetAccessToken and GetUserInfo.
		// Posting through mHandler moves the listener call onto the main looper.
		Message message = new Message();
		message.what = MSG_LOGIN;
		message.arg1 = success ? 0 : 1;
		message.arg2 = errcode;
		// Success carries the profile map and failure carries the text, which is what
		// handleMessage expects for each arg1 value.
		if (success)
			message.obj = info;
		else
			message.obj = msg;

		mHandler.sendMessage(message);
	}

	/**
	 * 分享结果回调
	 * @param errcode 错误码
	 * @param msg 消息
	 */
	public static void OnShareResult(boolean success, int errcode, String msg) {
		// With no listener, nothing is logged or posted.
		if (mShareResultLister == null)
			return;

		if (success)
			LOG.info("微信", "分享成功");
		else
			LOG.info("微信", "分享失败:" + msg);

		Message message = new Message();
		message.what = MSG_SHARE;
		message.arg1 = success ? 0 : 1;
		message.arg2 = errcode;
		// The SDK's errStr, or the fixed not-installed text, reaches the listener only on failure;
		// onShareSuccess takes no message.
		message.obj = msg;

		mHandler.sendMessage(message);
	}

	/**
	 * 支付结果回调
	 * @param errcode 错误码
	 * @param msg 消息
	 */
	public static void OnPayResult(boolean success, int errcode, String msg) {
		// With no listener, nothing is logged or posted.
		if (mPayResultLister == null)
			return;

		if (success)
			LOG.info("微信", "支付成功");
		else
			LOG.info("微信", "支付失败:" + msg);

		Message message = new Message();
		message.what = MSG_PAY;
		message.arg1 = success ? 0 : 1;
		message.arg2 = errcode;
		message.obj = msg;

		mHandler.sendMessage(message);
	}

	/**
	 * 获取分享类型
	 * @param type 类型
	 */
	private static int getSendSharedType(final int type) {
		// 0 maps to the chat session and 1 to Moments. Any other value, for example 5, falls out
		// of the switch and also goes to Moments.
		switch (type) {
			case WEIXIN_SHARE_TYPE_TALK:
				return SendMessageToWX.Req.WXSceneSession;
			case WEIXIN_SHARE_TYPE_FRENDS:
				return SendMessageToWX.Req.WXSceneTimeline;
		}

		return SendMessageToWX.Req.WXSceneTimeline;
	}
}
