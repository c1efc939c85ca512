/*
 * Runs a customer-service chat screen. It shows a tabbed list of canned questions read from a
 * local SQLite helper, and a RecyclerView chat log with buttons to send text, images, camera
 * captures, video and orders through the shared CustomClientSocket singleton. Socket reads are
 * posted to mHandler as what=3 and handled on the main looper by OnSocketMainLogon, which switches
 * on the assist ID. New rows go through AddChatInfoToCtrl into the socket's mChatWaitList and
 * mChatCtrlList, and a what=11 message later moves mChatWaitList into the adapter, so those socket
 * lists are state shared with the socket. A countdown timer releases delayed rows, and reaching
 * the top of the list pages in older rows from the local log.
 */
package com.app.custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.custom.Beans.CustomTaskInfo;
import com.app.custom.Beans.QuestionBean;
import com.app.custom.Beans.UserChatBean;
import com.app.custom.Beans.UserDataBean;
import com.app.databinding.ActivityCustomBinding;
import com.app.databinding.CustomChatListBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.huodong.CountDownTimerManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.leaf.library.StatusBarUtil;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.UploadImage;
import com.lib.utils.UploadVideo;
import com.gardalix.imagepicker.bean.ImageInfo;
import com.gardalix.imagepicker.config.ImagePickerConfig;
import com.gardalix.imagepicker.config.ImagePickerEnum;
import com.gardalix.imagepicker.config.ImagePickerOpen;
import com.gardalix.imagepicker.imageloader.GlideImageLoader;
import com.gardalix.utils.IHandlerCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * onClick here only acts on R.id.back; every other button gets its own anonymous listener in
 * SetClickEvent.
 */
public class CustomActivity extends BaseFragmentActivity implements View.OnClickListener {

    private ActivityCustomBinding mBinding;
    private CustomChatListBinding mBinding_CustomChatList;
    private ListView mListQuestionView;
    private TabLayout mTabQuestion;
    /**
     * Created once in loadData. FleshChatInfoToCtrl and FleshChatInfoToTopCtrl check it for null,
     * while DeleteAllChatType uses it directly.
     */
    private ChatListMultiAdapter m_RecyclerViewAdpter = null;
    /**
     * Pending delayed-display tasks. The 601 handler adds them, and each timer tick decrements
     * them; an entry is removed once its count reaches zero.
     */
    private List<CustomTaskInfo> mCustomTaskList =new ArrayList<>();
    CountDownTimerManager mTimer;
    private CustomClientSocket mCustomSocket;
    ArrayAdapter<String> mListAdpter;

    /**
     * Backing list of mListAdpter. onQuestionTabSelected clears and refills it in place, so the
     * adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private List<String> mQuestionList = new ArrayList<String>();
    private CustomActivity mCustomActivity;

    /**
     * Assigned at the end of SetClickEvent. registerForActivityResult has to run before the
     * activity starts, and that holds because SetClickEvent runs inside onCreate.
     */
    private ActivityResultLauncher<Intent> mOrderLauncher = null;

    private boolean bGetQuestionList = false;
    /**
     * Makes LoadLocalChatLog fill the chat list only once per activity. It is called from onCreate
     * and again after every successful logon reply (assist ID 1).
     */
    private boolean bGetChatList = false;
    /**
     * Mirrors the visibility of frameMore. btnSendMore toggles it, and it is reset to false after
     * a successful upload.
     */
    private boolean bShowSendMore = false;
    /**
     * Any vertical movement in onScrolled clears this flag. When a drag ends at the top, the first
     * idle state only sets it back to true. A later idle state at the top with no movement is what
     * calls LoadMoreChatLog.
     */
    private boolean bScrollGetChatLog = true;//当前滚动获取记录

    /**
     * Starts null. Each non-empty row loaded narrows it through CustomHelper.getMinDataTime. It is
     * then passed to getOldChatResult as the cutoff for older rows.
     */
    private String mMinChatLogData;//已载入聊天记录的最早时间
    /**
     * Comes from the intent extra, defaulting to 0. When it is positive, LoadLocalChatLog holds
     * back the last type -99 row and appends it after all other rows.
     */
    private int mAskOrder = 0;//启动参数 AskOrder

