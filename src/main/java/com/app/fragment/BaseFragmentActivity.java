/*
 * Base activity for the app's screens. In onCreate it locks portrait, makes the status bar
 * translucent, registers the activity with ActivityFinishUtil and QQHelper, and creates a result
 * launcher that forwards results to OnBaseActivityResult. Each onResume handles consent for
 * reading the clipboard, looks for a share code there, and sends any pending invite code. Requests
 * tracked in m_MCHttpList drive the loading dialog and a lazily inflated network-error view
 * through OnHttpStatus. Touch events are also forwarded to registered listeners, and getResources
 * forces the default font scale.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.personalcenter.share.ShareCodeDialog;
import com.app.shouye.Beans.ProductShareBean;
import com.app.view.LoadDialog;
import com.data.bean.ShareCodeBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpCom;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.qq.QQHelper;
import com.lib.third.weibo.WeiboHelper;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.NetworkUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base的基类
 */

public abstract class BaseFragmentActivity extends AppCompatActivity {

    /**
     * Returns the activity stored in onCreate, so it is null until onCreate has run.
     */
    public Activity getActivity() {
        return mActivity;
    }

    Activity mActivity;

    /**
     * Created lazily by showLoadDialog and set back to null by dismissLoadDialog, so null means
     * "not showing" for isShowLoading.
     */
    private LoadDialog loadDialog = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityFinishUtil.removeActivity(this);
        // Cancels every tracked request and dismisses the loading dialog.
        removeAllMCHttp();

