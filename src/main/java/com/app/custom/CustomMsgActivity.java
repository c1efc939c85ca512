/*
 * Shows the chat with one user, whose id and nickname arrive as intent extras, and hands outgoing
 * text, image and video messages on as local broadcasts rather than sending them itself. Stored
 * messages come from CustomMgrSQLIteHelper at three points: the latest batch at start, older pages
 * when the list is dragged at its top, and single records when a broadcast names a new record id.
 * Every loaded message goes into mChatCtrlList, which is used for duplicate checks. Each one also
 * goes into mChatWaitList, a buffer that is flushed to the adapter either at the bottom or at the
 * top. The adapter must exist before any flush, so loadData runs before the stored log is read.
 */
package com.app.custom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.custom.Beans.UserChatBean;
import com.app.custom.Beans.UserDataBean;
import com.app.databinding.ActivityCustomMgrChatBinding;
import com.app.databinding.CustomChatListBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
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

import org.xutils.x;

public class CustomMsgActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Request codes handed to the picker. onActivityResult accepts any code from 100 to 120, which
     * covers all three, and uses them to choose between image upload and video upload.
     */
    public static final int UPLOAD_TYPE_IMAGE = 100; // 上传图片
    public static final int UPLOAD_TYPE_CAMERA = 101; // 上传拍照图片
    public static final int UPLOAD_TYPE_VIDEO = 110; // 上传视频

    private ChatListMultiAdapter m_RecyclerViewAdpter = null;
    private ActivityCustomMgrChatBinding mBinding;
    private CustomChatListBinding mBinding_CustomChatList;

    private boolean bShowSendMore = false;
    /**
     * Arms paging. It is cleared whenever the list actually moves, so reaching the top by
     * scrolling only re-arms it. A further drag at the top that moves nothing then loads older
     * messages.
     */
    private boolean bScrollGetChatLog = true;


    /**
     * Cursor for paging older messages. Starts null; each loaded message's time is folded into it
     * through CustomHelper.getMinDataTime, and LoadMoreChatLog passes it to getOldChatResult.
     */
    private String mMinChatLogData;
    private UserDataBean mUserDataBean = new UserDataBean();
    /**
     * Messages loaded but not yet given to the adapter; each flush method empties it after use.
     */
    public List<UserChatBean> mChatWaitList = new ArrayList<UserChatBean>();
    /**
     * Every message loaded so far, searched by FindChatBeanFromCtrlList; nothing in this class
     * removes entries from it.
     */
    public List<UserChatBean> mChatCtrlList = new ArrayList<UserChatBean>();

    int getUserID() {
        return mUserDataBean.dwUserID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCustomMgrChatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtil.setColor(this, Color.parseColor("#13d167"));

        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        mBinding_CustomChatList = CustomChatListBinding.bind(mBinding.getRoot());

        // A missing extra gives id 0, which keeps the default title and keys the stored-chat
        // queries and broadcasts on 0.
        mUserDataBean.dwUserID = getIntent().getIntExtra("dwUserID", 0);
        mUserDataBean.szNickName = getIntent().getStringExtra("szNickName");

        String strTitle = "用户";
        if (mUserDataBean.dwUserID > 0) strTitle = CustomHelper.getUserShowName(mUserDataBean);

        titleBinding.back.setOnClickListener(this);
        titleBinding.title.setText(strTitle);

        initView(mBinding);
        SetClickEvent();

        // The read notice goes out before the receiver is registered, so opening the chat marks it
        // read even if no new message arrives.
        sendBroadcastChatIsRead();
        // Must stay paired with the unregister in onDestroy, since the receiver calls back into
        // this activity's views.
        LocalBroadcastManager.getInstance(this).registerReceiver(myActivityBroadcast, new IntentFilter("com.custom.client"));

        // Creates the adapter first. NoticeChatInfoToCtrl returns early while the adapter is null,
        // so swapping these two calls would leave the stored log sitting in mChatWaitList.
        loadData();
        LoadLocalChatLog();

        mBinding_CustomChatList.chatViewRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //newState:0-停止滚动; 1-用户正在用手指拖动; 2-惯性滚动
                //canScrollVertically()： Whether the view can be scrolled in the specified direction. 1向下滚动 -1向上滚动
                if (newState == 0 && !mBinding_CustomChatList.chatViewRecycler.canScrollVertically(-1)) {
                    // Trace: scrolling up to the top clears the flag in onScrolled, so the idle
                    // event here only sets it back to true. A second drag at the top moves nothing
                    // and keeps the flag true, so this branch then loads the next page.
                    if (bScrollGetChatLog) {
                        LOG.info("聊天滚动", "请求记录");
                        LoadMoreChatLog();//不能继续滚动
                    } else bScrollGetChatLog = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy != 0) bScrollGetChatLog = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        LOG.info("断开连接", "断开连接");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    protected void initView(ActivityCustomMgrChatBinding viewBinding) {
        viewBinding.setClickListener(this);
    }

    public void SetClickEvent() {
        mBinding.btnSendChat.setOnClickListener(new View.OnClickListener() {//发送文字消息
            @Override
            public void onClick(View v) {
                String strInput = mBinding.editTextMultiLine.getText().toString();
                // Empty input sends nothing. The field is cleared before the broadcast, and this
                // call adds nothing to the list; a message only appears through a later load from
                // the stored chat.
                if (strInput.length() > 0) {//有输入内容时发送
                    mBinding.editTextMultiLine.setText("");
                    // Chat type 0 is used for text; types 1 and 2 are used for uploaded images and
                    // videos in onActivityResult.
                    sendUserChatMsg(strInput, getUserID(), 0);
                }
            }
        });

        mBinding.btnSendMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles frameMore. A successful upload also hides it and resets this flag, so
                // the two stay in step.
                if (!bShowSendMore) {
                    bShowSendMore = true;
                    mBinding.frameMore.setVisibility(View.VISIBLE);
                } else {
                    bShowSendMore = false;
                    mBinding.frameMore.setVisibility(View.GONE);
                }
            }
        });

        mBinding.btnSendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gallery pick: multiSelect and the image picker are on and the camera is off. The
                // shared config still caps the selection at one item.
                ImagePickerOpen.getInstance().setImagePickerConfig(getImagePickerConfig(true, false, false))
                        .pathList(new ArrayList<String>())
                        .open((FragmentActivity) getActivity(), UPLOAD_TYPE_IMAGE);
            }
        });

        mBinding.btnSendCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera capture: only the camera option is enabled.
                ImagePickerOpen.getInstance().setImagePickerConfig(getImagePickerConfig(false, false, true))
                                .pathList(new ArrayList<String>())
                                .open((FragmentActivity) getActivity(), UPLOAD_TYPE_CAMERA);
            }
        });

        mBinding.btnSendVideo.setVisibility(View.VISIBLE);
        mBinding.btnSendVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video: only the video picker is enabled; the button itself is made visible just
                // above.
                ImagePickerOpen.getInstance().setImagePickerConfig(getImagePickerConfig(false, true, false))
                        .pathList(new ArrayList<String>())
                        .open((FragmentActivity) getActivity(), UPLOAD_TYPE_VIDEO);
            }
        });
    }

    // 选择图片，拍照，录像都会回调该方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The range 100 to 120 covers all three request codes, and a result with a null intent is
        // ignored.
        if (requestCode >= UPLOAD_TYPE_IMAGE && requestCode <= 120 && null != data) {
            List<String> pathList = ImagePickerOpen.getResultData(this, resultCode, data);
            // Only the first path is used, which matches maxImageSelectable(1) in the picker
            // config.
            if (pathList.size() > 0) {
                File examination = new File(pathList.get(0));
                Log.d("上传图片或视频", pathList.get(0));

                //开始上传服务器
                if (requestCode == UPLOAD_TYPE_IMAGE || requestCode == UPLOAD_TYPE_CAMERA) {//上传图片
                    // Gallery and camera results both upload as images. On success the returned
                    // url is broadcast with chat type 1 and the panel is closed; on failure only
                    // an error tip is shown.
                    UploadImage upload = new UploadImage(this, pathList.get(0), new UploadImage.IUploadImageCallBack() {
                        @Override
                        public void onUploadSuccess(String imgHeadUrl) {
                            Log.d("上传图片", imgHeadUrl);
                            bShowSendMore = false;
                            mBinding.frameMore.setVisibility(View.GONE);

                            //上传成功后 发送消息到服务器
                            if (requestCode == UPLOAD_TYPE_IMAGE || requestCode == UPLOAD_TYPE_CAMERA) {//上传图片
                                sendUserChatMsg(imgHeadUrl, getUserID(), 1);
                            }
                            if (requestCode == UPLOAD_TYPE_VIDEO) {//上传视频
                                sendUserChatMsg(imgHeadUrl, getUserID(), 2);
                            }
                        }

                        @Override
                        public void onUploadFailed() {
                            MessageTipUtils.error("图片上传失败，请重试...");
                        }
                    });
                    // Started by a direct run() call, unlike the video upload below, which is
                    // given its own thread.
                    upload.run();
                } else if (requestCode == UPLOAD_TYPE_VIDEO) {//上传视频
                    // On success the returned video url is broadcast as chat type 2 and the panel
                    // is closed; on failure only an error tip is shown.
                    UploadVideo upload = new UploadVideo(this, pathList.get(0), new UploadVideo.IUploadVideoCallBack() {
                        @Override
                        public void onUploadSuccess(String videoUrl) {
                            Log.d("上传视频", videoUrl);
                            bShowSendMore = false;
                            mBinding.frameMore.setVisibility(View.GONE);
                            if (requestCode == UPLOAD_TYPE_VIDEO) {
                                sendUserChatMsg(videoUrl, getUserID(), 2);
                            }
                        }

                        @Override
                        public void onUploadFailed() {
                            MessageTipUtils.error("视频上传失败，请重试...");
                        }
                    });
                    new Thread(upload).start();
                }
            }
        }
    }


    // 图片选择配置
    private ImagePickerConfig getImagePickerConfig(boolean imagePicker, boolean imageVideo, boolean showCamera) {
        // The three flags come from the button handlers: (true,false,false) for gallery,
        // (false,false,true) for camera and (false,true,false) for video. All other settings are
        // shared by the three, including the one-item limit, the size caps and the colours.
        ImagePickerConfig config = new ImagePickerConfig.Builder()
                .provider(getPackageName() + ".FileProvider")                           // 如果是7.0相机，必传否则拍照或者无法拍照
                .imageLoader(new GlideImageLoader())                                    // 图片加载接口
                .iHandlerCallBack(new HandlerCallBack())                                // 自定义数据回调接口
                .multiSelect(imagePicker)                                               // 是否多选
                .isShowCamera(showCamera)                                               // 是否显示相机
                .isVideoPicker(imageVideo)                                              // 是否拍摄视频
                .isImagePicker(imagePicker)                                             // 是否拍摄照片
                .imagePickerType(ImagePickerEnum.PHOTO_PICKER)             // 选择器类型
                .isMirror(false)                                                        // 是否是镜像照片
                .maxImageSelectable(1)                                                  // 图片选择最大数
                .maxHeight(1920)                                                        // 图片最大高度
                .maxWidth(1920)                                                         // 图片最大宽度
                .maxImageSize(10)                                                       // 图片最大限制(单位M)
                .maxVideoLength(1000 * 60)                                              // 视频最大拍摄时长
                .maxVideoSize(180)                                                      // 视频最大限制(单位M)
                .isCrop(false)                                                          // 是否裁剪
                .pathList(new ArrayList<String>())                                      // 已选中图片的路径集合
                .pickerThemeColorRes(R.color.view_titlebg)                              // 主题颜色
                .pickerTitleColorRes(R.color.view_title)                                // 头部标题字体颜色
                .cropThemeColorRes(R.color.view_titlebg)                                // 裁剪主题颜色
                .cropTitleColorRes(R.color.view_title)                                  // 裁剪头部标题字体颜色
                .pickerBackRes(R.drawable.title_back_img)                               // 目录列表返回键
                .build();
        return config;
    }

    /**
     * Picker callback passed into each config. It keeps the list from the latest onSuccess and
     * does nothing on the other events; the chosen path is read from the result intent in
     * onActivityResult.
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
        public void onFinish(List<ImageInfo> photoList) {
        }

        @Override
        public void onError() {
        }
    }


    //-------------------------------------------------------------------------------------------------
    public void loadData() {
        // The list is passed through loadTestData. The first call builds the adapter from it, and
        // later calls append it to the adapter.
        List<UserChatBean> userChatList = new ArrayList<UserChatBean>();
        loadTestData(userChatList);

        if (m_RecyclerViewAdpter == null) {
            m_RecyclerViewAdpter = new ChatListMultiAdapter(userChatList) {};
            // A staggered grid with one column acts as a single vertical list.
            mBinding_CustomChatList.chatViewRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            mBinding_CustomChatList.chatViewRecycler.setAdapter(m_RecyclerViewAdpter);
            m_RecyclerViewAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<UserChatBean>() {
                @Override
                public void onClick(@NonNull BaseQuickAdapter<UserChatBean, ?> adapter, @NonNull View view, int position) {
                    UserChatBean userChat = adapter.getItem(position);
                    // Item clicks are only logged.
                    LOG.info("聊天点击", Integer.toString(userChat.dwUserID) + ":" + userChat.szNickName);
                }
            });
        } else {
            m_RecyclerViewAdpter.addAll(userChatList);
        }
    }

    public void loadTestData(List<UserChatBean> list) {
    }

    private void LoadLocalChatLog() {
        // Loads the initial batch for this user and CustomHelper.mCustomID. Messages are added
        // without the duplicate check and flushed once at the end, at the bottom of the list.
        List<UserChatBean> chatResult = CustomMgrSQLIteHelper.getInstance().getChatResult(1,200,-1, mUserDataBean.dwUserID, CustomHelper.mCustomID);
        if (chatResult.size() > 0) {
            LOG.info("本地聊天", "个数=" + Integer.toString(chatResult.size()));
            for (int i = 0; i < chatResult.size(); i++) {
                UserChatBean chatBean = chatResult.get(i);
                chatBean.checkIsMy(mUserDataBean.dwUserID, true);
                // Logs only the first six and the last five rows; with 200 rows that is indices 0
                // to 5 and 195 to 199.
                if (i <= 5 || i >= (chatResult.size() - 5))
                    LOG.info("本地聊天", Integer.toString(i + 1) + chatBean.ToJson());
                // Rows with null or empty text are skipped and do not move the paging cursor.
                if (chatBean.szChat == null || chatBean.szChat.length() == 0) continue;
                AddChatInfoToCtrl(chatBean, false, false);
                mMinChatLogData = CustomHelper.getMinDataTime(mMinChatLogData, chatBean.szTime);
            }
            NoticeChatInfoToCtrl();
        }
        // Runs even when nothing was loaded, so stored chat is pruned through the helper each time
        // the screen opens.
        CustomMgrSQLIteHelper.getInstance().removeChatResultByDay(-5);
    }

    public void LoadMoreChatLog() {
        // Pages up to 20 rows older than mMinChatLogData. Rows already in mChatCtrlList are
        // dropped, and the rest go to the top of the list through FleshChatInfoToTopCtrl.
        List<UserChatBean> chatResult = CustomMgrSQLIteHelper.getInstance().getOldChatResult(20, mMinChatLogData, mUserDataBean.dwUserID, CustomHelper.mCustomID);
        if (chatResult.size() > 0) {
            LOG.info("本地更多聊天",mMinChatLogData + "个数=" + Integer.toString(chatResult.size()));
            for (int i = 0; i < chatResult.size(); i++) {
                UserChatBean chatBean = chatResult.get(i);
                chatBean.checkIsMy(mUserDataBean.dwUserID, true);
                if (i <= 5 || i >= (chatResult.size() - 5))
                    LOG.info("本地更多聊天", Integer.toString(i + 1) + chatBean.ToJson());
                if (chatBean.szChat == null || chatBean.szChat.length() == 0) continue;
                AddChatInfoToCtrl(chatBean, true, false);
                mMinChatLogData = CustomHelper.getMinDataTime(mMinChatLogData, chatBean.szTime);
            }
            FleshChatInfoToTopCtrl();
        }
    }
    /**
     * Called from the receiver for a single new record. A result with dwID 0 or less counts as not
     * found, and nothing is added.
     */
    private void LoadLocalChatByID(int dwID) {
        UserChatBean chatBean = CustomMgrSQLIteHelper.getInstance().getChatResult(dwID);
        if (chatBean.dwID > 0) {
            chatBean.checkIsMy(mUserDataBean.dwUserID, true);
            LOG.info("本地新聊天", chatBean.ToJson());
            // Added without the duplicate check and flushed straight to the bottom, which also
            // scrolls the list to the new message.
            AddChatInfoToCtrl(chatBean, false,false);
            NoticeChatInfoToCtrl();

        }
    }

    // 按 dwID 和 id 查找消息是否已在列表中
    public boolean FindChatBeanFromCtrlList(UserChatBean chatBean) {
        // Linear scan of every loaded message; a match needs both dwID and id to be equal.
        for (int i = 0; i < mChatCtrlList.size(); i++) {
            UserChatBean chatBeanTemp = mChatCtrlList.get(i);
            if (chatBeanTemp.dwID == chatBean.dwID && chatBeanTemp.id == chatBean.id) {
                return true;
            }
        }
        return false;
    }

    //消息插入的 CheckIsLoad==true
    public boolean AddChatInfoToCtrl(UserChatBean chatBean, boolean CheckIsLoad,boolean bAddToTop) {
        // Returns false only for a duplicate when CheckIsLoad is set; otherwise the message goes
        // into both lists. With bAddToTop set, the buffer is flushed at once through
        // NoticeChatInfoToCtrl, which appends at the bottom. The callers in this class pass false
        // and flush themselves.
        if (CheckIsLoad && FindChatBeanFromCtrlList(chatBean)) return false;
        mChatCtrlList.add(chatBean);
        mChatWaitList.add(chatBean);
        if (bAddToTop) NoticeChatInfoToCtrl();
        return true;
    }

    public void NoticeChatInfoToCtrl() {
        // With no adapter or no pending messages nothing happens, and the buffer is kept for a
        // later flush.
        if (m_RecyclerViewAdpter == null) return;
        if (mChatWaitList.size() < 1) return;
        try {
            // Appends the whole buffer at the bottom. Any exception is printed and swallowed, and
            // the buffer is cleared below either way.
            m_RecyclerViewAdpter.addAll(mChatWaitList);
            m_RecyclerViewAdpter.notifyDataSetChanged();
            mBinding_CustomChatList.chatViewRecycler.requestLayout();
            m_RecyclerViewAdpter.ScrollToBotton();
        } catch (Exception e){e.printStackTrace();}
        mChatWaitList.clear();
        try {
                // Scrolls to the last item using the adapter's count, after the adapter's own
                // ScrollToBotton call.
                int count = mBinding_CustomChatList.chatViewRecycler.getAdapter().getItemCount( );
                mBinding_CustomChatList.chatViewRecycler.scrollToPosition(count - 1);
        } catch (Exception e){e.printStackTrace();}
    }
    public void FleshChatInfoToTopCtrl() {
        if (m_RecyclerViewAdpter == null) return;
        if (mChatWaitList.size() < 1) return;
        try {
            // Inserts from last to first at index 0 so the buffer keeps its order: for [A,B,C], C
            // goes in first, then B, then A, leaving A, B, C above the existing rows.
            for (int i = mChatWaitList.size() - 1; i >= 0; i--) {
                UserChatBean userChatBean = mChatWaitList.get(i);
                m_RecyclerViewAdpter.add(0, userChatBean);
            }
            m_RecyclerViewAdpter.notifyDataSetChanged();
            mBinding_CustomChatList.chatViewRecycler.requestLayout();
        }catch (Exception e){e.printStackTrace();}
        mChatWaitList.clear();
    }


    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only type 13 is handled. A positive dwID loads that stored record and appends it,
            // and the read notice is sent again even when dwID is missing.
            if ("com.custom.client".equals(intent.getAction())) {
                int dwSendType = intent.getIntExtra("dwSendType", 0);
                if (dwSendType == 13) {
                    int userID = intent.getIntExtra("dwID", 0);
                    if (userID > 0) LoadLocalChatByID(userID);
                    sendBroadcastChatIsRead();
                }
            }
        }
    };

    void sendBroadcastChatIsRead() {
        // Read notice: action com.custom.mgr_list with type 11 and this chat's user id, sent
        // through the application context from x.app().
        Intent intent = new Intent("com.custom.mgr_list");
        intent.putExtra("dwSendType", 11);
        intent.putExtra("dwUserID", mUserDataBean.dwUserID);
        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
    }

    private void sendUserChatMsg(String strChat,int dwUesrId,int chatType) {
        // Outgoing message: type 12 on the same action, carrying the text or the uploaded url, the
        // user id and chat type 0, 1 or 2.
        Intent intent = new Intent("com.custom.mgr_list");
        intent.putExtra("dwSendType", 12);
        intent.putExtra("strChat", strChat);
        intent.putExtra("dwUserID", dwUesrId);
        intent.putExtra("dwChatType", chatType);
        LocalBroadcastManager.getInstance(x.app()).sendBroadcast(intent);
    }
}