    /**
     * The order matters. initView and loadData build the question adapter and chat adapter before
     * LoadLocalChatLog queues rows, because the what=11 refresh it posts writes into
     * m_RecyclerViewAdpter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCustomBinding binding = ActivityCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setColor(this, Color.parseColor("#13d167"));
        mBinding = binding;
        mCustomActivity = this;

        mBinding.frameQuestion.setVisibility(View.GONE);

        // Both bindings bind to views found inside the activity root, so the title bar and chat
        // list share mBinding's view tree.
        TitleViewNoneBinding tbtitleView = TitleViewNoneBinding.bind(mBinding.getRoot());
        mBinding_CustomChatList = CustomChatListBinding.bind(mBinding.getRoot());

        mAskOrder = getIntent().getIntExtra("AskOrder", 0);
        tbtitleView.back.setOnClickListener(this);
        tbtitleView.title.setText("客服");

        initView(binding);
        SetClickEvent();
        loadData();

        mCustomSocket = CustomClientSocket.getInstance();
        mCustomSocket.NewActiveStart();

        // Listens for local broadcasts with action "com.custom.client". The receiver is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, new IntentFilter("com.custom.client"));
        //设置订阅
        mCustomSocket.setMsgListener(new ClientSocketEvent() {
            @Override
            public void OnEventSocketConnect(int dwConnectCode)
            {
            }
            @Override
            public void OnEventSocketClose()
            {
            }

            @Override
            public void OnEventSocketRead(int dwMainID, int dwAssistID, String szMessage)
            {
                Message message = new Message();
                message.what =3;
                message.arg1=dwMainID;
                message.arg2=dwAssistID;
                message.obj=szMessage;
                mHandler.sendMessage(message);
            }
        });

        // The singleton outlives this activity. Every row AddChatInfoToCtrl shows is appended to
        // mChatCtrlList, so clearing it starts this screen with no rows recorded from an earlier
        // one.
        mCustomSocket.mChatCtrlList.clear();
        LoadLocalChatLog();
        mCustomSocket.BroadcastUserCenter(102,0);
        // The header panel starts visible only if the socket already reports a custom server.
        startCustom(mCustomSocket.isCustomServer());

        // The socket connects if it is not connected. If it is connected but not logged on, it
        // retries the logon. An already logged-on socket is reused as it is.
        if ( !mCustomSocket.isConnect())
        {
            mCustomSocket.connectServer();
        }
        else if ( !mCustomSocket.isLogon())
        {
            mCustomSocket.TryLogonUser();
        }

        if ( mTimer != null)
        {
            mTimer.destory();
        }
        // Each tick decrements nTaskTime on every pending task. At zero or below, the task is
        // posted as what=13 and removed, and i-- keeps the index on the element that shifted into
        // slot i. Example: times [1,2] become [0,1] on the first tick; the first task is posted
        // and removed, and i returns to 0. On the next tick the remaining task reaches 0 and is
        // posted.
        mTimer = CountDownTimerManager.get().setMillisInFuture(1410065408L).setTickCountDown(new CountDownTimerManager.TickCountDown() {
            @Override
            public void onTick(long time) {
                for ( int i = 0; i < mCustomTaskList.size(); i++ )
                {
                    CustomTaskInfo taskInfo = mCustomTaskList.get(i);
                    taskInfo.nTaskTime--;
                    LOG.info("定时器",Integer.toString(taskInfo.nTaskTime));
                    if ( taskInfo.nTaskTime <= 0)//倒计时完成
                    {
                        Message message = new Message();
                        message.what =13;
                        message.obj = taskInfo;
                        mHandler.sendMessage(message);

                        //删除
                        mCustomTaskList.remove(i);
                        i--;
                    }
                }
            }
        });
        mTimer.start();

        mBinding_CustomChatList.chatViewRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(-1) returns false only when the list cannot move further up,
                // which means it is at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动
                    if ( !mBinding_CustomChatList.chatViewRecycler.canScrollVertically(-1)){
                        // 到达顶部
                        if (bScrollGetChatLog) {
                            LOG.info("聊天滚动","请求记录");
                            LoadMoreChatLog();
                        }
                        else
                        {
                            bScrollGetChatLog = true;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if ( dy != 0)
                {
                    bScrollGetChatLog = false;
                }
            }
        });
    }

    /**
     * The socket listener is cleared so the singleton no longer posts into this activity's
     * handler. The socket is then closed if not logged on; otherwise WaitLogoutUser is called. The
     * timer is destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy(){
        LOG.info("onDestroy","关闭用户窗口");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);

        if (mTimer != null) {
            mTimer.destory();
        }
        super.onDestroy();

        if ( mCustomSocket != null)
        {
            mCustomSocket.setMsgListener(null);
            if ( !mCustomSocket.isLogon())
            {
                mCustomSocket.closeServer();
            }
            else
            {
                mCustomSocket.WaitLogoutUser();
            }
        }
    }

    /**
     * Reached only through mHandler what=3, so it runs on the main looper. Messages whose main ID
     * is not 1 are dropped. Exceptions from OnSocketMainLogon are caught and logged, so one bad
     * message does not end the handler's dispatch.
     */
    public void OnEventSocketRead(int dwMainID,int dwAssistID,String szMessage)
    {
        if ( dwMainID != 1)
        {
            return;
        }
        // 读取处理
        try
        {
            LOG.info("接收数据","OnEventSocketRead"+szMessage);
            boolean bResult = OnSocketMainLogon(dwMainID,dwAssistID,szMessage);

            if ( !bResult)
            {
                String format = String.format("消息返回false=%d-%d:%s",dwMainID,dwAssistID,szMessage);
                LOG.info("Socket",format);
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            LOG.error("消息处理异常",String.format("%d-%d(%d:%s",dwMainID,dwAssistID,szMessage.length(),szMessage));
            LOG.error("消息处理异常","------------------------------");
        }
    }

    /**
     * The first tab is added already selected before the listener is attached, so adding it fires
     * no onTabSelected. SetSelTabID(0) at the end loads that tab's questions directly.
     */
    protected void initView(ActivityCustomBinding binding){
        binding.setClickListener(this);

        mListQuestionView = binding.listQuestion;
        mTabQuestion = binding.tabQuestion;
        String[] mTitles ={"热点问题","售前问题","售后问题"};
        mTabQuestion.addTab(mTabQuestion.newTab().setText(mTitles[0]),true);
        mTabQuestion.addTab(mTabQuestion.newTab().setText(mTitles[1]));
        mTabQuestion.addTab(mTabQuestion.newTab().setText(mTitles[2]));
        mTabQuestion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onQuestionTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        if ( mListAdpter == null )
        {
            mListAdpter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mQuestionList);
            mListQuestionView.setAdapter(mListAdpter);
        }

        // A tapped question title is sent as a chat message with agent ID 0 and type 0. The
        // position check skips taps beyond the current list size.
        mListQuestionView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ( position < mQuestionList.size())
                {
                    String szChat = mQuestionList.get(position).toString();
                    mCustomSocket.sendUserChatMsg(szChat,0,0);
                }
            }
        });

        SetSelTabID(0);
    }

    @Override
    public void onClick(View view){
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Selects the tab and then loads its questions directly. Selecting a tab that is already
     * selected does not fire onTabSelected, so without the direct call the list could stay empty.
     * dwTabID must name one of the three tabs added in initView.
     */
    public void SetSelTabID(int dwTabID)
    {
        TabLayout.Tab tab = mTabQuestion.getTabAt(dwTabID);
        mTabQuestion.selectTab(tab);
        onQuestionTabSelected(tab);
    }

    public void SetClickEvent(){

        // Requests a human agent (sendAskCustomServer(1)) only while getCustomID is 0.
        mBinding.btCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int nCustomID = mCustomSocket.getCustomID();
                if ( nCustomID == 0)
                {
                    //人工客服
                    mCustomSocket.sendAskCustomServer(1);
                }
            }
        });

        // Sends the same request only when an agent ID is already set, the opposite guard from
        // btCustomer.
        mBinding.btnStartCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int nCustomID = mCustomSocket.getCustomID();
                if ( nCustomID > 0 )
                {
                    //人工客服
                    mCustomSocket.sendAskCustomServer(1);
                }
            }
        });

        // Sends sendAskCustomServer(0) and hides the header panel locally without waiting for a
        // server reply.
        mBinding.btnEndCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int nCustomID = mCustomSocket.getCustomID();
                if ( nCustomID > 0)
                {
                    mCustomSocket.sendAskCustomServer(0);

                    startCustom(false);
                }
            }
        });

        // Opens OrderCustomActivity with type "0" and from "100". The chosen order comes back
        // through mOrderLauncher.
        mBinding.btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrderCustomActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("from","100");
                mOrderLauncher.launch(intent);
            }
        });

        // The input box is cleared before sending. With no agent, text that
        // CustomHelper.isAskCustomChat matches is not sent. Instead, two local rows are stored and
        // shown: a type -1 prompt and a type -21 row labelled for human service. Tapping that row
        // in loadData's click listener sends the request. Any other text goes out with the current
        // agent ID and type 0.
        mBinding.btnSendChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int nCustomID = mCustomSocket.getCustomID();
                String unit = mBinding.editTextMultiLine.getText().toString();
                if (unit.length() > 0) {
                    mBinding.editTextMultiLine.setText("");

                    if ( nCustomID == 0)
                    {
                        //检查关键字 人工
                        CustomHelper.getInstance();
                        boolean bFind = CustomHelper.isAskCustomChat(unit);
                        if ( bFind )
                        {
                            UserChatBean chatInfo = new UserChatBean();
                            chatInfo.reset();
                            chatInfo.dwChatType = -1;
                            chatInfo.szChat = String.format("您是否需要转入人工客服");
                            AddChatInfoToDbAndCtrl(chatInfo,false,true);

                            UserChatBean chatInfo_2 = new UserChatBean();
                            chatInfo_2.reset();
                            chatInfo_2.dwChatType = -21;
                            chatInfo_2.szChat = String.format("人工客服");
                            AddChatInfoToDbAndCtrl(chatInfo_2,false,true);
                            return;
                        }
                    }

                    mCustomSocket.sendUserChatMsg(unit,nCustomID,0);
                }
            }
        });

        mBinding.btnSendMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( !bShowSendMore ) {
                    bShowSendMore = true;
                    mBinding.frameMore.setVisibility(View.VISIBLE);
                }
                else
                {
                    bShowSendMore = false;
                    mBinding.frameMore.setVisibility(View.GONE);
                }
            }
        });

        // Image, capture and video all require an agent through isToCustomDo. Each opens the
        // picker with its own request code, and the results return in onActivityResult.
        mBinding.btnSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean bToCustom = isToCustomDo(true);
                if ( !bToCustom)
                {
                    return;
                }

                ImagePickerOpen.getInstance().setImagePickerConfig(getImagePickerConfig(true,false,false))
                        .pathList(new ArrayList<>())
                        .open((FragmentActivity) getActivity(), UPLOAD_TYPE_IMAGE);
            }
        });

        mBinding.btnSendCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean bToCustom = isToCustomDo(true);
                if ( !bToCustom)
                {
                    return;
                }

                ImagePickerOpen.getInstance().setImagePickerConfig(getImagePickerConfig(false,false,true))
                        .pathList(new ArrayList<>())
                        .open((FragmentActivity) getActivity(), UPLOAD_TYPE_CAMERA);
            }
        });

        mBinding.btnSendVideo.setVisibility(View.VISIBLE);
        mBinding.btnSendVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean bToCustom = isToCustomDo(true);
                if ( !bToCustom)
                {
                    return;
                }
                ImagePickerOpen.getInstance().setImagePickerConfig(getImagePickerConfig(false,true,false))
                        .pathList(new ArrayList<>())
                        .open((FragmentActivity) getActivity(), UPLOAD_TYPE_VIDEO);
            }
        });


        // A RESULT_OK reply sends the returned id as a type 11 chat message to the current agent,
        // unless the id is empty or "0".
        mOrderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        String id = intent.getStringExtra("id");
                        String strSn = intent.getStringExtra("strSn");
                        if ( id.length() > 0 && !id.equals("0")){
                            mCustomSocket.sendUserChatMsg(id,mCustomSocket.getCustomID(),11);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true exactly when the agent ID is positive. It only shows the toast when bMsg is
     * true.
     */
    boolean isToCustomDo(boolean bMsg)
    {
        int nCustomID = mCustomSocket.getCustomID();
        if ( nCustomID > 0)
        {
            return true;
        }
        if ( bMsg) {
            MessageTipUtils.toast("需要在人工客服状态下才能操作!");
        }
        return false;
    }

    /**
     * Only toggles the header panel's visibility; no socket state changes here.
     */
    public void startCustom(boolean bCustom)
    {
        if ( bCustom )
        {
            mBinding.frameChatHeadPanel.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.frameChatHeadPanel.setVisibility(View.GONE);
        }
    }

    // 上传图片或视频
    public static final int UPLOAD_TYPE_IMAGE = 100;
    /**
     * Request codes for the picker. onActivityResult accepts any code from UPLOAD_TYPE_IMAGE
     * through 120 and then picks a branch by exact value.
     */
    public static final int UPLOAD_TYPE_CAMERA = 101;
    public static final int UPLOAD_TYPE_VIDEO = 110;

    /**
     * Only the first returned path is uploaded. Image and camera codes use UploadImage; the video
     * code uses UploadVideo. Each runs on a new Thread. On success, the frameMore panel is hidden
     * and the URL is sent to the current agent as type 1 for an image or type 2 for a video. On
     * failure, an error toast is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= UPLOAD_TYPE_IMAGE  && requestCode <= 120 && data != null) {
            List<String> pathList = ImagePickerOpen.getResultData(this, resultCode, data);
            if (pathList.size() > 0) {
                File file = new File(pathList.get(0));
                Log.d("上传图片或视频", pathList.get(0));
                if ( requestCode == UPLOAD_TYPE_IMAGE || requestCode == UPLOAD_TYPE_CAMERA)
                {
                    UploadImage uploadImage = new UploadImage(this,pathList.get(0), new UploadImage.IUploadImageCallBack() {
                        @Override
                        public void onUploadSuccess(String imageUrl) {
                            // 图片上传成功，处理返回的图片URL
                            Log.d("上传图片", imageUrl);
                            bShowSendMore = false;
                            mBinding.frameMore.setVisibility(View.GONE);
                            if ( requestCode == UPLOAD_TYPE_IMAGE || requestCode == UPLOAD_TYPE_CAMERA)
                            {
                                mCustomSocket.sendUserChatMsg(imageUrl,mCustomSocket.getCustomID(),1);
                            }
                            if (requestCode == UPLOAD_TYPE_VIDEO) {
                                mCustomSocket.sendUserChatMsg(imageUrl, mCustomSocket.getCustomID(), 2);
                            }
                        }

                        @Override
                        public void onUploadFailed() {
                            // 图片上传失败
                            MessageTipUtils.error("图片上传失败，请重试...");
                        }
                    });

                    // 在一个线程中执行上传操作，以避免阻塞主线程
                    Thread thread = new Thread(uploadImage);
                    thread.start();
                }

                if (requestCode == UPLOAD_TYPE_VIDEO) {
                    UploadVideo uploadVideo = new UploadVideo(this,pathList.get(0), new UploadVideo.IUploadVideoCallBack() {
                        @Override
                        public void onUploadSuccess(String videoUrl) {
                            Log.d("上传视频", videoUrl);
                            bShowSendMore = false;
                            mBinding.frameMore.setVisibility(View.GONE);

                            if (requestCode == UPLOAD_TYPE_VIDEO) {
                                mCustomSocket.sendUserChatMsg(videoUrl, mCustomSocket.getCustomID(), 2);
                            }
                        }

                        @Override
                        public void onUploadFailed() {
                            MessageTipUtils.error("视频上传失败，请重试...");
                        }

                    });
                    // 在一个线程中执行上传操作，以避免阻塞主线程
                    Thread thread = new Thread(uploadVideo);
                    thread.start();
                }
            }
        }
    }

    /**
     * The three flags give three modes. The image button enables multiSelect and image picking,
     * capture enables only the camera, and video enables only video picking. maxImageSelectable(1)
     * still caps each pick at one file.
     */
    private ImagePickerConfig getImagePickerConfig(boolean bImage,boolean bVideo,boolean bCamera) {
        return new ImagePickerConfig.Builder()
                .provider(getPackageName() + ".FileProvider")       // provider要与AndroidManifest.xml中provider属性值一致
                .imageLoader(new GlideImageLoader())                // 图片加载方式
                .iHandlerCallBack(new HandlerCallBack())            // 图片选择回调
                .multiSelect(bImage)                                // 是否多选
                .isShowCamera(bCamera)                              // 是否显示相机
                .isVideoPicker(bVideo)                              // 显示视频选择
                .isImagePicker(bImage)                              // 是否选择图片
                .imagePickerType(ImagePickerEnum.PHOTO_PICKER)      // 选择器类型（图片文件、视频文件）
                .isMirror(false)                                    // 前置摄像头是否镜像
                .maxImageSelectable(1)                              // 单次选择图片数量
                .maxHeight(1920)                                    //图片裁剪最大高度； 单位：像素
                .maxWidth(1920)                                     //图片裁剪最大宽度； 单位：像素
                .maxImageSize(10)                                   //图片选择时， 图片最大大小； 单位: MB
                .maxVideoLength(60 * 1000)                          //视频选择时， 视频长度； 单位：毫秒
                .maxVideoSize(180)                                  //视频选择时， 视频最大大小 ； 单位: MB
                .isCrop(false)                                      //是否裁剪
                .pathList(new ArrayList<>())                        //设置已选中文件路径
                .pickerThemeColorRes(R.color.view_titlebg)          //控件颜色
                .pickerTitleColorRes(R.color.view_title)            //标题栏文字颜色
                .cropThemeColorRes(R.color.view_titlebg)            //裁剪页面控件颜色
                .cropTitleColorRes(R.color.view_title)              //裁剪页面标题栏文字颜色
                .pickerBackRes(R.drawable.title_back_img)           //标题栏，返回按钮资源
                .build();
    }

    /**
     * onSuccess stores the picker's list in photoList, and the other callbacks do nothing. The
     * chosen paths are read instead through ImagePickerOpen.getResultData in onActivityResult.
     */
    public class HandlerCallBack implements IHandlerCallBack<ImageInfo> {
        List<ImageInfo> photoList = new ArrayList<>();

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(List<ImageInfo> photoList) {
            this.photoList = photoList;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onFinish(List<ImageInfo> imageInfo) {
        }

        @Override
        public void onError() {
        }
    }


    /**
     * The tab position is the category passed to getQuestionList, limited to 20 rows. Only each
     * row's szTitle goes into mQuestionList, and the adapter is then notified.
     */
    public void onQuestionTabSelected(TabLayout.Tab tab){
        int nTabID = tab.getPosition();

        mQuestionList.clear();
        int showNum = 20;
        List<QuestionBean> questionList = CustomSQLIteHelper.getInstance().getQuestionList(nTabID,showNum);
        for ( int i =0; i < questionList.size(); i++ )
        {
            QuestionBean bean = questionList.get(i);
            mQuestionList.add(bean.szTitle);
        }
        if ( mQuestionList.size() > 0 )
        {
            LOG.info("显示问题列表","个数="+Integer.toString(mQuestionList.size()));
        }
        mListAdpter.notifyDataSetChanged();
    }

    /**
     * The first call creates the adapter on a one-column vertical StaggeredGridLayoutManager from
     * whatever loadTestData put in itemList. Later calls only append to the existing adapter.
     */
    public void loadData()
    {
        List<UserChatBean> itemList = new ArrayList<>();
        loadTestData(itemList);

        if (m_RecyclerViewAdpter == null) {
            m_RecyclerViewAdpter = new ChatListMultiAdapter(itemList) {

            };
            mBinding_CustomChatList.chatViewRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            mBinding_CustomChatList.chatViewRecycler.setAdapter(m_RecyclerViewAdpter);

            // A type -21 row whose text is the human-service label sends sendAskCustomServer(1). A
            // type -99 row only has its in-memory text set to null; nothing is notified here, so
            // the change shows on the next rebind.
            m_RecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserChatBean>() {
                @Override
                public void onClick(BaseQuickAdapter<UserChatBean, ?> adapter, View view, int position) {
                    UserChatBean item = adapter.getItem(position);
                    LOG.info("聊天点击",Integer.toString(item.dwChatType)+":"+item.szChat);

                    if ( item.dwChatType == -21)
                    {
                        if ( item.szChat.equals("人工客服"))
                        {
                            mCustomSocket.sendAskCustomServer(1);
                        }
                    }
                    else if ( item.dwChatType == -99)
                    {
                        item.szChat = null;
                    }
                }
            });
        }
        else
        {
            m_RecyclerViewAdpter.addAll(itemList);
        }
    }


    /**
     * Returns true when the assist ID has a case here, even if that case acts on nothing. Returns
     * false for unknown IDs or a main ID other than 1.
     */
    public boolean OnSocketMainLogon(int dwMainID,int dwAssistID,String szMessage)
    {
        if ( dwMainID != 1)
        {
            return false;
        }
        switch (dwAssistID)
        {
            // Rows with a non-positive user ID are ignored. On lRet 0, LoadLocalChatLog runs
            // again, but after the first load bGetChatList limits it to the old-row cleanup.
            case 1://登陆服务器
            {
                UserDataBean userDataInfo = mCustomSocket.OnGetAskLogon(szMessage);
                if ( userDataInfo.dwUserID <= 0)
                {
                    return true;
                }

                if ( userDataInfo.lRet == 0)//登录成功
                {
                    LoadLocalChatLog();
                }

                return true;
            }
            // An empty 502 payload posts what=12, which reloads the currently selected question
            // tab from the database.
            case 502:
            {
                if (szMessage.length() == 0)
                {
                    Message message = new Message();
                    message.what =12;
                    mHandler.sendMessage(message);
                }

                return true;
            }

            // On 621, nRandVal is drawn from 0 to 99 and the panel opens only when it is 80 or
            // more. On 623, nRandVal stays at 100, so it always opens. Example: 621 with a draw of
            // 42 instead replaces any existing type -22 rows with one whose text is "10". When no
            // agent ID comes back, the panel is hidden, and only 621 adds the stored notice row.
            case 621:
            case 623:
            {
                if ( szMessage.length() > 0) {
                    int dwSysStar = 0;
                    if ( dwAssistID == 621)
                    {
                        dwSysStar = 1;
                    }
                    int dwCustomID = mCustomSocket.onGetCustomID(szMessage);
                    if ( dwCustomID > 0)//转人工
                    {
                        Random rand = new Random();
                        int nRandVal =100;
                        if ( dwSysStar != 0 ) {
                            nRandVal = rand.nextInt(100);
                        }
                        if ( nRandVal >= 80)//几率转人工
                        {
                            startCustom(true);
                            if ( dwSysStar != 0)
                            {
                                FleshRecvChatList();
                            }
                        }
                        else
                        {
                            //排队中
                            DeleteAllChatType(-22);
                            UserChatBean chatInfo = new UserChatBean();
                            chatInfo.reset();
                            chatInfo.dwChatType = -22;
                            chatInfo.szChat = String.format("%d", 10);
                            chatInfo.dwCustomerID = dwCustomID;
                            AddChatInfoToCtrl(chatInfo,false,true);
                        }
                    }
                    else
                    {
                        startCustom(false);
                        //无人工客服
                        if ( dwSysStar != 0) {
                            UserChatBean chatInfo = new UserChatBean();
                            chatInfo.reset();
                            chatInfo.dwChatType = -1;
                            chatInfo.szChat = String.format("暂无在线人工客服");
                            AddChatInfoToDbAndCtrl(chatInfo,false,true);
                        }
                    }
                }

                return true;
            }
            // The type -98 row is added at most once per agent per date string from
            // getCurDateString. Example: agent 7 uses key "lastCustomStar7"; if the stored string
            // equals today's, nothing is added. Otherwise the row is shown and the date is saved.
            case 622:
            {
                UserChatBean chatInfo;
                // The socket has already reset its agent info, so the agent ID is read from the
                // 622 row it queued, before the received rows are flushed, and saved as "lastCustomID".
                int nCustomID = mCustomSocket.mChatRecvList.isEmpty() ? 0 : mCustomSocket.mChatRecvList.get(mCustomSocket.mChatRecvList.size() - 1).dwCustomerID;
                FleshRecvChatList();
                if ( nCustomID > 0)
                {
                    CustomLogSQLIteHelper.getInstance().insertCustomSet("lastCustomID",nCustomID,"");
                    String szStarKey = "lastCustomStar"+Integer.toString(nCustomID);
                    String szStarTime = CustomLogSQLIteHelper.getInstance().getCustomSetString(szStarKey);
                    CustomHelper.getInstance();
                    String szNow = CustomHelper.getCurDateString();
                    if ( !szNow.equals(szStarTime) ) {
                        chatInfo = new UserChatBean();
                        chatInfo.reset();
                        chatInfo.dwChatType = -98;
                        chatInfo.dwCustomerID = nCustomID;
                        chatInfo.szChat = String.format("退出人工客服");
                        AddChatInfoToDbAndCtrl(chatInfo,false,true);

                        CustomLogSQLIteHelper.getInstance().insertCustomSet(szStarKey,nCustomID,szNow);
                    }
                }

                return true;
            }

            // A 603 reply with an empty payload moves every received row into the list.
            case 603:
            {
                if (szMessage.length() == 0)
                {
                    FleshRecvChatList();
                }

                return true;
            }

            // Rows that are not Android chats are re-read from the database and shown only if not
            // already listed. Android chats wait 1 or 2 timer ticks (rand.nextInt(2)+1) in
            // mCustomTaskList, and the what=13 handler then reads and shows them the same way.
            case 601:
            {
                UserChatBean chatInfo = mCustomSocket.onGetChatLogInfo(szMessage);
                if (chatInfo.dwID > 0)
                {
                    if (!chatInfo.isAndroidChat()) {
                        UserChatBean findInfo = CustomLogSQLIteHelper.getInstance().GetChatResultByID(chatInfo.dwID,true);
                        if ( findInfo != null)
                        {
                            findInfo.checkIsMy(mCustomSocket.getUserID(),false);
                            AddChatInfoToCtrl(findInfo,true,true);
                        }
                    }
                    else
                    {
                        Random rand = new Random();

                        CustomTaskInfo taskInfo = new CustomTaskInfo();
                        taskInfo.dwTaskID = 1;
                        taskInfo.nValue1 = chatInfo.dwID;
                        taskInfo.nTaskTime = rand.nextInt(2)+1;

                        mCustomTaskList.add(taskInfo);
                    }
                    LOG.info("聊天添加成功",Integer.toString(chatInfo.dwID)+":"+chatInfo.szChat);
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Each received row goes to the wait and control lists with a duplicate check. One what=11
     * refresh is posted. mChatRecvList is then cleared, which is harmless because the refresh
     * reads mChatWaitList, not the receive list.
     */
    public void FleshRecvChatList()
    {
        for ( int i = 0; i < mCustomSocket.mChatRecvList.size(); i++ )
        {
            AddChatInfoToCtrl(mCustomSocket.mChatRecvList.get(i),true,false);
        }
        NoticeChatInfoToCtrl();
        mCustomSocket.mChatRecvList.clear();
    }

    public void loadTestData(List<UserChatBean> chatItemList)
    {
    }

    /**
     * dwSendType 1 sends the given text with agent ID 0 and type 0. Type 2 forwards a rating
     * through SendAskCustomStar. Type 3 first removes type -22 rows and then acts only when an
     * agent is set. dwType 0 ends the session and hides the panel. Any other value shows the panel
     * and stores two rows: a type -9 row naming the agent ID and a type -11 welcome.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if ( "com.custom.client".equals(intent.getAction())) {
                int dwSendType = intent.getIntExtra("dwSendType", 0);
                if (dwSendType == 1)
                {
                    String szChat = intent.getStringExtra("szChat");
                     if ( szChat.length() > 0) {
                         mCustomSocket.sendUserChatMsg(szChat, 0, 0);
                     }
                }
                else if ( dwSendType == 2)
                {
                    int dwType = intent.getIntExtra("dwType", 0);
                    int nStar = intent.getIntExtra("nStar", 0);
                    int nStar2 = intent.getIntExtra("nStar2", 0);
                    int nCustomID = intent.getIntExtra("dwCustomerID", 0);
                    mCustomSocket.SendAskCustomStar(nCustomID,dwType,nStar,nStar2);
                }
                else if (dwSendType == 3)
                {
                    DeleteAllChatType(-22);
                    int nCustomID = mCustomSocket.getCustomID();
                    if ( nCustomID > 0) {
                        int dwValue = intent.getIntExtra("dwType", 0);
                        if (dwValue == 0) {
                            if (nCustomID > 0) {
                                mCustomSocket.sendAskCustomServer(0);
                                startCustom(false);
                            }
                        } else {
                            startCustom(true);

                            UserChatBean chatInfo = new UserChatBean();
                            chatInfo.reset();
                            chatInfo.dwChatType = -9;
                            chatInfo.szChat = String.format("人工客服(ID:%d)", nCustomID);
                            chatInfo.dwCustomerID = nCustomID;
                            AddChatInfoToDbAndCtrl(chatInfo, false, true);

                            UserChatBean chatInfo2 = new UserChatBean();
                            chatInfo2.reset();
                            chatInfo2.dwChatType = -11;
                            chatInfo2.szChat = String.format("您好,欢迎进入人工客服，请输入您的问题");
                            chatInfo2.dwCustomerID = nCustomID;
                            AddChatInfoToDbAndCtrl(chatInfo2, false, true);
                        }
                    }
                }
            }
        }
    };

    public void OnTimerTick()
    {
    }

    /**
     * Runs on the main looper. what=3 carries socket reads, 11 drains queued rows into the
     * adapter, 12 reloads questions, 13 handles delayed chat tasks, and 1 calls OnTimerTick.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper())
    {

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                {
                    OnTimerTick();
                    break;
                }
                // nValue1 holds the chat ID saved by the 601 handler. The row is read back from
                // the database and shown only if it is not already listed.
                case 13://聊天延时任务
                {
                    CustomTaskInfo taskInfo =(CustomTaskInfo) msg.obj;
                    if ( taskInfo.dwTaskID == 1)
                    {
                        LOG.info("聊天延时",Integer.toString(taskInfo.nValue1));

                        UserChatBean findInfo = CustomLogSQLIteHelper.getInstance().GetChatResultByID(taskInfo.nValue1,true);
                        if ( findInfo != null)
                        {
                            AddChatInfoToCtrl(findInfo,true,true);
                        }
                    }

                    break;
                }
                case 11://刷新聊天列表
                {
                    FleshChatInfoToCtrl();
                    break;
                }
                case 12://刷新问题列表
                {
                    // getSelectedTabPosition returns -1 when no tab is selected, so the reload is
                    // skipped then.
                    int nTabPos = mTabQuestion.getSelectedTabPosition();
                    if ( nTabPos >= 0)
                    {
                        onQuestionTabSelected(mTabQuestion.getTabAt(nTabPos));
                    }
                    break;
                }
                case 3:
                {
                    int dwMainID = msg.arg1;
                    int dwAssistID = msg.arg2;
                    String szMessage = (String) msg.obj;
                    CustomActivity.this.OnEventSocketRead(dwMainID, dwAssistID, szMessage);
                    break;
                }
            }
        }
    };

    /**
     * Does nothing when mChatWaitList is empty. Otherwise it appends all waiting rows, scrolls to
     * the bottom, and clears the wait list even if the adapter update threw. This clear is what
     * keeps a row from being appended twice.
     */
    public void FleshChatInfoToCtrl()
    {
        if ( m_RecyclerViewAdpter != null )
        {
            if ( mCustomSocket.mChatWaitList.size() < 1 )
            {
                return;
            }

            try {
                m_RecyclerViewAdpter.addAll(mCustomSocket.mChatWaitList);
                // 强制重绘 RecyclerView
                m_RecyclerViewAdpter.notifyDataSetChanged();
                mBinding_CustomChatList.chatViewRecycler.requestLayout();

                m_RecyclerViewAdpter.ScrollToBotton();
            } catch (Exception e) {
                e.printStackTrace();
            }

            mCustomSocket.mChatWaitList.clear();

            try{
                // 获取RecyclerView的适配器
                int itemCount = mBinding_CustomChatList.chatViewRecycler.getAdapter().getItemCount();

                // 滚动到最后一个条目
                mBinding_CustomChatList.chatViewRecycler.scrollToPosition(itemCount - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Walking the wait list backwards and inserting each row at index 0 keeps their order at the
     * top. Example: waiting [A,B,C] over [X] gives [C,X], then [B,C,X], then [A,B,C,X]. No scroll
     * happens, so the view stays where the user left it.
     */
    public void FleshChatInfoToTopCtrl()
    {
        if ( m_RecyclerViewAdpter != null )
        {
            if ( mCustomSocket.mChatWaitList.size() < 1 )
            {
                return;
            }

            try {

                for ( int i = mCustomSocket.mChatWaitList.size()-1; i >= 0; i-- ) {
                    //顺序--
                    UserChatBean chatInfo = mCustomSocket.mChatWaitList.get(i);
                    m_RecyclerViewAdpter.add(0,chatInfo);
                }

                // 强制重绘 RecyclerView
                m_RecyclerViewAdpter.notifyDataSetChanged();
                mBinding_CustomChatList.chatViewRecycler.requestLayout();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mCustomSocket.mChatWaitList.clear();
        }
    }


    /**
     * Walking backwards means removeAt only shifts indices already visited, so no row is skipped.
     */
    public void DeleteAllChatType(int nType)
    {
        for (int k = m_RecyclerViewAdpter.getItemCount() - 1; k >= 0; k--) {
            UserChatBean wnd = (UserChatBean)m_RecyclerViewAdpter.getItem(k);
            if ( wnd.dwChatType == nType)
            {
                m_RecyclerViewAdpter.removeAt(k);
            }
        }

        m_RecyclerViewAdpter.notifyDataSetChanged();
    }


    /**
     * The row is inserted into the local log and read back by its new ID, so the shown row carries
     * the stored values. If the read returns null, nothing is shown. It always passes false and
     * true to AddChatInfoToCtrl, whatever its own flags are, and returns true.
     */
    public boolean AddChatInfoToDbAndCtrl(UserChatBean chatInfo,boolean bCheck,boolean bFlesh)
    {
        int dwID = CustomLogSQLIteHelper.getInstance().insertChatTipsResult(chatInfo);
        UserChatBean findInfo = CustomLogSQLIteHelper.getInstance().GetChatResultByID(dwID,false);
        if ( findInfo != null)
        {
            AddChatInfoToCtrl(findInfo,false,true);
        }

        return true;
    }

    /**
     * With bCheck, a row FindChatBeanFromCtrlList already knows is skipped and false is returned.
     * Otherwise the row is queued for display and recorded. Batch callers pass bFlesh false and
     * post one refresh at the end.
     */
    public boolean AddChatInfoToCtrl(UserChatBean chatInfo,boolean bCheck,boolean bFlesh)
    {
        if ( bCheck && mCustomSocket.FindChatBeanFromCtrlList(chatInfo)) {
            return false;
        }
        mCustomSocket.mChatWaitList.add(chatInfo);
        mCustomSocket.mChatCtrlList.add(chatInfo);

        if ( bFlesh) {
            NoticeChatInfoToCtrl();
        }

        return true;
    }

    /**
     * Posting rather than refreshing directly means several adds in one pass each post a refresh.
     * The first refresh drains the whole wait list, and later ones find it empty and return.
     */
    public void NoticeChatInfoToCtrl()
    {
        Message message = new Message();
        message.what = 11;
        mHandler.sendMessage(message);
    }
    
    /**
     * Rows with empty text are skipped. When mAskOrder is positive, each type -99 row overwrites
     * askOrderInfo, so only the last one is appended after all others. The
     * removeChatResultByDay(-5) cleanup runs on every call, even after the first load.
     */
    private void LoadLocalChatLog()
    {
        if ( !bGetChatList)
        {
            bGetChatList = true;
            List<UserChatBean> chatInfoList = CustomLogSQLIteHelper.getInstance().getChatResult(1,100,-1);
            if ( chatInfoList.size() > 0 )
            {
                LOG.info("本地聊天","个数="+Integer.toString(chatInfoList.size()));

                UserChatBean askOrderInfo = null;
                for ( int i = 0; i < chatInfoList.size(); i++ )
                {
                    UserChatBean bean = chatInfoList.get(i);

                    //检测本地信息
                    bean.checkIsMy(mCustomSocket.getUserID(),false);
                    if (i <= 5 || i >= chatInfoList.size()-5){
                        LOG.info("本地聊天",Integer.toString(i+1)+bean.ToJson());
                    }

                    if (bean.szChat == null || bean.szChat.length()== 0) {
                        continue;
                    }

                    if ( mAskOrder > 0 && bean.dwChatType == -99) {
                        askOrderInfo = bean;
                        continue;
                    }
                    AddChatInfoToCtrl(bean,false,false);
                    mMinChatLogData = CustomHelper.getMinDataTime(mMinChatLogData,bean.szTime);
                }

                if ( mAskOrder > 0 && askOrderInfo != null)
                {
                    AddChatInfoToCtrl(askOrderInfo,false,false);
                }

                NoticeChatInfoToCtrl();
            }
        }

        CustomLogSQLIteHelper.getInstance().removeChatResultByDay(-5);
    }

    /**
     * Fetches up to 20 rows older than mMinChatLogData, skipping empty and already listed rows. It
     * prepends them by calling FleshChatInfoToTopCtrl directly instead of through the handler, so
     * the list does not jump to the bottom.
     */
    public void LoadMoreChatLog()
    {
        List<UserChatBean> chatInfoList = CustomLogSQLIteHelper.getInstance().getOldChatResult(20,mMinChatLogData);
        if ( chatInfoList.size() > 0 )
        {
            LOG.info("本地更多聊天",mMinChatLogData+"个数="+Integer.toString(chatInfoList.size()));

            for ( int i = 0; i < chatInfoList.size(); i++ )
            {
                UserChatBean bean = chatInfoList.get(i);

                //检测本地信息
                bean.checkIsMy(mCustomSocket.getUserID(),false);
                if (i <= 5 || i >= chatInfoList.size()-5){
                    LOG.info("本地更多聊天",Integer.toString(i+1)+bean.ToJson());
                }

                if (bean.szChat == null || bean.szChat.length()== 0)
                {
                    continue;
                }

                AddChatInfoToCtrl(bean,true,false);
                mMinChatLogData = CustomHelper.getMinDataTime(mMinChatLogData,bean.szTime);
            }

            FleshChatInfoToTopCtrl();
        }
    }
}
