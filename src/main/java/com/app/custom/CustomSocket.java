/*
 * Builds the JSON requests that go out over one ClientSocket and turns incoming JSON payloads back
 * into beans for the customer-service chat. Every request goes out under main command 1, with a
 * sub code that selects the action. A payload is sent only when its JSON was built without an
 * exception. The request methods return true whether or not the socket accepted the send; the one
 * exception is SendAskCustomLogon, which returns false when the password hash is empty. Parse
 * methods swallow errors and return empty or default results. The current user ID, customer info
 * and chat lists are public state shared with callers, while CustomHelper supplies the customer ID
 * and the server time offset.
 */
package com.app.custom;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.custom.Beans.CustomInfoBean;
import com.app.custom.Beans.JsonHelp;
import com.app.custom.Beans.QuestionBean;
import com.app.custom.Beans.UserChatBean;
import com.app.custom.Beans.UserDataBean;
import com.data.utils.DataUtils;
import com.lib.utils.LOG;
import com.lib.utils.MD5;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

public class CustomSocket {

	//连接对象
	private ClientSocket mClientSocket = new ClientSocket();
	
	/**
	 * Only stored by setMsgListener; setEventListener instead hands its listener straight to the
	 * connection object.
	 */
	ClientSocketEvent mSocketEventlistener = null;
		
	/**
	 * Neither flag is changed inside this class; callers set them.
	 */
	public boolean mbConnect = false; 	//用于socket连接标记
	public boolean mbLogon = false;		//用于socket登陆标记
		
	public boolean isConnect() {
		return mbConnect;
	}

	public boolean isLogon() {
		return mbLogon;
	}


	//用户ID
	public int mdwUserID = 0;
	
	//用户ID
	public int getUserID() {
		return mdwUserID;
	}
	
	//设置用户ID
	public void setUserID(int dwUserID) {
		mdwUserID = dwUserID;
	}
	
	//客服ID
	public int getCustomID() {
		// Reads from whichever bean setCustomInfo last installed.
		return mCustomInfoBean.dwCustomerID;
	}

	public CustomInfoBean mCustomInfoBean = new CustomInfoBean();	//客服信息
	
	//获取客服信息
	public CustomInfoBean getCustomInfo() {
		return mCustomInfoBean;
	}
	
	//设置客服信息
	public void setCustomInfo(CustomInfoBean info) {
		// Keeps the reference itself, so later changes to info show through getCustomInfo.
		mCustomInfoBean = info;
	}
	
	//重置客服信息
	public void resetCustomInfo() {
		// Clears the current bean in place rather than swapping it.
		mCustomInfoBean.reset();
	}
	
	
	//构造函数
	public CustomSocket(){
				
	}
	
	//连接服务器
	public void connectServer(){
		mClientSocket.getSocket();
		mClientSocket.connect();
	}

	//关闭服务器
	public void closeServer(){
		mClientSocket.disconnect();
	}
	
	//设置事件监听
	public void setEventListener(ClientSocketEvent pClientSocketEventlistener){
		mClientSocket.setEventListener(pClientSocketEventlistener);
	}
		
	//设置消息监听
	public void setMsgListener(ClientSocketEvent pClientSocketEventlistener){
		mSocketEventlistener = pClientSocketEventlistener;		
	}
		
	//聊天数据
	public List<UserChatBean> mChatCtrlList = new ArrayList<UserChatBean>();
	
	public List<UserChatBean> mChatWaitList = new ArrayList<UserChatBean>();

	public List<UserChatBean> mChatRecvList = new ArrayList<UserChatBean>();

	public boolean FindChatBeanFromCtrlList(UserChatBean pUserChatBeanr) {
		// Linear scan; a bean counts as present only when both dwID and id match.
		for(int i=0;i<mChatCtrlList.size();i++)
		{
			UserChatBean pUserChatBean = mChatCtrlList.get(i);
			if (pUserChatBean.dwID == pUserChatBeanr.dwID
					&& pUserChatBean.id == pUserChatBeanr.id)
			{
				return true;
			}
		}
		return false;
	}
	