        m_Vstub_error = null;
        m_VstubProxy_error = null;
        m_NetErrorBinding = null;
    }
    /**
     * The intent goes through LocalBroadcastManager, so only receivers registered in this process
     * see it; the bundle is optional.
     */
    public void DoSendBroadcast(String action,Bundle bundle){
        Intent intent=new Intent(action);
        if(bundle!=null)
            intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    public void addBroadcast(BroadcastReceiver receiver,String action) {
        // This class never unregisters these receivers, so the caller owns unregistering them.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver,new IntentFilter(action));
    }

    public ActivityResultLauncher<Intent> getBaseLauncher() {
        return mBaseLauncher;
    }

    /**
     * Assigned in onCreate, because registerForActivityResult has to be called before the activity
     * is started; results go to OnBaseActivityResult.
     */
    private ActivityResultLauncher<Intent> mBaseLauncher;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏

        ActivityFinishUtil.addActivity(BaseFragmentActivity.this);


        // Also set again in onResume, so QQHelper holds whichever activity was resumed last.
        QQHelper.setActivity(this);
        mActivity = this;
        mBaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        OnBaseActivityResult(result);
                    }
                });
    }

    /**
     * Empty hook that subclasses override to receive results of intents started through
     * getBaseLauncher.
     */
    public void OnBaseActivityResult(ActivityResult result) {


    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Set before super so a later getIntent returns this intent and not the one that first
        // started the activity.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        QQHelper.setActivity(this);

        // On first launch nothing happens. With a stored choice, only "allowed" triggers
        // analyseShareCode, and "refused" does nothing. With no stored choice the user is asked.
        if(!DataUtils.isFirstLaunch()){
            if(DataUtils.hasEnableClipboardKey()){
                if(DataUtils.isEnableClipboard()){
                    //已允许，获取口令
                    analyseShareCode();
                }
            }else{
                //未选择过，申请
                  requestClipboard();
            }
        }

        // setInviter clears the stored code before sending, so each code is sent once.
        if(!TextUtils.isEmpty(DataUtils.mInviteCode)){
            //设置上级
            setInviter(DataUtils.mInviteCode);
        }
    }

    void requestClipboard() {
        // Either button stores the choice, so hasEnableClipboardKey becomes true and the dialog is
        // not shown on later resumes.
        MessageDialog.show("温馨提示", "便于您获取其他用户的分享信息，需要申请您的剪切板读取权限，如您拒绝，将无法获取分享内容", "允许", "拒绝")
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        DataUtils.setEnableClipboard(true);
                        analyseShareCode();
                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                DataUtils.setEnableClipboard(false);
                return false;
            }
        });
    }

    void analyseShareCode() {
        // A cached code is sent only when a login token exists; otherwise it stays cached until a
        // later call has a token.
        if(null!=DataUtils.mShareCode && !DataUtils.mShareCode.isEmpty()){
            if(HttpCom.getToken()!=null){
                getShareCodeInfo(DataUtils.mShareCode);
            }
        }else{
            // Cancels any earlier poll and resets the counter, so repeated resumes restart from
            // zero instead of running two loops.
            if(null!=mGetGetClipboardHandler){
                mGetGetClipboardHandler.removeCallbacksAndMessages(null);
            }
            mGetClipboardCount = 0;
            mGetGetClipboardHandler=new Handler();
            // 每秒读取一次剪切板，最多重试数次
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // The count rises before each read and the task re-posts while it is at most
                    // 5. The reads at counts 1 to 5 re-post and the read at count 6 stops, so
                    // there are at most six reads, one second apart.
                    mGetClipboardCount++;
                    String shareCode = Utils.getClipboardShareCode(getActivity());
                    if (shareCode != null) {
                        if(HttpCom.getToken()!=null) {
                            getShareCodeInfo(shareCode);
                        }else {
                            // Without a token the code is cached; a later analyseShareCode with a
                            // token sends it.
                            DataUtils.mShareCode = shareCode;
                        }
                    } else {
                        if(mGetClipboardCount<=5)
                            mGetGetClipboardHandler.postDelayed(this, 1000);
                    }
                }
            };
            mGetGetClipboardHandler.postDelayed(r, 1000);
        }
    }

    /**
     * Number of clipboard reads in the current polling loop.
     */
    int mGetClipboardCount = 0;

    /**
     * Non-null only while a polling loop may be pending; onPause clears it.
     */
    Handler mGetGetClipboardHandler = null;
    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling when the activity leaves the foreground; the next onResume may start it
        // again.
        if (mGetGetClipboardHandler != null){
            mGetGetClipboardHandler.removeCallbacksAndMessages(null);
            mGetGetClipboardHandler = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Legacy results are passed to the QQ and Weibo helpers as well as to normal dispatch.
        QQHelper.OnResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        WeiboHelper.onActivityResult(this,requestCode, resultCode, data);
    }

    /**
     * Kept in registration order; add does not check for duplicates, and remove drops only the
     * first match.
     */
    private ArrayList<IDispatchTouchEvent> mDispatchTouchEventList = new ArrayList<>();

    public void registerDispatchTouchEvent(IDispatchTouchEvent dispatchTouchEvent) {
        mDispatchTouchEventList.add(dispatchTouchEvent);
    }

    public void unRegisterDispatchTouchEvent(IDispatchTouchEvent dispatchTouchEvent) {
        mDispatchTouchEventList.remove(dispatchTouchEvent);
    }


    /**
     * 事件分发
     * 将事件同时分发给已注册且可见的fragment，否则fragment没有响应机会
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motion) {

        // A listener that is a Fragment receives the event only while visible; other listeners
        // always receive it. Their return values are ignored, and the activity's own dispatch
        // decides the result. Listeners must not register or unregister inside this loop, because
        // changing an ArrayList during iteration throws ConcurrentModificationException.
        for (IDispatchTouchEvent event : mDispatchTouchEventList) {
            if (event instanceof Fragment) {
                if (!((Fragment) event).isVisible()) {
                    continue;
                }
            }
            event.dispatchTouchEvent(motion);
        }
        return super.dispatchTouchEvent(motion);
    }

    /**
     * 显示加载中的dialog
     */
    public void showLoadDialog() {

        // Reuses an existing dialog, so a second call re-shows the same one.
        if(loadDialog==null){
            loadDialog = new LoadDialog(this);
        }
        // Not cancelable, so only dismissLoadDialog closes it.
        loadDialog.setCancelable(false);

        loadDialog.show();
    }


    /**
     * 隐藏 加载中的dialog
     */
    public void dismissLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
    }

    public boolean isShowLoading() {
        return loadDialog != null ? true : false;
    }



    /**
     * 网络异常时展示的View
     */
    private ANetViewstubNetErrorBinding m_NetErrorBinding = null;
    /**
     * Added through addMCHttp, and emptied on an error status, in removeAllMCHttp, or one by one
     * as OnHttpStatus reports completions.
     */
    private List<MCHttp<?>> m_MCHttpList = new ArrayList<>();

    /**
     * 可以继承重写
     */
    public void OnCloseNetError() {

    }


    /**
     * 网络异常时展示的View，用ViewStub延迟加载
     */
    private ViewStubProxy m_VstubProxy_error = null;
    /**
     * Root view produced by inflating the stub; it is shown on error and hidden on recovery or
     * completion.
     */
    private View m_Vstub_error = null;

    /**
     * Without this proxy an error status only cancels requests and dismisses loading, and no error
     * view appears.
     */
    public void setM_VstubProxy_error(ViewStubProxy m_VstubProxy_error) {
        this.m_VstubProxy_error = m_VstubProxy_error;
    }

    /**
     * 显示网络异常提示
     * @param http
     * @param HttpStatus 网络状态  没有错误-0   网络错误/服务端错误-1
     */
    public void OnHttpStatus(MCHttp<?> http, int HttpStatus,boolean IsbackDismiss) {
        // Only the value 1 selects the error path; any other value is handled as a finished
        // request.
        if (HttpStatus == 1) {
            dismissLoadDialog();
            // Cancels every tracked request, not only the one that failed.
            for (MCHttp<?> h : m_MCHttpList) {
                h.Cancel();
            }
            m_MCHttpList.clear();

            // These checks make the stub inflate at most once and attach the retry listener at
            // that point. Retry hides the view and calls OnCloseNetError only when NetworkUtils
            // reports the network is usable; otherwise the click does nothing.
            if (m_NetErrorBinding == null && m_VstubProxy_error != null && !m_VstubProxy_error.isInflated()) {
                m_Vstub_error = m_VstubProxy_error.getViewStub().inflate();
                m_NetErrorBinding = ANetViewstubNetErrorBinding.bind(m_VstubProxy_error.getRoot());
                m_NetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkOk()) {
                            if (m_Vstub_error != null) {
                                m_Vstub_error.setVisibility(View.GONE);
                            }
                            OnCloseNetError();
                        }
                    }
                });
            }
            if (m_Vstub_error != null){
                m_Vstub_error.setVisibility(View.VISIBLE);
            }

        } else {
            // With IsbackDismiss false this branch does nothing. With two tracked requests, the
            // first completion leaves one and loading stays; the second empties the list, hides
            // the error view and dismisses loading.
            if (IsbackDismiss){
                m_MCHttpList.remove(http);
                if(m_MCHttpList.size()==0) {
                    if (m_Vstub_error != null) {
                        m_Vstub_error.setVisibility(View.GONE);
                    }
                    dismissLoadDialog();
                }
            }
        }
    }


    protected void setActionBarPositionAndColor(Activity mActivity, ImageView image) {
        ViewUtils.initActionBarPosition(mActivity, image);
        // The bar color is taken from the image's solid color.
        ViewUtils.initActionBarColor(mActivity, image.getSolidColor());
    }

    /**
     * 提示错误信息
     *
     * @param msg
     */
    public void TipError(String msg) {

        MessageTipUtils.info(msg);
    }

    protected void setInviter(String inviteCode) {
        // Cleared before the request, so onResume does not resend the code even if the request
        // fails; this request is not tracked, so removeAllMCHttp does not cancel it.
        DataUtils.mInviteCode = "";
        Map<String, Object> m_RequestData = new HashMap<>();
        m_RequestData.put("invite_code", inviteCode);

        Type type = new TypeToken<HttpResult<Object>>() {
        }.getType();
        new MCHttp<Object>(type, HttpConstant.API_UPPER_SET, m_RequestData, "设置推荐人", true, null) {
            @Override
            protected void _onSuccess(Object data, String msg, String code, Object desc) {

            }

            @Override
            protected void _onCodeError(int code, String msg, String codeStr, Object desc) {

            }

            @Override
            protected void _onError(int code, String msg, Object desc) {

            }
        }.Post();
    }

    protected void getShareCodeInfo(String shareCode){
        // Null or empty codes are ignored without a request.
        if(null==shareCode || shareCode.isEmpty()){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("share_code", shareCode);

        Type type = new TypeToken<HttpResult<ShareCodeBean>>(){}.getType();
        new MCHttp<ShareCodeBean>(type,HttpConstant.API_SHARE_CODE,map,"分享码获取信息",true,null){
            @Override
            protected void _onSuccess(ShareCodeBean data, String msg, String code, Object desc) {
                // Clipboard and cached code are cleared only on success, so a failed lookup keeps
                // the code for a later attempt.
                Utils.setClipboard(getActivity(), "");//清空
                DataUtils.mShareCode = "";
                ShareCodeDialog dialog = new ShareCodeDialog(getActivity(),data);
                dialog.show();
            }

            @Override
            protected void _onCodeError(int code, String msg, String codeStr, Object desc) {

            }

            @Override
            protected void _onError(int code, String msg, Object desc) {

            }
        }.Get();
    }

    public void CallShare(String ProductId) {
        Type type = new TypeToken<HttpResult<ProductShareBean>>() {
        }.getType();
        Map<String, Object> mRequestData = new HashMap<>();
        mRequestData.put("id", ProductId);
        // The request is started and then tracked. On success, OnHttpStatus(this, 0, true)
        // untracks it, and the returned text opens the system share chooser as plain text.
        MCHttp<ProductShareBean> mcHttp = new MCHttp<ProductShareBean>(type, HttpConstant.API_PRODUCT_SHARE, mRequestData, "获取分享文本",
                true, null) {

            @Override
            protected void _onSuccess(ProductShareBean data, String msg, String code, Object desc) {
                OnHttpStatus(this, 0, true);
                String shareContent = data.getText();
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                startActivity(Intent.createChooser(textIntent, "分享"));
            }

            @Override
            protected void _onCodeError(int code, String msg, String codeStr, Object desc) {
                // The server code is passed on as the status, so only a code of 1 shows the
                // network-error view.
                TipError("获取分享文本:" + code + " " + msg);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int code, String msg, Object desc) {
                TipError("获取分享文本" + code);
                OnHttpStatus(this, code, true);
            }
        };
        mcHttp.Get();
        addMCHttp(mcHttp);
    }

    public void addMCHttp(MCHttp<?> h) {
        m_MCHttpList.add(h);
    }

    public void removeMCHttp(MCHttp<?> h) {
        m_MCHttpList.remove(h);
    }

    /**
     * Also called from onDestroy.
     */
    public void removeAllMCHttp() {
        dismissLoadDialog();
        for (MCHttp<?> h : m_MCHttpList) {
            h.Cancel();
        }
        m_MCHttpList.clear();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if(newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Any fontScale other than 1, above or below, makes this replace the configuration with
        // defaults, so text ignores the user's font size setting. setToDefaults resets every field
        // of the configuration, not only fontScale.
        Resources res = super.getResources();
        float fontScale = res.getConfiguration().fontScale;
        // 字体缩放非默认时恢复默认配置
        if(res.getConfiguration().fontScale > 1){
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            res.updateConfiguration(configuration,res.getDisplayMetrics());
        }
        if(res.getConfiguration().fontScale < 1){
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            res.updateConfiguration(configuration,res.getDisplayMetrics());
        }
        return res;
    }
}
