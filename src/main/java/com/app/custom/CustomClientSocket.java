/*
 * Keeps one process-wide customer-service socket client built on CustomSocket. getInstance creates
 * it, loads the user id, installs a ClientSocketEvent listener and resets the tick counter. On
 * connect the listener sends logon-state and user-logon requests. Each read with main 1 goes
 * through OnSocketMainLogon, which switches on sub to handle logon results, question lists, chat
 * logs, human-agent sessions and live messages, writing to the SQLite helpers and mChatRecvList,
 * and the raw event is then forwarded to mSocketEventlistener if one is set. WaitLogoutUser arms
 * an idle countdown that closes the connection, and NewActiveStart cancels it.
 */
package com.app.custom;

import com.app.custom.Beans.CustomInfoBean;
import com.app.custom.Beans.QuestionBean;
import com.app.custom.Beans.UserChatBean;
import com.app.custom.Beans.UserDataBean;
import com.app.shouye.huodong.CountDownTimerManager;
import com.data.utils.DataUtils;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;

import java.util.List;

public class CustomClientSocket extends CustomSocket {
    /**
     * Filled lazily by getInstance. TryLogonUser and the listener callbacks reach the socket
     * through this field, so getInstance must run before them.
     */
    private static CustomClientSocket mCustomClientSocket = null;
    public static CustomClientSocket getInstance() {
        if (mCustomClientSocket == null) {
            LOG.debug("CustomClientSocket","Create");
            // The field is assigned before InitMgr runs because InitMgr registers the listener
            // through mCustomClientSocket rather than through this.
            mCustomClientSocket = new CustomClientSocket();
            mCustomClientSocket.InitMgr();
            mCustomClientSocket.StartTick();
        }
        return mCustomClientSocket;
    }
    private int mCheckTime = 0;
    CountDownTimerManager mCheckTimer;
    CountDownTimerManager mWaitTimer;
    private int mOutTime;
    /**
     * Makes sure the question-list request goes out only on the first successful logon of the
     * process, and not on every reconnect.
     */
    private boolean bGetQuestionList = false;
    /**
     * True while a human agent session is open. Replies 621 and 623 set or clear it, and 622
     * clears it.
     */
    public boolean mbStartCustom = false;