	//执行主登陆协议命令
	public boolean OnSocketDefMainLogon(int main,int sub,String pBuffer){
		
		// Only main command 1 is handled here; false tells the caller the message was not
		// consumed.
		if(main != 1) { 
			return false;
		}
				
		LOG.info("OnSocketMain：", pBuffer);			

		switch (sub) {
		case 8:{

			//获取服务器时间校验
			long dwServerTime = onGetIntParam(pBuffer,"timeServerTime");

			// timeServerTime is in seconds; onGetIntParam gives 0 when the field is absent or the
			// payload is not JSON, which skips the update.
			if(dwServerTime>0){
				Date date = new Date(0);//只是用来接受long值并且由此算出毫秒
				// dwServerTime is a long, so multiplying by 1000 cannot overflow int.
				date.setTime(dwServerTime*1000);//加入long值 秒转毫秒
				Date date1 = new Date(); //新建一个实时时间date1

				// The offset is in milliseconds, truncated to whole seconds: a server at 1,000,000
				// ms and a local clock at 998,500 ms give 1,500, which integer division turns into
				// 1,000.
				CustomHelper.mTimeServerDiff = (date.getTime() - date1.getTime())/1000*1000;//获取两个时间的秒数 后再转为毫秒

				CustomHelper.getCurDateTimeString();
				CustomHelper.getCurServerDateTimeString();

				date.setTime(dwServerTime*1000);//加入long值
			}


			break;
		}
		default:
			// Any other sub code is left to other handlers.
			return false;
		}

		return true;

	}

	//发送字符串消息
	public boolean sendMsg(int main, int sub, String pData) {

		// The only sender here whose return value reflects the connection object's send result.
		return mClientSocket.sendMsg(main, sub, pData);
	}
	
	//发送申请请求
	public boolean SendAskMsg(int sub) {
		
		//发送消息
		sendMsg(1, sub, "");
		
		return true;
	}
	
	//登陆用户
	public boolean SendAskUserLogon(){

		String pData = "";
		boolean bSuccess = false;
		try {
			JSONObject json = new JSONObject();
			// An exception from the JSON builder or the user-info lookup leaves bSuccess false, so
			// nothing is sent.
			json.put("szAccounts", DataUtils.getPersistentUserInfo().uid); 			//用户帐号
			json.put("szNickName", DataUtils.getPersistentUserInfo().nickname); 		//用户昵称

			json.put("szRegID", DataUtils.mRegistrationID);  //用户设备ID
			json.put("szAlias", DataUtils.mAlias);  //用户别名
			pData = json.toString();
			bSuccess = true;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(bSuccess){
			//发送消息
			sendMsg(1, 1, pData);
		}
		return true;
	}
	
	
	//登陆客服
	public boolean SendskCurCustomLogon(){
		String ownphone = DataUtils.getUserInfo().mobile;
		LOG.info("客服管理登陆",":"+ownphone);
		// Logs in as a customer with the stored mobile, an empty password and logon type 99; with
		// an empty mobile, no request is made.
		if(ownphone.length()>0){
			SendAskCustomLogon(ownphone,"",99);
		}
		return true;
	}
	
	//登陆--系统请求
	public boolean SendAskCustomLogon(String szPhone, String szPassword, int dwLogonType){
		//判断密码是否非空
		String szPasswordMD5 = MD5.stringToMD5(szPassword);
		// Stops before building JSON when hashing gives null or empty; this is the only path where
		// the method returns false.
		if (szPasswordMD5 == null || szPasswordMD5.length()==0) {
			return false;
		}

		String pData = "";
		boolean bSuccess = false;
		try {

			JSONObject json = new JSONObject();
			json.put("dwLogonType", dwLogonType); 			//登陆模式
			json.put("szPlazaKey", "tea"); 				//客户端类动密钥
			json.put("szAccounts", szPhone); 				//用户帐号
			json.put("szPWD", szPasswordMD5);     //登陆密码

			json.put("szRegID", DataUtils.mRegistrationID);  //用户设备ID
			json.put("szAlias", DataUtils.mAlias);  //用户别名

			pData = json.toString();
			bSuccess = true;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(bSuccess){
			//发送消息
			sendMsg(1, 6, pData);
		}
		return true;
	}
	
	//客服请求后台登陆状态信息
	public boolean SendAskBackState(int dwType){

		String pData = "";
		boolean bSuccess = false;
		try {
			JSONObject json = new JSONObject();
			json.put("dwType", dwType); 			//请求类型

			pData = json.toString();
			bSuccess = true;
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(bSuccess){
			//发送消息
			sendMsg(1, 33, pData);
		}
		return true;
	}

	//请求登陆状态
	public boolean SendAskLogonState(){

		sendMsg(1, 8, "");
		return true;

	}

	//请求问题列表
	public boolean SendAskQuestion(){

		// After sub 502 is sent, every cached question is marked old through the database
		// singleton, which is opened here if it does not exist yet.
		sendMsg(1, 502, "{555}");

		//问题列表修改新记录到老记录
		CustomSQLIteHelper.getInstance().SetQuestionListNew(0);

		return true;
	}
	
	//提交客服评分
	public boolean SendAskCustomStar(int dwCustomerID,int dwTypeID,int lStar,int lStar2){
		
		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwTypeID", dwTypeID); 	//类型标志
			json.put("dwUserID", getUserID()); 			//用户ID
			json.put("dwCustomerID", dwCustomerID); 	    //客服ID
			json.put("lStar", lStar); 					    //星级评分
			json.put("lStar2", lStar2);

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		// pData stays empty only when building the JSON threw, so this check skips the send in
		// that case; the senders below follow the same pattern.
		if(pData.length()>0){
			//发送消息
			sendMsg(1, 630, pData);
		}

		return true;
	}

	//请求历史消息
	public boolean SendAskChatLog(int lReadType){

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwUserID", getUserID()); 			//用户ID
			json.put("lReadType", lReadType); 				//读取类型

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 602, pData);
		}

		return true;
	}

	//请求历史消息-按消息开始时间
	public boolean SendAskChatLogByStartTime(String szTimeBegin){

		if(szTimeBegin.length()==0){
			// Substitutes the time CustomHelper computes for -1, so the request never carries an
			// empty szTimeBegin.
			szTimeBegin = CustomHelper.getBeginDataTimeByDay(-1);
		}

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwUserID", getUserID()); 			//用户ID
			json.put("szTimeBegin", szTimeBegin); 				//开始时间

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 602, pData);
		}

