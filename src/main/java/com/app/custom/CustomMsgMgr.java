/*
 * Keeps one shared CustomSocket behind a lazily created singleton and drives the logon handshake
 * on it. connectServer creates the socket on first use, attaches the event listener and connects.
 * Once connected, the listener sends a logon-state request and then either the custom-service
 * logon or the user logon. Incoming messages with main id 1 go to OnSocketMainLogon, which on a
 * successful sub id 6 reply stores the returned id and mStrCustomIPwd through
 * CustomMgrSQLIteHelper. closeServer needs connectServer to have run first.
 */
package com.app.custom;

import com.app.custom.Beans.UserDataBean;
import com.lib.utils.LOG;

public class CustomMsgMgr {
    private static CustomMsgMgr mCustomMsgMgr = null;
    /**
     * Static, so every instance shares one socket; it is created once and never reset in this
     * class.
     */
    private static CustomSocket mCustomSocket = null;

    public static String mStrCustomID  = null;//客服ID
    public static String mStrCustomIPwd = null;//客服密码

    private ClientSocketEvent mSocketEventListener = null;

    /**
     * Selects which logon request follows the connect; nothing in this class changes it from true.
     */
    private boolean mIsCustom = true;

    public static CustomMsgMgr getInstance() {
        if (mCustomMsgMgr == null) {
            LOG.debug( "mCustomMsgMgr", "Create");
            mCustomMsgMgr = new CustomMsgMgr();
        }
        return mCustomMsgMgr;
    }

    public void connectServer() {
        if (mCustomSocket == null) {
            mCustomSocket = new CustomSocket();
            // The listener is attached only when the socket is first created; later calls just
            // reconnect the same socket.
            getInstance().InitMgr();
        }
        mCustomSocket.connectServer();
    }

    public void closeServer() {
        // Relies on connectServer having already created the socket.
        mCustomSocket.closeServer();
    }

    public void setMsgListener(ClientSocketEvent msgListener) {
        mSocketEventListener = msgListener;
    }

    private void InitMgr(){
        mCustomSocket.setEventListener(new ClientSocketEvent() {
            @Override
            public void OnEventSocketConnect(int iErrorCode) {
                mCustomSocket.SendAskLogonState();
                if (mIsCustom) {
                    mCustomSocket.SendskCurCustomLogon();
                } else {
                    mCustomSocket.SendAskUserLogon();
                }
            }
            @Override
            public void OnEventSocketRead(int dwMainID, int dwSubID, String strJson) {
                // Only main id 1 is handled. Sub ids that OnSocketMainLogon rejects are logged,
                // and exceptions are logged with the payload length and text instead of being
                // thrown.
                if (dwMainID == 1) {
                    try {
                        LOG.info(  "接收数据", "OnEventSocketRead" + strJson);
                        boolean bHandOK = OnSocketMainLogon(dwMainID, dwSubID, strJson);
                        if (!bHandOK) {
                            String strOutPrint = "";
                            strOutPrint = String.format("消息返回false=%d-%d:%s", dwMainID, dwSubID, strJson);
                            LOG.info(  "Socket", strOutPrint);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        String strValidation = String.format("%d-%d(%d:%s", dwMainID, dwSubID, strJson.length(), strJson);
                        LOG.error( "消息处理异常", strValidation);
                        LOG.error( "消息处理异常", "------------------------------");
                    }
                }
            }
            @Override
            public void OnEventSocketClose() {
            }
        });
    }

    public boolean OnSocketMainLogon(int dwMainID, int dwSubID, String strJson) {
        boolean bHandOK = true;
        // Sub id 1 is accepted with no action and 6 processes the logon reply; any other sub id
        // returns false, so the caller logs it.
        if (dwMainID != 1) return false;
        switch (dwSubID) {
            case 1: {
                break;
            }
            case 6: {// 客服登录返回
                UserDataBean data = mCustomSocket.onGetUserDataInfo(strJson);
                // The id and password are saved only when lRet is 0 and a positive user id came
                // back.
                if (data.lRet == 0 && data.dwUserID > 0) {
                    CustomMgrSQLIteHelper.getInstance().insertCustomSet("CustomID", 0, Integer.toString(data.dwUserID));
                    CustomMgrSQLIteHelper.getInstance().insertCustomSet("CustomPwd", 0, mStrCustomIPwd);
                }
                break;
            }
            default:
                bHandOK = false;
                break;
        }
        return bHandOK;
    }
}
