/*
 * Runs the customer-service operator screen on top of the shared CustomMgrSocket singleton: a
 * header with login and on-duty state, and a RecyclerView list of users. Socket reads are turned
 * into main-looper messages by the listener set in SetOtherEvent, then routed through
 * OnEventSocketRead to OnSocketMainLogon, which updates the adapter and header for each sub ID.
 * The adapter's items are the working user list; every lookup scans it by dwUserID, and rows are
 * beans shared with CustomMgrSocket.mUserDataList. Other screens reach this one through local
 * broadcasts on "com.custom.mgr_list", told apart by a dwSendType code. onCreate must create the
 * adapter in loadData before LoadLocalUserList, or the rows have nowhere to go.
 */
package com.app.custom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.app.R;
import com.app.custom.Beans.CustomInfoBean;
import com.app.custom.Beans.UserChatBean;
import com.app.custom.Beans.UserDataBean;
import com.app.databinding.ActivityCustomMgrListBinding;
import com.app.databinding.CustomUserListBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.leaf.library.StatusBarUtil;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.xutils.x;

/**
 * Also the click listener for the bound layout and the title's back button; onClick only handles
 * back.
 */
public class CustomMgrActivity extends BaseFragmentActivity implements View.OnClickListener {
    private ActivityCustomMgrListBinding mBinding;
    private CustomUserListBinding mBinding_CustomUserList ;

    private UserListMultiAdapter m_RecyclerViewAdpter = null;
    private ActivityResultLauncher<Intent> mCustomLauncher = null;
    /**
     * Points at the singleton here and again in onCreate, so every method may assume it is
     * non-null.
     */
    private CustomMgrSocket mCustomSocket = CustomMgrSocket.getInstance();

    /**
     * Customer ID from the last successful login reply (sub ID 6); 0 means none yet, and a change
     * between two non-zero IDs triggers a list reload.
     */
    public int mMyCustomID = 0;
    /**
     * Scratch list used only by AddUserInfoToCtrl to hand one bean to the adapter's addAll; it is
     * emptied right after, so it should stay empty between calls.
     */
    public List<UserDataBean> mUserListCtrl = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomMgrListBinding binding = ActivityCustomMgrListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setColor(this, Color.parseColor("#13d167"));

        mBinding = binding;
        TitleViewNoneBinding bindingTitle = TitleViewNoneBinding.bind(binding.getRoot());
        // Binds the user-list layout from the same root view, so its RecyclerView is reached
        // through this binding.
        mBinding_CustomUserList = CustomUserListBinding.bind(mBinding.getRoot());

        bindingTitle.back.setOnClickListener(this);
        bindingTitle.title.setText("客服管理");

        initView(binding);
        SetClickEvent();