		return true;
	}

	//请求历史消息-按消息开始时间
	public boolean SendAskCustomChatLogByStartTime(int dwUserID,String szTimeBegin){

		if(szTimeBegin.length()==0){
			szTimeBegin = CustomHelper.getBeginDataTimeByDay(-1);
		}

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwUserID", dwUserID); 					//用户ID
			// Uses the same sub 602 as the user requests; this variant takes the user ID as an
			// argument and adds the customer ID from CustomHelper.
			json.put("dwCustomerID", CustomHelper.mCustomID); 	//客服ID
			json.put("szTimeBegin", szTimeBegin); 				//开始时间

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 602, pData);
		}

		return true;
	}

	//请求客服在线人数
	public boolean sendAskOnCustom(){

		sendMsg(1, 623, "{}");
		return true;

	}

	//请求客服服务器设置状态
	public boolean sendAskCustomServer(int isLogon){

		if(isLogon > 0) {
			// A positive value picks 621; zero or a negative value picks 622.
			sendMsg(1, 621, "{}");
		}
		else {
			sendMsg(1, 622, "{}");
		}

		return true;

	}

	//发送用户消息
	public boolean sendUserChatMsg(String szChat,int dwCustomerID,int type){

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwChatType", type); 				//发送类型
			json.put("dwUserID", getUserID()); 			//用户ID
			json.put("dwCustomerID", dwCustomerID); 	//客服ID
			json.put("szChat", szChat); 				//发送内容

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 601, pData);
		}

		return true;
	}

	//请求发送客服用户列表
	public boolean sendAskCustomUserList(int pageIndex){

		// Page 0 sends an empty payload and any other page sends "{}"; the page number itself is
		// not transmitted.
		sendMsg(1, 661, pageIndex==0?"":"{}");
		return true;

	}



	//请求发送客服设备当前状态
	public boolean sendAskSetServer(int lOnServer){

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("lOnServer", lOnServer); 				//在线状态

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 651, pData);
		}

		return true;
	}

	//请求设置昵称
	public boolean sendAskSetNickName(String szNickName){

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("szNickName", szNickName); 			//昵称

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 672, pData);
		}

		return true;
	}

	//设置密码
	public boolean sendAskSetModifyPwd(int dwCustomerID,String szPWD,String szNewPWD){

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwCustomerID", dwCustomerID); 				//客服ID
			// Both passwords are hashed before sending, as in SendAskCustomLogon.
			json.put("szPWD", MD5.stringToMD5(szPWD)); 			//旧密码
			json.put("szNewPWD", MD5.stringToMD5(szNewPWD)); 			//新密码

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 673, pData);
		}

		return true;
	}

	//请求获取用户信息
	public boolean sendAskUserInfo(UserDataBean info){

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwUserID", info.dwUserID); 			//用户ID

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 671, pData);
		}

		return true;
	}

	//请求获取客服信息
	public boolean sendAskCustomInfo(int dwCustomerID){

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwCustomerID", dwCustomerID); 	    //客服ID

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 652, pData);
		}

		return true;
	}

	//发送客服消息
	public boolean sendCustomChatMsg(String szChat,int dwOtherID,int dwType){

		String pData = "";
		try {
			JSONObject json = new JSONObject();
			json.put("dwChatType", dwType); 				//发送类型
			json.put("dwOtherID", dwOtherID); 			//对方ID
			// Shares sub 601 with sendUserChatMsg, but addresses dwOtherID and uses the customer
			// ID from CustomHelper instead of the current user ID.
			json.put("dwCustomerID", CustomHelper.mCustomID); 	//客服ID
			json.put("szChat", szChat); 				//发送内容

			pData = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		}

		if(pData.length()>0){
			//发送消息
			sendMsg(1, 601, pData);
		}

		return true;
	}

	//获得Int参数
	public int onGetIntParam(String pData,String szParam) {

		try {
			// Malformed JSON or any other failure gives 0, which a caller cannot tell apart from a
			// real 0.
			JSONObject jsonObj = new JSONObject(pData);

			return JsonHelp.getInt(jsonObj, szParam);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	public String onGetStringParam(String pData, String szParam){

		try {
			JSONObject jsonObj = new JSONObject(pData);

			return JsonHelp.getString(jsonObj, szParam);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";

	}

	/**
	 * If pData is not valid JSON, the new bean comes back with its initial field values.
	 */
	public UserDataBean OnGetAskLogon(String pData){

		UserDataBean info = new UserDataBean();

		try {
			JSONObject jsonObj = new JSONObject(pData);

			info.dwUserID = JsonHelp.getInt(jsonObj, "dwUserID");

			info.dwUserType = JsonHelp.getInt(jsonObj, "dwUserType");

			info.szNickName = JsonHelp.getString(jsonObj, "szNickName");

			info.lRet = JsonHelp.getInt(jsonObj, "lRet");

		} catch (Exception e) {
			e.printStackTrace();
		}

		return info;
	}

	//获得用户信息
	public UserDataBean onGetUserDataInfo(String pBuffer)
	{
		UserDataBean info = new UserDataBean();
		info.reset();

		try {
			JSONObject jsonObj = new JSONObject(pBuffer);
			info.parseJson(jsonObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	//获得用户列表
	public List<UserDataBean> onGetUserList(String pData) {
		List<UserDataBean> data = new ArrayList<>();

		// An empty payload returns the empty list without parsing.
		if(pData.length()==0){
			return data;
		}
		UserDataBean info = null;
		try {
			JSONObject jsonObj = new JSONObject(pData);

			// count is read but not used; the loop length comes from the datas array.
			JsonHelp.getInt(jsonObj, "count");
			JSONArray array = jsonObj.getJSONArray("datas");
			for (int i = 0; i < array.length(); i++) {
				JSONObject tasks_data = array.getJSONObject(i);
				info = new UserDataBean();
				info.reset();
				info.parseJson(tasks_data);

				// Entries without a positive dwUserID are dropped; an exception partway through
				// keeps the entries already added.
				if(info.dwUserID>0){
					data.add(info);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return data;
	}

	//获取聊条记录
	public UserChatBean onGetChatLogInfo(String pBuffer){

		UserChatBean info = new UserChatBean();
		info.reset();

		try {
			JSONObject jsonObj = new JSONObject(pBuffer);
			info.parseJson(jsonObj);
			// bMy marks messages sent by the current user, and only once a positive user ID has
			// been set.
			if(getUserID()>0){
				if(info.dwUserID == getUserID()){
					info.bMy = 1;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return info;
	}

	//获取聊条记录
	public List<UserChatBean> onGetChatLogList(String pData){

		List<UserChatBean> data = new ArrayList<>();
		if(pData.length()==0){
			return data;
		}
		UserChatBean info = null;
		try {
			JSONObject jsonObj = new JSONObject(pData);

			JsonHelp.getInt(jsonObj, "count");
			JSONArray array = jsonObj.getJSONArray("datas");
			for (int i = 0; i < array.length(); i++) {
				JSONObject tasks_data = array.getJSONObject(i);
				info = new UserChatBean();
				info.parseJson(tasks_data);

				// Only entries with a positive dwID are kept; bMy is not set on list items.
				if(info.dwID>0){
					data.add(info);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return data;
	}

	//检测判断并发送未读消息
	boolean CheckAndSendNoReadChat(UserChatBean info,boolean bCustom){
		// Only unread messages with a positive ID can be acknowledged; the method returns true in
		// every case.
		if(info.lIsRead == 0 && info.dwID>0){
			// With bCustom, the message must be for this customer (CustomHelper.mCustomID) and
			// come from a user ID above 0; without it, dwOtherID must equal the current user ID;
			// any other message returns with no acknowledgement.
			if(bCustom){
				//为客服，消息是给本客服的消息
				if(CustomHelper.mCustomID == info.dwCustomerID && info.dwUserID>0){

				}
				else {
					return true;
				}
			}
			else {
				//为用户，消息是给本用户的
				if(info.dwOtherID == getUserID()){

				}
				else {
					return true;
				}
			}

			//声明需要确认已读消息的数据
			UserChatBean send = new UserChatBean();
			// Example: customer 3 checking unread message 42 from user 7 sends sub 604 with only
			// dwID 42, dwUserID 7, dwOtherID and dwCustomerID 3.
			send.dwID = info.dwID;
			send.dwUserID = info.dwUserID;
			send.dwOtherID = info.dwOtherID;
			send.dwCustomerID = info.dwCustomerID;

			String pData = send.ToJson();

			if(pData.length()>0){
				//发送消息
				sendMsg(1, 604, pData);
			}
		}
		return true;
	}

	//获得问题列表
	public List<QuestionBean> onGetQuestionList(String pData) {
		List<QuestionBean> data = new ArrayList<>();

		if(pData.length()==0){
			return data;
		}
		QuestionBean info = null;
		try {
			JSONObject jsonObj = new JSONObject(pData);

			JsonHelp.getInt(jsonObj, "count");
			JSONArray array = jsonObj.getJSONArray("datas");
			for (int i = 0; i < array.length(); i++) {
				JSONObject tasks_data = array.getJSONObject(i);
				info = new QuestionBean();
				info.parseJson(tasks_data);

				// Rows without a positive dwQuestionID are dropped.
				if(info.dwQuestionID>0){
					data.add(info);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return data;
	}

	//获得客服信息
	public CustomInfoBean onGetCustomInfo(String pBuffer){

		CustomInfoBean info = new CustomInfoBean();
		info.reset();

		try {
			JSONObject jsonObj = new JSONObject(pBuffer);
			info.parseJson(jsonObj);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return info;
	}
	
	//获取客服ID
	public int onGetCustomID(String pData){

		try {
			JSONObject jsonObj = new JSONObject(pData);

			return JsonHelp.getInt(jsonObj, "dwCustomerID");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	//后台推送信息
	public void BroadcastUserCenter(int dwPush, int lCount){

		// Sent through LocalBroadcastManager, so only receivers registered for this action inside
		// this app process get it.
		Intent intent = new Intent("com.custom.user_center");
		intent.putExtra("dwSendType",dwPush);
		intent.putExtra("lCount",lCount);
		LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

	}
}