    boolean isCustomServer()
    {
        return getCustomID()>0;
    }
    public void TryLogonUser(){
        LOG.info("客服用户登陆",Integer.toString(getUserID()));
        mCustomClientSocket.SendAskUserLogon();
    }
    public void NewActiveStart(){
        if(mWaitTimer!=null) {
            mWaitTimer.destory();
        }
    }
    public void WaitLogoutUser(){
        // mOutTime counts timer ticks: 60 normally, or 300 when an agent is assigned.
        mOutTime = 60;
        if(isCustomServer()){
            mOutTime = 5*60;
        }
        // Destroys any earlier countdown so that two timers never decrement mOutTime together.
        if(mWaitTimer!=null) {
            mWaitTimer.destory();
        }
        mWaitTimer = CountDownTimerManager.get().setMillisInFuture(1410065408L)
                .setTickCountDown(new CountDownTimerManager.TickCountDown() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick lowers the count, and the close happens only once it is below
                        // zero while connected. Starting from 60, the 61st tick reaches -1. While
                        // disconnected the count keeps falling and the timer keeps running.
                        mOutTime--;
                        if(mOutTime<0 && mbConnect) {
                            closeServer();
                            mWaitTimer.destory();
                        }
                    }
                });
        mWaitTimer.start();
    }

    private int mBackState =0;
    public void InitMgr(){
        // Integer.parseInt throws NumberFormatException if the stored user id is not a plain
        // integer, so InitMgr would fail before the listener is set.
        setUserID(Integer.parseInt(DataUtils.getUserInfo().getUserID()));
        CustomLogSQLIteHelper.setUserID(DataUtils.getUserInfo().getUserID(),0);
        mCustomClientSocket.setEventListener(new ClientSocketEvent() {

            @Override
            public void OnEventSocketRead(int main, int sub, String data) {
                // Only main code 1 is handled, and other codes are dropped before any logging.
                if(main!=1)
                    return;

                try {
                    LOG.info("接收数据","OnEventSocketRead"+data);
                    boolean bRead = false;
                    if (main == 1) {
                        // The boolean result is only logged, and the listener gets the event
                        // whether or not it was handled here.
                        bRead = OnSocketMainLogon(main, sub, data);
                        if(mSocketEventlistener!=null){
                            mSocketEventlistener.OnEventSocketRead(main,sub,data);
                        }
                    }
                    if(bRead==false) {
                        LOG.info("Socket",String.format("消息返回false=%d-%d:%s", main, sub,data));
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                    LOG.error("消息处理异常", String.format("%d-%d(%d:%s",main,sub,data.length(),data));
                    LOG.error("消息处理异常","------------------------------");
                }
            }
            @Override
            public void OnEventSocketConnect(int nRet) {
                // mbConnect is set before the requests are sent, and WaitLogoutUser's countdown
                // closes only while it is true.
                mCustomClientSocket.mbConnect = true;
                mCustomClientSocket.SendAskLogonState();
                mCustomClientSocket.SendAskUserLogon();
                if(mSocketEventlistener!=null){
                    mSocketEventlistener.OnEventSocketConnect(nRet);
                }
            }

            @Override
            public void OnEventSocketClose() {
                // Clearing both flags makes the next connect go through the logon-state and logon
                // requests again.
                mCustomClientSocket.mbLogon = false;
                mCustomClientSocket.mbConnect = false;
                if(mSocketEventlistener!=null){
                    mSocketEventlistener.OnEventSocketClose();
                }
            }
        });
    }
    public boolean StartTick(){
        mCheckTime = 0;

        return true;
    }
    public boolean OnSocketMainLogon(int main,int sub,String data)
    {
        if (main == 1)
        {
            // The default handler gets the message first, and when it reports it handled, the sub
            // switch below is skipped.
            if(OnSocketDefMainLogon(main,sub,data))
            {
                return true;
            }

            switch(sub)
            {
                case 1: // logon result
                {
                    UserDataBean info = OnGetAskLogon(data);
                    // Logon counts as successful only with a positive user id and lRet 0.
                    // Otherwise the case still returns true but changes nothing.
                    if(info.dwUserID>0){
                        if(info.lRet==0)
                        {
                            mCustomClientSocket.mbLogon = true;
                            CustomLogSQLIteHelper.setUserID(Integer.toString(info.dwUserID),0);
                            CustomLogSQLIteHelper.getInstance();
                            setUserID(info.dwUserID);
                            // Asks for chat log from the time saved as newGetChatLog, then records
                            // the current server time as lastGetChatLog. When the log ends (603
                            // with empty data), that time is copied to newGetChatLog, so the next
                            // logon asks only for messages from this logon onward.
                            SendAskChatLogByStartTime(CustomLogSQLIteHelper.getInstance().getCustomSetString("newGetChatLog"));
                            CustomLogSQLIteHelper.getInstance().insertCustomSet("lastGetChatLog",0, CustomHelper.getCurServerDateTimeString());

                            if(!bGetQuestionList)
                            {
                                bGetQuestionList = true;
                                // The question list is flagged with 0 before the request. Each
                                // received question is inserted with 1, and the empty 502 that
                                // ends the list calls removeQuestionListNew(0).
                                CustomSQLIteHelper.getInstance().SetQuestionListNew(0);
                                SendAskQuestion();
                            }
                            sendAskOnCustom();
                        }
                    }
                }
                return true;
                case 502: // question list
                {
                    // Questions arrive in one or more 502 messages, and an empty data string marks
                    // the end of the list.
                    if(data.length()>0) {
                        List<QuestionBean> mList = onGetQuestionList(data);
                        for (int i = 0; i < mList.size(); i++) {
                            QuestionBean bean = mList.get(i);
                            LOG.info("服务器问题",Integer.toString(bean.dwQuestionID) +":"+bean.szTitle);
                            CustomSQLIteHelper.getInstance().insertQuestionList(bean,1);
                        }
                    }
                    else{
                        bGetQuestionList = true;
                        CustomSQLIteHelper.getInstance().removeQuestionListNew(0);
                        LOG.info("服务器问题","结束");
                    }
                }
                return true;
                case 603: // chat log
                {
                    // Log entries arrive in chunks. Each one is checked against the current user
                    // id, passed to the unread check, stored, and then appended to mChatRecvList.
                    // Empty data marks the end.
                    if(data.length()>0) {
                        List<UserChatBean> mList = onGetChatLogList(data);
                        for (int i = 0; i < mList.size(); i++) {
                            UserChatBean bean = mList.get(i);
                            bean.checkIsMy(getUserID(),false);
                            CheckAndSendNoReadChat(bean,false);
                            LOG.info("服务器聊天",Integer.toString(bean.dwID) +":"+bean.szChat);
                            CustomLogSQLIteHelper.getInstance().insertChatResult(bean);
                        }
                        if(mList.size()>0) {
                            for (int i = 0; i < mList.size(); i++) {
                                UserChatBean bean = mList.get(i);
                                mChatRecvList.add(bean);
                            }
                        }
                    }
                    else
                    {
                        String szString = CustomLogSQLIteHelper.getInstance().getCustomSetString("lastGetChatLog");
                        if(szString.length()>0){
                            CustomLogSQLIteHelper.getInstance().insertCustomSet("newGetChatLog",0,szString);
                        }

                        // On the first log end of a new day, three entries are added in order: a
                        // time stamp, a greeting tip and a question-list entry. Each goes through
                        // AddChatInfoToDbAndList so it is stored before it is listed.
                        if(CustomLogSQLIteHelper.getInstance().isUserNewDay()){
                            LOG.info("客服设置","新的一天");
                            CustomLogSQLIteHelper.getInstance().insertCustomSet("todayDay",0,CustomHelper.getCurDateString());
                            UserChatBean bean = new UserChatBean();
                            bean.reset();
                            bean.dwChatType = -31;
                            bean.szChat = CustomHelper.getCurTimeNoSecondString();
                            bean.checkIsMy(0,false);
                            AddChatInfoToDbAndList(bean);

                            UserChatBean bean2 = new UserChatBean();
                            bean2.reset();
                            bean2.dwChatType = -11;
                            bean2.szChat = String.format("您好,请问有什么问题需要咨询?下面是一些简单的问题或输入您要咨询的问题，如果还未能得到解决，请输入[人工客服]咨询。");
                            AddChatInfoToDbAndList(bean2);

                            UserChatBean bean3 = new UserChatBean();
                            bean3.reset();
                            bean3.dwChatType = -99;
                            bean3.szChat = String.format("问题列表");
                            AddChatInfoToDbAndList(bean3);
                        }
                    }
                }
                return true;
                case 630: // click event
                // Sub 630 is acknowledged without any action.
                return true;
                case 621:
                case 623: {
                    // Both 621 and 623 parse a customer id. A positive id opens the human session,
                    // otherwise the session and agent info are cleared. Empty data leaves the
                    // state unchanged.
                    if(data.length()>0) {
                        int dwRet = onGetCustomID(data);
                        if (dwRet > 0) {
                            mbStartCustom = true;
                        } else {
                            mbStartCustom = false;
                            resetCustomInfo();
                        }
                    }
                }
                return true;
                case 652:
                case 653: { // custom info, only applied for 653
                    if(data.length()>0) {
                        // Parsed for both 652 and 653. For 652 the result is discarded either way.
                        CustomInfoBean bean = onGetCustomInfo(data);
                        if (bean.dwCustomerID > 0) {
                            if(sub == 653) {
                                setCustomInfo(bean);
                            }
                        }
                        else{
                            if(sub == 653) {
                                resetCustomInfo();
                            }
                        }
                    }
                }
                return true;
                case 622: // left the human customer service
                {
                    // The exit entry reads the agent id before resetCustomInfo runs. In the
                    // reverse order it would record the id after the reset.
                    UserChatBean bean = new UserChatBean();
                    bean.reset();
                    bean.dwChatType = -1;
                    bean.szChat = String.format("退出人工客服(ID:%d)",getCustomInfo().dwCustomerID);
                    bean.dwCustomerID = getCustomInfo().dwCustomerID;
                    AddChatInfoToDbAndList(bean);

                    mbStartCustom = false;
                    resetCustomInfo();
                }
                return true;
                case 601:{ // live chat message
                    UserChatBean bean = onGetChatLogInfo(data);
                    // Only messages with a positive dwID are stored. A message with a customer id
                    // and user id 0 counts as coming from an agent, and it is shown as a toast and
                    // broadcast only when no listener is attached.
                    if(bean.dwID >0){
                        LOG.info("实时聊天",Integer.toString(bean.dwID) +":"+bean.szChat);
                        CheckAndSendNoReadChat(bean,false);
                        CustomLogSQLIteHelper.getInstance().insertChatResult(bean);
                        if(bean.dwCustomerID>0 && bean.dwUserID==0){//从客服过来的
                            ShowTipsText(bean.getShowClientString());
                            if(mSocketEventlistener==null){
                                BroadcastUserCenter(102, 1);
                            }
                        }
                    }
                }
                return true;
                case 602: { // delay time
                    onGetStringParam(data,"szTimeBegin").length();
                }
                return true;
            }
        }
        // Reached when main is not 1, or when the default handler declines a sub the switch does
        // not list.
        return false;
    }



    /**
     * Uses the value returned by the insert as the id to read the row back, and appends that
     * stored record instead of the passed bean. A null lookup appends nothing. The method returns
     * true in every case.
     */
    public boolean AddChatInfoToDbAndList(UserChatBean bean){
        int count = CustomLogSQLIteHelper.getInstance().insertChatTipsResult(bean);
        UserChatBean recordBean =  CustomLogSQLIteHelper.getInstance().GetChatResultByID(count,false);
        if(recordBean!=null){
            mChatRecvList.add(recordBean);
        }
        return true;
    }
    /**
     * Toasts only when no listener is attached. With a listener set, the text is not shown here.
     */
    public void ShowTipsText(String szContent){
        if(mSocketEventlistener==null)
        {
            MessageTipUtils.toast(szContent);
        }
    }

}