        LOG.info("启动连接", "启动连接");
        mCustomSocket = CustomMgrSocket.getInstance();
        SetOtherEvent();
        // Registered for the activity's lifetime and unregistered in onDestroy; see
        // myActivityBroadcast for the dwSendType codes it handles.
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, new IntentFilter("com.custom.mgr_list"));

        SetCustomOnServerText();
        // Creates the adapter; must run before LoadLocalUserList, because AddUserInfoToCtrl does
        // nothing while the adapter is null.
        loadData();

        CustomMgrSQLIteHelper.getInstance().removeUserListByDay(-30);
        LoadLocalUserList();
        // Resets the shared counter to 0 whenever this screen opens.
        CustomHelper.mNewCustom = 0;

        mCustomSocket.BroadcastUserCenter(101, 0);
        // Picks the next step from the socket state: not connected starts a connection, connected
        // but not logged on retries the login, and already logged on only asks for state with
        // SendAskBackState(0).
        if (!mCustomSocket.isConnect()) mCustomSocket.connectServer();
        else if (!mCustomSocket.isLogon())
            mCustomSocket.TryLogonCustom();
        else
            mCustomSocket.SendAskBackState(0);
    }
    @Override
    protected void onDestroy() {
        // The receiver is removed first, so late broadcasts cannot reach a destroyed screen.
        LOG.info("onDestroy", "断开连接");
        LocalBroadcastManager.getInstance(CustomMgrActivity.this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
        if (mCustomSocket != null) {
            // Detaches the listener so socket reads stop being posted to this screen's handler.
            // The connection is closed only when not logged on, so a logged-on session outlives
            // the activity.
            mCustomSocket.setMsgListener(null);
            if (!mCustomSocket.isLogon())
                mCustomSocket.closeServer();
        }
    }
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.back) {
            finish();
        }
    }

    protected void initView(ActivityCustomMgrListBinding binding) {
        binding.setClickListener(this);
    }

    //设置点击事件
    public void SetClickEvent() {
        // Tapping the nickname opens the login screen through mCustomLauncher, which SetOtherEvent
        // registers during onCreate; its result is handled there.
        mBinding.userNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_start = new Intent(getActivity(), CustomMgrLogonActivity.class);
                mCustomLauncher.launch(intent_start);
            }
        });

        mBinding.userOnServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the opposite duty state: any positive lOnServer (for example 2) asks
                // for 0, and 0 or below asks for 1. The header only changes when the server
                // replies (sub IDs 651/652).
                int lOnServer = (mCustomSocket.getCustomInfo().lOnServer > 0) ? 0 : 1;
                mCustomSocket.sendAskSetServer(lOnServer);
            }
        });

        mBinding.userSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the current nickname and duty flag from the socket's custom info to the
                // settings screen.
                Intent intent_start = new Intent(getActivity(), CustomMgrSetActivity.class);
                intent_start.putExtra("szNickName", mCustomSocket.getCustomInfo().szNickName);
                intent_start.putExtra("lOnServer", mCustomSocket.getCustomInfo().lOnServer);
                startActivity(intent_start);
            }
        });
    }
    public void SetOtherEvent() {
        // Registered in onCreate, as registerForActivityResult requires before the activity
        // starts. On RESULT_OK it takes the returned account and password, and acts only when both
        // strings are non-empty.
        mCustomLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        String strUserID = intent.getStringExtra("strUserID");
                        String strUserPwd = intent.getStringExtra("strUserPwd");
                        if (strUserID.length() > 0) {
                            if (strUserPwd.length() > 0) {
                                // Stores the new credentials on the socket singleton, where the
                                // later connect or logon reads them.
                                CustomMgrSocket.getInstance().mStrAccounts = strUserID;
                                CustomMgrSocket.getInstance().mStrCustomID = strUserID;
                                CustomMgrSocket.getInstance().mStrCustomIPwd = strUserPwd;
                                // Already logged on means another account is active, so the socket
                                // is closed and reconnected. Connected but not logged on retries
                                // the login; otherwise a fresh connection is started.
                                if (mCustomSocket.isLogon()) {
                                    mCustomSocket.closeServer();
                                    mCustomSocket.connectServer();
                                } else if (mCustomSocket.isConnect())
                                    mCustomSocket.TryLogonCustom();
                                else
                                    mCustomSocket.connectServer();
                            }
                        }
                    }
                }
            }
        });

        // Packs each read into a Message (what 3, arg1 main ID, arg2 sub ID, obj JSON) and posts
        // it to mHandler, so all handling and view updates run on the main looper. Connect and
        // close events are ignored here.
        mCustomSocket.setMsgListener(new ClientSocketEvent(){
            @Override
            public void OnEventSocketRead(int dwMainID, int dwSubID, String strJson){
                Message message = new Message();
                message.what = 3;
                message.arg1 = dwMainID;
                message.arg2 = dwSubID;
                message.obj =strJson;
                mHandler.sendMessage(message);
            }
            @Override
            public void OnEventSocketConnect(int nErrorCode) {

            }
            @Override
            public void OnEventSocketClose() {

            }
        });
    }
    /**
     * Only main ID 1 is handled. A false result is only logged, and any exception is caught and
     * logged with the payload length, so one bad message does not stop later ones.
     */
    public void OnEventSocketRead(int dwMainID, int dwSubID, String strJson ){
        if (dwMainID != 1) return;
        boolean bireturn = false;
        try {
            LOG.info("接收数据","OnEventSocketRead"+strJson);
            if (dwMainID == 1) {
                bireturn = OnSocketMainLogon(dwMainID, dwSubID, strJson);
            }
            if (!bireturn) {
                String strMsg = "消息返回false=" + String.format("%d-%d:%s", dwMainID, dwSubID, strJson);
                LOG.info("Socket", strMsg);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            LOG.error("消息处理异常", String.format("%d-%d(%d:%s", dwMainID, dwSubID, strJson.length(), strJson));
            LOG.error("消息处理异常", "------------------------------");
        }
    }
    //处理返回消息
    public boolean OnSocketMainLogon(int dwMainID, int dwSubID,String strJson){
        if (dwMainID != 1) return false;
        // The socket's default handler gets first chance; if it consumes the message, none of the
        // sub-ID cases below run.
        boolean bireturn = mCustomSocket.OnSocketDefMainLogon(dwMainID,dwSubID,strJson);
        if (bireturn) return true;
        switch (dwSubID) {
            case 1:
                return true;
            // Login reply: success needs lRet 0 and a positive dwUserID.
            case 6://客服登陆
                UserDataBean customInfo = mCustomSocket.onGetUserDataInfo(strJson);

                if (customInfo.lRet == 0 && customInfo.dwUserID > 0) {
                    LOG.info("客服登陆", Integer.toString(customInfo.dwUserID) + ":" + customInfo.szNickName);

                    int customChanged = 0;
                    // Only a switch between two real accounts counts as a change: from 12 to 15
                    // reloads the list, while a first login from 0 to 15 does not.
                    if (mMyCustomID > 0) {
                        if (mMyCustomID != customInfo.dwUserID)
                            customChanged = 1;
                    }
                    mMyCustomID = customInfo.dwUserID;
                    // When the helper's newUser flag is set, it is cleared and the JPush alias
                    // "custom" is set once, using a random sequence in 0..9999 to tag the request.
                    if (CustomMgrSQLIteHelper.getInstance().newUser > 0) {
                        CustomMgrSQLIteHelper.getInstance().newUser = 0;
                        Random random = new Random();
                        int lSequence = random.nextInt(10000);
                        JPushInterface.setAlias(getApplicationContext(), lSequence, "custom");
                    }
                    mBinding.userNickname.setText(String.format("客服(%d)", customInfo.dwUserID));
                    if (customChanged > 0)
                        LoadLocalUserList();
                } else {
                    String strTip = "";
                    // Failure text: lRet 1 means the account does not exist, 2 a wrong password,
                    // anything else a general failure; the header is then refreshed from the
                    // socket's custom info.
                    if (customInfo.lRet == 1) strTip = "客服不存在";
                    else if (customInfo.lRet == 2) strTip = "客服密码错误";
                    else strTip = "登陆失败";
                    MessageTipUtils.toast(strTip);
                    SetCustomOnServerText();
                }
                return true;
            // The server has finished sending the user list, so the adapter is rebuilt from the
            // socket's user list.
            case 661://用户列表完成
                LoadLocalUserList();
                LOG.info("用户列表完成",Integer.toString(strJson.length()));
                return true;
            // Adds a user only if no row has that ID yet, using the socket's stored bean instead
            // of the parsed one.
            case 671://用户记录
            {
                UserDataBean userData = mCustomSocket.onGetUserDataInfo(strJson);
                if (FindUserDataByCtrl(userData) == null) {
                    UserDataBean userInfo = mCustomSocket.FindUserDataByInfo(userData);
                    if (userInfo != null) {
                        UpdateToUserListCtrl(userInfo);
                        LOG.info("用户记录加入",Integer.toString(userInfo.dwUserID) +":"+userInfo.szNickName);
                    }
                }
            }
            return true;
            // An empty payload means nothing new arrived, so only the socket entries flagged with
            // lUpdate are pushed into the list and sorted.
            case 603://无内容时同步本地用户列表
                if (strJson.length() == 0)
                    UpdateLocalUserList(true);
                return true;
            // A chat record with positive record and user IDs refreshes that user's row and
            // re-sorts, so active users move by duty state and time.
            case 601://信息记录
            {
                UserChatBean chatLog = mCustomSocket.onGetChatLogInfo(strJson);
                if (chatLog.dwID > 0 && chatLog.dwUserID > 0) {
                    UserDataBean userInfo = mCustomSocket.FindUserDataByInfo(chatLog.dwUserID);
                    if (userInfo != null) {
                        UpdateToUserListCtrl(userInfo);
                        SortUserDataList();
                    }
                }
            }
            return true;
            case 602://时间记录
            {
                String szTime = mCustomSocket.onGetStringParam(strJson,"szTimeBegin");

            }
            return true;
            // User left: the socket's copy of the user refreshes the row, and the list is
            // re-sorted even when no copy is found.
            case 666://用户退出
            {
                UserDataBean userData = mCustomSocket.onGetUserDataInfo(strJson);
                UserDataBean userInfo = mCustomSocket.FindUserDataByInfo(userData);
                if (userInfo != null) {
                    UpdateToUserListCtrl(userInfo);
                    LOG.info("用户退出", Integer.toString(userInfo.dwUserID) + ":" + userInfo.szNickName);

                }
                SortUserDataList();
            }
            return true;
            // Same path as 666 for a user update.
            case 665://用户更新
            {
                UserDataBean userData = mCustomSocket.onGetUserDataInfo(strJson);
                UserDataBean userInfo = mCustomSocket.FindUserDataByInfo(userData);
                if (userInfo != null) {
                    UpdateToUserListCtrl(userInfo);
                    LOG.info("用户更新加入", Integer.toString(userInfo.dwUserID) + ":" + userInfo.szNickName);
                }
                SortUserDataList();
            }
            return true;
            case 651://设置在线状态
                SetCustomOnServerText();
                return true;
            // The nickname reply only refreshes the header text from the socket's current custom
            // info.
            case 672://设置客服昵称
            {
                CustomInfoBean customInfo2 = mCustomSocket.getCustomInfo();
                mBinding.userNickname.setText(customInfo2.getShowNameText());
            }
            return true;
            // The password-change result is not shown here; its lRet is forwarded on
            // "com.custom.mgr_modify" with dwSendType 23, using the application context from
            // x.app().
            case 673://设置客服密码
            {
                int lRet = mCustomSocket.onGetIntParam(strJson, "lRet");
                Intent resultIntent = new Intent("com.custom.mgr_modify");
                resultIntent.putExtra("dwSendType", 23);
                resultIntent.putExtra("lRet", lRet);
                LocalBroadcastManager.getInstance(x.app()).sendBroadcast(resultIntent);
            }
            return true;
            case 652://服务状态更新
                LOG.info("客服信息", "设置信息");
                SetCustomOnServerText();
                LOG.info("客服信息", "完成");
                return true;
            // Unhandled sub IDs return false, which the caller logs.
            default:
                break;
        }
        return false;
    }


    /**
     * Rebuilds the adapter from CustomMgrSocket.mUserDataList. Rows are removed from the last
     * index down so the remaining indices stay valid, then each socket bean is added through
     * UpdateToUserListCtrl, so rows share objects with the socket list.
     */
    private void LoadLocalUserList() {
        if (m_RecyclerViewAdpter != null) {
            for (int i = m_RecyclerViewAdpter.getItemCount() - 1; i >= 0; i--)
                m_RecyclerViewAdpter.removeAt(i);
            m_RecyclerViewAdpter.notifyDataSetChanged();
        }
        List<UserDataBean> listUserData = CustomMgrSocket.mUserDataList;
        if (listUserData.size() > 0) {
            LOG.info("本地用户", "个数=" + Integer.toString(listUserData.size()));
            for (int i = 0; i < listUserData.size(); i++) {
                UserDataBean userData = listUserData.get(i);
                // Logs only the first six and the last five entries; with 20 users, indices 0 to 5
                // and 15 to 19 are logged.
                if (i <= 5 || i >= listUserData.size() - 5) {
                    LOG.info("本地用户", Integer.toString(i + 1) + userData.ToJson() + userData.szTime + userData.szNote);
                }
                UpdateToUserListCtrl(userData);
            }
            SortUserDataList();
        }
    }
    /**
     * Pushes only socket entries whose lUpdate is positive into the list and clears that flag. The
     * list is sorted only when something changed and bFind is true.
     */
    public void UpdateLocalUserList(boolean bFind) {
        boolean bChg = false;
        for (int i = 0; i < CustomMgrSocket.mUserDataList.size(); i++) {
            UserDataBean userData = CustomMgrSocket.mUserDataList.get(i);
            if (userData.lUpdate > 0) {
                bChg = true;
                userData.lUpdate = 0;
                UpdateToUserListCtrl(userData);
            }
        }
        if (bChg) {
            if (bFind) SortUserDataList();
        }
    }

    /**
     * loadTestData adds nothing, so the first call creates an empty adapter in a single-column
     * vertical grid; later calls append only when the list is non-empty. Item clicks only log the
     * user.
     */
    public void loadData() {
        List<UserDataBean> list = new ArrayList<>();
        loadTestData(list);
        if (m_RecyclerViewAdpter == null) {
            m_RecyclerViewAdpter = new UserListMultiAdapter(list) {
            };
            mBinding_CustomUserList.userViewRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            mBinding_CustomUserList.userViewRecycler.setAdapter(m_RecyclerViewAdpter);


            // 给 Item 点击事件
            m_RecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserDataBean>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserDataBean, ?> adapter, @NonNull View view, int position) {
                    UserDataBean userInfo = adapter.getItem(position);
                    LOG.info("聊天点击", Integer.toString(userInfo.dwUserID)+":"+userInfo.szNickName);
                }
            });
        } else {
            if (list.size() > 0)
                m_RecyclerViewAdpter.addAll(list);
        }
    }
    /**
     * Pairwise swap sort: for each index i, any later row that outranks the current one at i is
     * swapped into i, which costs O(n²) adapter reads. Higher lOnServer comes first, and ties put
     * the larger szTime string first. For example, a row with lOnServer 1 at j moves above one
     * with 0 at i, and "10:00" moves above "09:00".
     */
    public void SortUserDataList() {
        UserDataBean userInfo1 = null, userInfo2 = null;
        if (m_RecyclerViewAdpter != null) {
            for (int i = 0; i < m_RecyclerViewAdpter.getItemCount(); i++) {
                for (int j = i + 1; j < m_RecyclerViewAdpter.getItemCount(); j++) {
                    int dwChangeUser = 0;
                    userInfo1 = m_RecyclerViewAdpter.getItem(i);
                    userInfo2 = m_RecyclerViewAdpter.getItem(j);

                    if (userInfo1.lOnServer < userInfo2.lOnServer) dwChangeUser = 1;
                    else if (userInfo1.lOnServer == userInfo2.lOnServer) {
                        if (userInfo1.szTime.compareTo(userInfo2.szTime) < 0) dwChangeUser = 2;
                    }
                    if (dwChangeUser > 0) {
                        LOG.info("用户排序" + Integer.toString(dwChangeUser), Integer.toString(userInfo1.dwUserID) + "切换" + Integer.toString(userInfo2.dwUserID));
                        m_RecyclerViewAdpter.swap(i, j);
                    }
                }
            }
            for (int i = 0; i < m_RecyclerViewAdpter.getItemCount(); i++) {
                userInfo1 = m_RecyclerViewAdpter.getItem(i);
                LOG.info("用户控件列表", String.format("%d=%d,服务%d,%s", i, userInfo1.dwUserID, userInfo1.lOnServer, userInfo1.szTime));
            }
        }
        // Refreshes the whole list even when the adapter is null-checked out above.
        FleshUserInfoToCtrl(null);
    }
    /**
     * Despite its name, this searches the adapter rows, not the socket list.
     */
    public UserDataBean FindUserDataByInfo(UserDataBean userData)  {
        return FindUserDataByCtrl(userData.dwUserID);
    }
    public UserDataBean FindUserDataByInfo(int dwUserID)  {
        return FindUserDataByCtrl(dwUserID);
    }
    //根据聊天标识添加用户
    public boolean AddToUserList(UserDataBean userData, boolean bNew) {
        UserDataBean userInfo = FindUserDataByInfo(userData);
        if (userInfo == null) {
            if (userData == null || userData.szTime.length() == 0)
                userData.szTime = CustomHelper.getCurDateTimeString();
            userInfo = new UserDataBean();
            userInfo.CopyUserData(userData, true);
            AddUserInfoToCtrl(userInfo);
        } else
            userInfo.CopyUserData(userData, false);
        if (userInfo != null) {
            FleshUserInfoToCtrl(userInfo);
            UpdateUserInfoToDb(userInfo);
        }
        return false;
    }
    //根据聊天标识添加用户
    public void UpdateToUserList(UserDataBean userData, int lOnServer, boolean bTime) {
        UserDataBean userInfo = FindUserDataByCtrl(userData);
        if (userInfo != null) {
            userInfo.CopyUserData(userData, bTime);
            userInfo.lOnServer = lOnServer;
            FleshUserInfoToCtrl(userInfo);
            LOG.info("用户状态", String.format("%d,服务%d,%s", userInfo.dwUserID, userInfo.lOnServer, userInfo.szTime));
            UpdateUserInfoToDb(userInfo);
        } else
            AddToUserList(userData, true);
    }
    //根据聊天标识添加用户
    public void UpdateToUserListCtrl(UserDataBean userData) {
        userData.lUpdate = 0;
        UserDataBean userInfo = FindUserDataByCtrl(userData);
        if (userInfo != null) {
            userInfo.CopyUserData(userData, true);
            FleshUserInfoToCtrl(userInfo);
            LOG.info("用户状态", String.format("%d,服务%d,%s", userInfo.dwUserID, userInfo.lOnServer, userInfo.szTime));
        } else
            AddUserInfoToCtrl(userData);
    }
    //用户加入数据中同步
    public void UpdateUserInfoToDb(UserDataBean userData) {
        if (userData != null && mCustomSocket != null) {
            CustomMgrSQLIteHelper.getInstance().insertUserListResult(userData, CustomHelper.mCustomID);
        }
    }


    public UserDataBean FindUserDataByCtrl(UserDataBean userData)  {
        return FindUserDataByCtrl(userData.dwUserID);
    }
    /**
     * Linear scan of the adapter rows returning the first bean with a matching ID; null when there
     * is no match or no adapter yet.
     */
    public UserDataBean FindUserDataByCtrl(int dwUserID)  {
        if (m_RecyclerViewAdpter != null) {
            for (int i = 0; i < m_RecyclerViewAdpter.getItemCount(); i++) {
                UserDataBean userInfo = m_RecyclerViewAdpter.getItem(i);
                if (userInfo.dwUserID == dwUserID)
                    return userInfo;
            }
        }
        return null;
    }
    //添加数据
    public void AddUserInfoToCtrl(UserDataBean userData) {
        if (m_RecyclerViewAdpter != null && userData != null) {
            try {
                mUserListCtrl.add(userData);
                m_RecyclerViewAdpter.addAll(mUserListCtrl);
                mUserListCtrl.clear();
                m_RecyclerViewAdpter.notifyDataSetChanged();
                mBinding_CustomUserList.userViewRecycler.requestLayout();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Ignores its argument and refreshes the whole list.
     */
    public void FleshUserInfoToCtrl(UserDataBean userData) {
        if (m_RecyclerViewAdpter != null) {
            m_RecyclerViewAdpter.notifyDataSetChanged();
        }
    }
    /**
     * Header text: a logged-in operator with a nickname uses getShowNameText, without one
     * "客服(id)", otherwise a login prompt. The duty label is hidden, keeping its space, when either
     * the stored account string is empty or CustomHelper.mCustomID is 0.
     */
    public void SetCustomOnServerText() {
        String strTitle = "";
        CustomInfoBean customInfo = mCustomSocket.getCustomInfo();
        if (customInfo.dwCustomerID > 0) {
            if (customInfo.szNickName.length() > 0) {
                {
                    strTitle = customInfo.getShowNameText();
                }
            } else strTitle = String.format("客服(%d)", customInfo.dwCustomerID);
        } else strTitle = "未登陆,点我登陆";

        mBinding.userNickname.setText(strTitle);
        String strOnServer = "";
        if (CustomMgrSocket.getInstance().mStrCustomID.length() == 0 || CustomHelper.mCustomID == 0) {
            mBinding.userOnServer.setVisibility(View.INVISIBLE);
            strOnServer = "";
        } else {
            mBinding.userOnServer.setVisibility(View.VISIBLE);
            if (mCustomSocket.getCustomInfo().lOnServer > 0)
                strOnServer = "(服务中)";
            else strOnServer = "(休息中)";
        }
        mBinding.userOnServer.setText(strOnServer);

    }
    public void loadTestData(List<UserDataBean> dataList) {
    }


    /**
     * Runs on the main looper so socket handling can touch views; only what 3, posted by the
     * socket listener, is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                OnEventSocketRead(msg.arg1, msg.arg2, (String)msg.obj);
            }
        }
    };
    /**
     * Commands from other screens: 11 clears a user's unread count and saves it, 12 sends a chat,
     * 21 and 22 change duty state or nickname when logged in and the value differs, 23 requests a
     * password change, and 29 logs out.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.custom.mgr_list".equals(intent.getAction())) {
                int dwSendType = intent.getIntExtra("dwSendType", 0);
                if (dwSendType == 11) {
                    int dwUserID = intent.getIntExtra("dwUserID", 0);
                    if (dwUserID > 0) {
                        UserDataBean userData = FindUserDataByCtrl(dwUserID);
                        if (userData != null) {
                            userData.lNewChat = 0;
                            FleshUserInfoToCtrl(userData);
                            UpdateUserInfoToDb(userData);
                        }
                    }
                } else if (dwSendType == 12) {
                    String strChat = intent.getStringExtra("strChat");
                    int dwUserID = intent.getIntExtra("dwUserID", 0);
                    int lAnswer = intent.getIntExtra("dwChatType", 0);
                    LOG.info("发送聊天",Integer.toString(dwUserID)+":"+strChat);
                    mCustomSocket.sendCustomChatMsg(strChat, dwUserID, lAnswer);
                } else if (dwSendType == 21) {
                    if (!mCustomSocket.isLogon()) return;
                    int lOnServer = intent.getIntExtra("lOnServer", 0);
                    LOG.info("设置服务", Integer.toString(lOnServer));
                    if (lOnServer != mCustomSocket.getCustomInfo().lOnServer) {
                        mCustomSocket.sendAskSetServer(lOnServer);
                    }
                } else if (dwSendType == 22) {
                    if (!mCustomSocket.isLogon()) return;
                    String szNickName = intent.getStringExtra("szNickName");
                    LOG.info("设置昵称", szNickName);
                    if (szNickName != null && szNickName.length() > 0) {
                        if (!szNickName.equals(mCustomSocket.getCustomInfo().szNickName)) {
                            mCustomSocket.sendAskSetNickName(szNickName);
                        }
                    }
                } else if (dwSendType == 23) {//修改密码
                    String strUserID = intent.getStringExtra("strUserID");
                    String strPwd = intent.getStringExtra("strUserPwd");
                    String strNewPwd = intent.getStringExtra("strNewPwd");

                    // The account ID arrives as a string and is parsed to an int for the request;
                    // the reply comes back as sub ID 673.
                    mCustomSocket.sendAskSetModifyPwd(Integer.parseInt(strUserID), strPwd, strNewPwd);
                } else if (dwSendType == 29) {//退出
                    // Logout clears the shared IDs and password, resets the socket's custom info,
                    // closes the connection and stores empty saved credentials, so the next start
                    // does not log in again.
                    CustomHelper.mCustomID = 0;
                    CustomMgrSocket.getInstance().mStrCustomID = "";
                    CustomMgrSocket.getInstance().mStrCustomIPwd = "";
                    mCustomSocket.resetCustomInfo();
                    mCustomSocket.closeServer();
                    CustomMgrSQLIteHelper.getInstance().insertCustomSet("CustomID", 0, "");
                    CustomMgrSQLIteHelper.getInstance().insertCustomSet("CustomPwd", 0, "");
                    SetCustomOnServerText();
                }
            }
        }
    };
}
