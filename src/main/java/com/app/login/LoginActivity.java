/*
 * Hosts the login screen: phone and password login plus one-tap and third-party logins, all gated
 * on the agreement checkbox. Every button click reaches onClicked, which validates input and calls
 * a Request method. If the checkbox is off, it opens LoginAgreementDialog instead, and that
 * dialog's confirm action ticks the box and replays the same request. Phone login posts to the
 * server here, while the other paths give a LoginCallBack to a platform helper, and that callback
 * does the server login. On success either path saves the user, opens MainActivity and finishes
 * all activities.
 */
package com.app.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.aliqin.mytel.QuickLogonHelper;
import com.app.MainActivity;
import com.app.R;
import com.app.databinding.ActivityLoginBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.update.UpdateHintDialog;
import com.app.web.WebActivity;
import com.data.bean.LoginResultBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.MCHttp2;
import com.lib.third.qq.QQHelper;
import com.lib.third.weibo.WeiboHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.AppUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.lib.view.LinkMovementClickMethod;
import com.gardalix.imagepicker.utils.DeviceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseFragmentActivity {
    private final static String TAG="LoginActivity";
    private ActivityLoginBinding mBinding;

    private EditText mPhoneEditView,mPasswordEditView;
    private CheckBox mUserAgementCheckBox;
    /**
     * Set from the one-tap SDK init callback; the quick-logon button's enabled state follows it.
     */
    private boolean mQuickLogonAvailable = false;
    private Button mQuickLogonButton;

    /**
     * Edit fields registered by setEditListener; dispatchTouchEvent tests each touch against these
     * to decide whether to hide the keyboard.
     */
    private List<EditText> mEditList =new ArrayList<>();
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // initView must run before the SDK init below, because the init callback writes to
        // mQuickLogonButton, which initView assigns.
        initView(mBinding);
        //服务器版本较新时提示更新
        if(DataUtils.getAppServerVersionInfo().getVersionCode()>AppUtils.getVersionCode()){
            UpdateHintDialog dialog=new UpdateHintDialog(this);
            dialog.show();
        }
        //初始化一键登录
        QuickLogonHelper.initSDK(this,new QuickLogonHelper.InitResultListener() {
            @Override
            public void onInitResult(boolean success) {
                // Until this callback reports success, the quick-logon button stays disabled as
                // set in initView.
                mQuickLogonAvailable = success;
                mQuickLogonButton.setEnabled(success);
            }
        });

        mBinding.tvTest.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initView(ActivityLoginBinding binding) {
        // All buttons in the layout share this listener and are told apart by view id in
        // onClicked.
        binding.setClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onClicked(v.getId());
            }
        });
        mPhoneEditView=binding.editPhone;
        mPasswordEditView=binding.editPassword;
        mUserAgementCheckBox=binding.useragementstate;
        mQuickLogonButton = binding.btnQuickLogon;
        mQuickLogonButton.setEnabled(false);
        setEditListener(mPhoneEditView);
        setEditListener(mPasswordEditView);
        ShowAgreement(binding);
    }

    //显示协议内容
    protected void ShowAgreement(ActivityLoginBinding binding){
        //显示用户协议
        {
            // The span range 0 to 6 covers all six characters of the bracketed title, so the whole
            // title is the link.
            SpannableString ss = new SpannableString("《服务协议》");//要显示的内容
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ShowWebView("服务协议", "http://api.service.example/user_agreement");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the default underline and draws the link in the paint's link color.
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            //显示隐私政策
            SpannableString ss2 = new SpannableString("《隐私政策》");//要显示的内容
            ss2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ShowWebView("隐私政策","http://api.service.example/privacy_policy");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ds.linkColor);
                    ds.setUnderlineText(false);
                }
            }, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss2.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView tvMsg=binding.tvMsg;
            tvMsg.setText("我已阅读并同意");
            tvMsg.append(ss);
            tvMsg.append("、");
            tvMsg.append(ss2);
            // Without a movement method, the TextView does not pass taps on to its ClickableSpans.
            tvMsg.setMovementMethod(LinkMovementClickMethod. getInstance());
            tvMsg.setHighlightColor(Color.TRANSPARENT); //设置高亮色透明
        }
    }

    /**
     * Opens WebActivity with the page title and URL passed as the "title" and "url" extras.
     */
    private void ShowWebView(String title,String url){
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    //点击事件处理
    public void onClicked(int id){
        if(id==R.id.btn_register){
            Intent intent=new Intent(this,RegisterActivity.class);
            startActivity(intent);
        }else if(id==R.id.btn_resetpwd){
            Intent intent=new Intent(this,ResetPasswordActivity.class);
            startActivity(intent);
        }else if(id==R.id.btn_logon ){ //手机号码登陆
            // Phone login checks the phone, then the password, then the agreement. An unchecked
            // agreement opens the dialog with this button's id, so its confirm action can resume
            // the same login.
            if(mPhoneEditView.getText().toString().isEmpty()){
                MessageTipUtils.toast("请输入手机号");
                return;
            }
            if(mPasswordEditView.getText().toString().isEmpty()){
                MessageTipUtils.toast("请输入密码");
                return;
            }
            if(!mUserAgementCheckBox.isChecked()){
                showAgreementDialog(R.id.btn_logon);
                return;
            }
            RequestLogon();
        }else if(id==R.id.btn_quick_logon){ //一键登录
            // The other login paths only need the agreement; the id handed to the dialog picks
            // which Request method runs after confirmation.
            if(!mUserAgementCheckBox.isChecked()){
                showAgreementDialog(R.id.btn_quick_logon);
                return;
            }
            RequestQuickLogon();
        } else if (id ==R.id.btn_weixin){  //微信登录
            if(!mUserAgementCheckBox.isChecked()){
                showAgreementDialog(R.id.btn_weixin);
                return;
            }
            RequestWXLogon();
        }else if (id ==R.id.btn_qq){   //QQ登录
            if(!mUserAgementCheckBox.isChecked()){
                showAgreementDialog(R.id.btn_qq);
                return;
            }
            RequestQQLogon();
        }else if (id ==R.id.btn_weibo){  //微博登录
            if(!mUserAgementCheckBox.isChecked()){
                showAgreementDialog(R.id.btn_weibo);
                return;
            }
            RequestWeiboLogon();
        }
    }

    void RequestQuickLogon(){
        // This check also guards calls from showAgreementDialog; that dialog ticks the box first,
        // so the check passes there.
        if (!mUserAgementCheckBox.isChecked()){
            MessageTipUtils.toast("请先阅读并同意协议");
            return;
        }
        // LoginCallBack receives the SDK result and then performs the server login.
        QuickLogonHelper.login(this,new LoginCallBack(LoginActivity.this));
    }

    void RequestWXLogon(){
        if (!mUserAgementCheckBox.isChecked()){
            MessageTipUtils.toast("请先阅读并同意协议");
            return;
        }
        WXHelper.Login(new LoginCallBack(LoginActivity.this));
    }
    void RequestQQLogon(){
        if (!mUserAgementCheckBox.isChecked()){
            MessageTipUtils.toast("请先阅读并同意协议");
            return;
        }
        QQHelper.Login(new LoginCallBack(LoginActivity.this));
    }

    void RequestWeiboLogon(){
        if (!mUserAgementCheckBox.isChecked()){
            MessageTipUtils.toast("请先阅读并同意协议");
            return;
        }
        WeiboHelper.Login(LoginActivity.this,new LoginCallBack(LoginActivity.this));
    }


    //手机号码登陆
    private void RequestLogon(){
        String phone=mPhoneEditView.getText().toString();
        if(phone.isEmpty()){
            MessageTipUtils.toast("请输入手机号");
            return;
        }
        String password=mPasswordEditView.getText().toString();
        if(password.isEmpty()){
            MessageTipUtils.toast("请输入密码");
            return;
        }
        if(!mUserAgementCheckBox.isChecked()){
            MessageTipUtils.toast("请先阅读并同意协议");
            return;
        }

        // The load dialog shown here is dismissed in every one of the three callbacks below.
        showLoadDialog();

        Map<String, String> postMap = new HashMap<>();
        postMap.put("mobile",phone);
        postMap.put("password",password);
        postMap.put("qudao", AppUtils.getChannelName());
        postMap.put("device", DeviceUtil.getDeviceModel());
        // TypeToken captures the generic HttpResult<LoginResultBean> type, which a plain class
        // literal would lose to type erasure.
        Type type = new TypeToken<HttpResult<LoginResultBean>>() {}.getType();
        new MCHttp<LoginResultBean>(type, HttpConstant.API_LOGON_ACCOUNT, postMap,"登陆",false, null) {
            @Override
            protected void _onSuccess(LoginResultBean data, String show, String msg, Object ext) {
                dismissLoadDialog();
                // Saves the returned user, opens MainActivity with hintupdate set to true, then
                // finishes the activities tracked by ActivityFinishUtil.
                DataUtils.setPersistentUserInfo(data);
                Intent intent=new Intent(LoginActivity.this,MainActivity.class);
                intent.putExtra("hintupdate",true);
                startActivity(intent);
                ActivityFinishUtil.finishAllActivity();
            }
            @Override
            protected void _onCodeError(int code, String show, String msg, Object ext) {
                dismissLoadDialog();
                // For a non-success result code, shows the server's display text.
                MessageTipUtils.info(show);
            }
            @Override
            protected void _onError(int code, String msg, Object ext) {
                // Only dismisses the dialog; no message is shown on this path.
                dismissLoadDialog();
            }
        }.Post();
    }

    //显示协议登录框
    void showAgreementDialog(final int buttonId){
        // Confirming ticks the checkbox first and then calls the Request method matching buttonId.
        // An id other than the five login buttons does nothing beyond ticking the box.
        LoginAgreementDialog dlg = new LoginAgreementDialog(this);
        dlg.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserAgementCheckBox.setChecked(true);
                if (buttonId == R.id.btn_logon){
                    RequestLogon();
                }else if (buttonId == R.id.btn_quick_logon){
                    RequestQuickLogon();
                }else if (buttonId ==R.id.btn_weixin){
                    RequestWXLogon();
                }else  if (buttonId ==R.id.btn_qq){
                    RequestQQLogon();
                }else if (buttonId ==R.id.btn_weibo){
                    RequestWeiboLogon();
                }
            }
        });
        dlg.show();
    }

    private void setEditListener(EditText  editText){
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // A tap shows the cursor again after IME_ACTION_DONE hid it; returning
                        // false lets the EditText handle the touch normally.
                        editText.setCursorVisible(true);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Hides the cursor when the keyboard's Done action fires; returning false keeps
                // the default editor-action handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    editText.setCursorVisible(false);
                }
                return false;
            }
        });
        // Registering the field here lets dispatchTouchEvent treat a touch on it as inside an
        // input.
        mEditList.add(editText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the initial press triggers the check; move and up events pass straight through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 触摸点是否落在某个输入框内
            boolean inTouch=false;
            Iterator<EditText> iter=mEditList.iterator();
            while(iter.hasNext()){
                EditText child=iter.next();
                if(ViewUtils.isEditTextArea(event, child)){
                    inTouch=true;
                    break;
                }
            }
            // A press outside every registered field clears focus and hides the soft keyboard.
            // super is still called, so the press still reaches its target view.
            if (!inTouch) {
                View v = getCurrentFocus();
                // 获得当前得到焦点的View
                if (v != null)
                    v.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. Example: a press at 10000 ms with exitTime 0 gives a
        // gap over 2000, so it shows the hint and stores 10000; a second press at 11500 gives a
        // gap of 1500 and exits. A gap of exactly 2000 also exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ViewUtils.showToast("再按一次退出程序！");
            exitTime = System.currentTimeMillis();
        }else {
            finish();
            // After finishing, the process is killed and the VM exits, so no other activity of the
            // app survives.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }


    private void getInstallInfo(){
        // getRealMetrics fills dm with the full display size, used below for the width, height and
        // density values.
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(dm);
        Map<String, String> postMap = new HashMap<>();
        postMap.put("key", "6");
        postMap.put("value", "YOUR_TRACK_SECRET");
        postMap.put("appid", "YOUR_APP_ID");
        postMap.put("w",""+dm.widthPixels);
        postMap.put("h",""+dm.heightPixels);
        postMap.put("md",""+dm.density);

        // The share-code view is cleared first and later shows either the response data or the
        // error text.
        mBinding.tvSharecode.setText("");
        new MCHttp2("http://tracker.example/api/getuniqidkey", postMap, "分享追踪") {
            @Override
            protected void _onSuccess(String data) {
                mBinding.tvSharecode.setText(data);
            }

            @Override
            protected void _onError(int code, String err) {
                mBinding.tvSharecode.setText(err);
            }
        };
    }

}
