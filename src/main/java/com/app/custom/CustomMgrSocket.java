/*
 * Runs a single customer-service client on top of CustomSocket. getInstance builds it, loads the
 * saved account ID, password and local user list, installs the socket listener and starts a timer.
 * On connect it asks for the logon state and sends a logon. Main-type-1 messages go through
 * OnSocketMainLogon, which updates the static mUserDataList, the customer info and the SQLite
 * store, and then passes the message on to mSocketEventlistener if one is set. When no outside
 * listener is attached, the class shows toasts and sends broadcasts itself. While logged on, the
 * timer tells the server about foreground and background changes.
 */
package com.app.custom;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.application.BaseApplication;
import com.app.custom.Beans.CustomInfoBean;
import com.app.custom.Beans.UserChatBean;
import com.app.custom.Beans.UserDataBean;
import com.app.shouye.huodong.CountDownTimerManager;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class CustomMgrSocket extends CustomSocket {
    /**
     * Set by getInstance; the event listener installed by InitMgr reaches the object through this
     * field.
     */
    private static CustomMgrSocket mCustomMgrSocket = null;
    public static String mStrAccounts = "";
    public static String mStrCustomID = "";
    public static String mStrCustomIPwd = "";

    /**
     * The in-memory user list; UpdateToUserDataList adds copies, not the caller's beans.
     */
    public static List<UserDataBean> mUserDataList = new ArrayList<UserDataBean>();        //用户信息

    //获取实例对象
    public static CustomMgrSocket getInstance() {
        // The field must be assigned before InitMgr runs, because InitMgr calls setEventListener
        // through mCustomMgrSocket; later calls return the same object.
        if (mCustomMgrSocket == null) {
            LOG.debug("CustomMgrSocket", "Create");
            mCustomMgrSocket = new CustomMgrSocket();
            mCustomMgrSocket.InitMgr();
            mCustomMgrSocket.StartTick();
        }
        return mCustomMgrSocket;
    }

    public void TryLogonCustom() {
        SendskCurCustomLogon();
    }

    //网络信息
    public void InitMgr() {
        //初始化账号信息
        mStrCustomID = CustomMgrSQLIteHelper.getInstance().getCustomSetString("CustomID");
        mStrCustomIPwd = CustomMgrSQLIteHelper.getInstance().getCustomSetString("CustomPwd");
        // An empty saved ID leaves CustomHelper.mCustomID unchanged; a non-numeric one makes
        // parseInt throw.
        if (mStrCustomID.length() > 0) {
            CustomHelper.mCustomID = Integer.parseInt(mStrCustomID);
        }

        // Loading must follow the ID assignment, since the database query is keyed by
        // CustomHelper.mCustomID.
        LoadLocalUserList();

        mCustomMgrSocket.setEventListener(new ClientSocketEvent() {
            //客服端协作接收信息
            public void OnEventSocketRead(int iMainType, int iSubType, String data) {
                // Only main type 1 is handled; types 0, 2, 100 and any others are dropped without
                // reaching the outer listener.
                switch (iMainType) {
                    case 0:
                        break;
                    case 1:     //登陆信息
                        boolean bProcess = false;
                        try {
                            LOG.info("接收数据", "OnEventSocketRead" + data);
                            if(iMainType == 1){
                                bProcess = OnSocketMainLogon(iMainType, iSubType, data);
                                // The raw message is passed on after this class has processed it,
                                // whether or not that processing recognised the sub-type.
                                if(mSocketEventlistener!=null) {
                                    mSocketEventlistener.OnEventSocketRead(iMainType, iSubType, data);
                                }
                            }
                            if (!bProcess) {
                                String strLog = String.format("消息返回false=%d-%d:%s", iMainType, iSubType, data);
                                LOG.info("Socket", strLog);
                            }
                        } catch (Exception e) {
                            // If parsing throws, the exception is logged with the message length
                            // and body; if it happens before the forward, the outer listener does
                            // not see the message.
                            e.printStackTrace();
                            LOG.error("消息处理异常", String.format("%d-%d(%d:%s", iMainType, iSubType, data.length(), data));
                            LOG.error("消息处理异常", "------------------------------");
                        }
                        break;
                    case 2:
                        break;
                    case 100:
                        break;
                }
            }

            // The order is: mark connected, ask for the logon state, send the logon, then notify
            // the outer listener.
            public void OnEventSocketConnect(int iErrorCode) {
                //更新链接状态
                mCustomMgrSocket.mbConnect = true;

                //请求连接状态
                mCustomMgrSocket.SendAskLogonState();

                //尝试登陆
                mCustomMgrSocket.TryLogonCustom();
                if(mSocketEventlistener!=null) mSocketEventlistener.OnEventSocketConnect(iErrorCode);
            }

            // Clearing both flags stops the timer's background reporting until the next logon.
            public void OnEventSocketClose() {
                //更新链接状态
                mCustomMgrSocket.mbLogon = false;
                mCustomMgrSocket.mbConnect = false;
                if(mSocketEventlistener!=null) mSocketEventlistener.OnEventSocketClose();
            }
        });
    }

    //定时器部分
    CountDownTimerManager mCheckTimer;
    /**
     * Counts ticks since the last foreground/background check.
     */
    private int mCheckTime = 0;
    /**
     * Holds the last reported state, 0 for foreground and 1 for background; a new value is sent
     * only when it changes.
     */
    private int mBackState = 0;

    public boolean StartTick() {
        //每计时3次检测一次前后台状态
        mCheckTime = 0;
        // The old timer is destroyed first so a second StartTick does not leave two timers
        // counting.
        if (null != mCheckTimer) mCheckTimer.destory();
        mCheckTimer = CountDownTimerManager.get().setMillisInFuture(1410065408L).setTickCountDown(
                new CountDownTimerManager.TickCountDown() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mCheckTime++;
                        // The counter keeps rising while offline, so the first tick after logon
                        // already passes the check. Example: the app goes to background, the next
                        // check sends 1 once, later checks send nothing until it returns, and then
                        // 0 is sent.
                        if (mbLogon && mbConnect && mCheckTime >= 3) {
                            mCheckTime = 0;

                            if (BaseApplication.getInstance().isRunInBackground()) {
                                if (mBackState == 0) {
                                    mBackState = 1;
                                    SendAskBackState(mBackState);
                                }
                            } else {
                                if (mBackState > 0) {
                                    mBackState = 0;
                                    SendAskBackState(mBackState);
                                }
                            }
                        }
                    }
                }
        );
        mCheckTimer.start();
        return true;
    }

    //登陆信息
    public boolean OnSocketMainLogon(int iMainType, int iSubType, String data) {
        if (iMainType != 1) return false;
        // The base class gets the message first; if it consumes it, no sub-type here runs.
        if (OnSocketDefMainLogon(iMainType, iSubType, data)) return true;

        //分析数据
        switch (iSubType) {
            case  1: {
                break;
            }
            // Logon succeeds only when lRet is 0 and dwUserID is greater than 0; any other reply
            // resets the customer info.
            case 6: {   //登陆状态
                UserDataBean bean = onGetUserDataInfo(data);
                //判断登入状态
                if(bean.lRet == 0 && bean.dwUserID>0){
                    int lChange = 0;
                    // lChange is 1 only when a different, already known ID logs on. A first logon,
                    // with mCustomID at 0, does not reload the list.
                    if(CustomHelper.mCustomID> 0 && CustomHelper.mCustomID!=bean.dwUserID) lChange = 1;
                    mbLogon = true;
                    // The ID is set before any user save, because UpdateUserInfoToDb writes
                    // nothing while mCustomID is 0.
                    CustomHelper.mCustomID = bean.dwUserID;
                    //更新用户信息
                    getCustomInfo().dwCustomerID = bean.dwUserID;
                    //更新登陆信息
                    CustomMgrSQLIteHelper.getInstance().insertCustomSet("CustomID", 0, Integer.toString(bean.dwUserID));
                    CustomMgrSQLIteHelper.getInstance().insertCustomSet("CustomPwd", 0, mStrCustomIPwd);
                    //请求客服信息
                    LOG.info("客服登陆", "请求客服信息");
                    sendAskCustomInfo(bean.dwUserID);
                    //请求用户信息
                    LOG.info("客服登陆", "请求用户列表");
                    sendAskCustomUserList(0);
                    //成功消息
                    LOG.info("客服登陆", "成功");
                    //请求客服记录
                    String strTime = CustomMgrSQLIteHelper.getInstance().getCustomSetString(CustomHelper.getCustomKeyString("newGetChatLog"));
                    SendAskCustomChatLogByStartTime(0, strTime);
                    //存储记录时间
                    CustomMgrSQLIteHelper.getInstance().insertCustomSet(CustomHelper.getCustomKeyString("lastGetChatLog"), 0, CustomHelper.getCurServerDateTimeString());
                    // LoadLocalUserList queries by mCustomID, so a switch of account replaces the
                    // in-memory list with the new account's saved users.
                    if(lChange != 0) {
                        //重新加载
                        LoadLocalUserList();
                    }
                }else {
                    //重置数据
                    resetCustomInfo();
                }
                break;
            }
            case 651: {   //更新状态
                getCustomInfo().lOnServer = onGetIntParam(data, "lOnServer");
                break;
            }
            case 652: {   //客服信息
                if(data.length()>0) {
                    LOG.info("客服信息", "收到");
                    CustomInfoBean customBean = onGetCustomInfo(data);
                    // A parsed bean with no positive customer ID is ignored.
                    if (customBean.dwCustomerID > 0) {
                        LOG.info("客服信息", "读取");
                        setCustomInfo(customBean);
                    }
                }
                break;
            }
            case 661: {   //用户列表
                List<UserDataBean> userList = onGetUserList(data);
                LOG.info("用户列表数", Integer.toString(userList.size()));
                //更新数据
                for(int i=0;i<userList.size();i++){
                    UserDataBean bean = userList.get(i);
                    LOG.info("用户列表", Integer.toString(bean.dwUserID)+":"+bean.szNickName);
                    //更新用户
                    UpdateToUserDataList(bean, true, false);
                }
                LOG.info("用户列表完成", Integer.toString(data.length()));
                break;
            }
            case 665: {  //请求客服
                UserDataBean bean = onGetUserDataInfo(data);
                // A known user is marked updated and on-server and merged; an unknown one is added
                // with the same flags. The tip is shown in both cases.
                UserDataBean userBean = FindUserDataByInfo(bean);
                if(userBean!=null){
                    userBean.lUpdate = 1;
                    userBean.lOnServer = 1;
                    //更新用户
                    UpdateToUserDataList(userBean, true, false);
                    LOG.info("用户更新加入", Integer.toString(userBean.dwUserID)+":"+userBean.szNickName);
                }else{
                    bean.lUpdate = 1;
                    bean.lOnServer = 1;
                    //更新用户
                    UpdateToUserDataList(bean, true, false);
                    LOG.info("用户新加入", Integer.toString(bean.dwUserID)+":"+bean.szNickName);
                }
                //提示信息
                String strTips = "用户["+Integer.toString(bean.dwUserID)+"]请求客服";
                ShowTipsText(strTips);
                break;
            }
            case 666: {  //退出客服
                UserDataBean bean = onGetUserDataInfo(data);
                UserDataBean userBean = FindUserDataByInfo(bean);
                // An unknown user who leaves is ignored, and no tip is shown.
                if(userBean!=null){
                    userBean.lUpdate = 1;
                    userBean.lOnServer = 0;
                    //更新用户
                    UpdateToUserDataList(userBean, true, false);
                    LOG.info("用户退出", Integer.toString(userBean.dwUserID)+":"+userBean.szNickName);
                    //提示信息
                    String strTips = "用户["+Integer.toString(userBean.dwUserID)+"]退出客服";
                    ShowTipsText(strTips);
                }
                break;
            }
            case 671:   //新增用户
            {
                UserDataBean bean = onGetUserDataInfo(data);
                UserDataBean userBean = FindUserDataByInfo(bean);
                // The lookup guards the append, because UpdateToUserDataList with bMustUpdate set
                // to false would add a duplicate.
                if(userBean==null){
                    //更新用户
                    UpdateToUserDataList(bean, false, false);
                    LOG.info("用户记录加入", Integer.toString(bean.dwUserID)+":"+bean.szNickName);
                }
                break;
            }
            case 672:   //更新客服昵称
                {
                    String strNick = onGetStringParam(data, "szNickName");
                    // An empty nickname leaves the current one unchanged.
                    if(strNick.length()>0) {
                        getCustomInfo().szNickName = strNick;
                    }
                }
                break;
            case 601:  //聊天消息
            {
                UserChatBean bean = onGetChatLogInfo(data);
                //判断未读数据
                if(bean.dwID>0) {
                    LOG.info("实时聊天", Integer.toString(bean.dwID)+":"+bean.szChat);
                    //提示未读
                    CheckAndSendNoReadChat(bean, true);

                    //存储信息
                    CustomMgrSQLIteHelper.getInstance().insertChatResult(bean);
                    LOG.info("聊天添加成功", Integer.toString(bean.dwID)+":"+bean.szChat);

                    //更新用户记录
                    if(bean.dwUserID>0) {
                        UserDataBean userBean = FindUserDataByInfo(bean.dwUserID);
                        // Only known users get counters. Example: lNewChat 2 becomes 3, and the
                        // note and time are taken from this chat.
                        if(userBean != null) {
                            userBean.lUpdate = 1;
                            userBean.lNewChat = userBean.lNewChat + 1;
                            userBean.szNote = bean.getTipsString();
                            userBean.szTime = CustomHelper.getCurDateTimeString();
                            //更新用户
                            UpdateToUserDataList(userBean, true, true);
                            //提示信息
                            String strTips = bean.getShowTipsString();
                            ShowTipsText(strTips);
                            //广播消息
                            if(mSocketEventlistener==null) {
                                // Broadcast only when no outer listener is attached.
                                BroadcastUserCenter(101, 1);
                            }
                        }
                    }

                    //广播消息
                    Intent intent = new Intent("com.custom.client");
                    // Sent for every stored chat with a positive dwID, even when its user is
                    // unknown.
                    intent.putExtra("dwSendType", 13);
                    intent.putExtra("dwID", bean.dwID);
                    LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);

                }
                break;
            }
            case 602:   //时间信息
            {
                onGetStringParam(data, "szTimeBegin");
                break;
            }
            case 603:   //聊天列表
                // A non-empty reply is a batch of chats; an empty reply marks the end and moves
                // the saved time forward.
                if(data.length()>0) {
                    List<UserChatBean> chatList = onGetChatLogList(data);
                    List<UserDataBean> userList = new ArrayList<UserDataBean>();
                    int lisUserID = 0;
                    for(int i=0;i<chatList.size();i++){
                        UserChatBean bean = chatList.get(i);
                        bean.checkIsMy(CustomHelper.mCustomID, true);

                        //未读信息 需要有客服对应 提示消息
                        CheckAndSendNoReadChat(bean, true);
                        //用户数据
                        if(bean.dwUserID>0 && bean.lIsRead == 0 && bean.dwCustomerID == CustomHelper.mCustomID) {
                            //更新用户记录
                            UserDataBean userBean = FindUserDataByInfo(bean.dwUserID);
                            if(userBean != null) {
                                LOG.info("新聊天记录",  Integer.toString(bean.dwID)+":"+bean.szChat);

                                userBean.lUpdate = 1;
                                userBean.lNewChat = userBean.lNewChat + 1;
                                userBean.szNote = bean.getTipsString();
                                userBean.szTime = CustomHelper.getCurDateTimeString();
                                //更新用户
                                UpdateUserInfoToDb(userBean);
                            }
                        }
                        //判断用户
                        if(bean.dwUserID>0 && bean.dwUserID!=lisUserID && bean.dwCustomerID == CustomHelper.mCustomID) {
                            lisUserID = bean.dwUserID;
                            UserDataBean userBean = FindUserDataByInfo(bean.dwUserID);
                            if(userBean==null) {
                                UserDataBean userBean2 = new UserDataBean();
                                userBean2.dwUserID = bean.dwUserID;
                                userList.add(userBean2);
                            }
                        }
                        LOG.info("服务器聊天",  Integer.toString(bean.dwID)+":"+bean.szChat);
                        // Every chat in the batch is stored, whatever the checks above decided.
                        CustomMgrSQLIteHelper.getInstance().insertChatResult(bean);
                    }
                    if(userList.size()>0){
                        UserDataBean userBean2 = new UserDataBean();
                        userBean2.dwUserID = userList.get(0).dwUserID;
                        LOG.info("用户人数"+Integer.toString(userList.size()),  Integer.toString(0)+":"+Integer.toString(userBean2.dwUserID));
                    }
                }else{
                    String strTime = CustomMgrSQLIteHelper.getInstance().getCustomSetString(CustomHelper.getCustomKeyString("lastGetChatLog"));
                    // If no "lastGetChatLog" time was saved, "newGetChatLog" keeps its old value.
                    if(strTime.length()>0){
                        LOG.info("记录时间", strTime);

                        CustomMgrSQLIteHelper.getInstance().insertCustomSet(CustomHelper.getCustomKeyString("newGetChatLog"), 0, strTime);
                    }
                }
                break;
            default:
                // Sub-types not handled here return false, which makes the caller log the message.
                return false;
        }
        return true;
    }

    private void LoadLocalUserList(){
        // The list is cleared first, so rows from another customer ID do not remain. Each row is
        // appended without a lookup and written back through UpdateUserInfoToDb.
        mUserDataList.clear();
        List<UserDataBean> userList = CustomMgrSQLIteHelper.getInstance().getUserListResult(CustomHelper.mCustomID);
        if(userList.size()>0){
            for(int i=0;i<userList.size();i++){
                UpdateToUserDataList(userList.get(i), false, true);
            }
        }
    }

    public UserDataBean FindUserDataByInfo(UserDataBean userBean) {
        return FindUserDataByInfo(userBean.dwUserID);
    }

    /**
     * A linear scan that returns the first entry with a matching ID, or null.
     */
    public UserDataBean FindUserDataByInfo(int dwUserID) {
        for (int i = 0; i < mUserDataList.size(); i++) {
            UserDataBean bean = mUserDataList.get(i);
            if (bean.dwUserID == dwUserID) {
                return bean;
            }
        }
        return null;
    }

    //更新或加入用户列表
    public boolean UpdateToUserDataList(UserDataBean userBean, boolean bMustUpdate, boolean bMustUpdateTime) {
        if (userBean == null) return false;

        UserDataBean oBean = null;
        if(bMustUpdate){
            oBean = FindUserDataByInfo(userBean);
            if (oBean != null) {
                oBean.CopyUserData(userBean, bMustUpdateTime);
                //存储信息
                UpdateUserInfoToDb(oBean);
            }
        }
        //判断加入
        if (oBean == null) {
            // A blank time is filled with the current time. This changes the caller's bean, and
            // szTime must be non-null.
            if(userBean.szTime.length() == 0) {
                userBean.szTime = CustomHelper.getCurDateTimeString();
            }
            UserDataBean userBean2 = new UserDataBean();
            userBean2.CopyUserData(userBean, true);
            mUserDataList.add(userBean2);
            //存储信息
            UpdateUserInfoToDb(userBean2);
        }
        return true;
    }

    //存储信息
    public void UpdateUserInfoToDb(UserDataBean bean){
        // Nothing is written while no customer ID is known, so users added before logon are kept
        // only in memory.
        if(bean != null && CustomHelper.mCustomID > 0) {
            CustomMgrSQLIteHelper.getInstance().insertUserListResult(bean, CustomHelper.mCustomID);
        }
    }

    public void ShowTipsText(String strTips) {
        // Toasts appear only when no outer listener is attached; otherwise the listener is
        // expected to show the message.
        if(mSocketEventlistener==null) {
            MessageTipUtils.toast(strTips);
        }
    }

}
