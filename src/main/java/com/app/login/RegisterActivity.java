/*
 * Runs the registration screen: the user enters a phone number, an SMS code and a password, and
 * agrees to the terms. Sending a code hides the send button and starts a one-second Timer whose
 * ticks run on the UI thread and count down until the button returns. It also posts the SMS
 * request, and a failed request ends the countdown early. Registering checks the agreement and
 * each field, then posts the data behind a loading dialog. On success it stores the returned user
 * info, opens MainActivity and finishes all activities. Input fields are registered in mEditList
 * so dispatchTouchEvent can hide the keyboard when a tap lands outside them.
 */
package com.app.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.MainActivity;
import com.app.R;
import com.app.databinding.ActivityRegisterBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.web.WebActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.data.bean.LoginResultBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.AppUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.lib.view.LinkMovementClickMethod;
import com.gardalix.imagepicker.utils.DeviceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseFragmentActivity implements View.OnClickListener {
    private EditText mPhoneEditView;
    private EditText mPasswordEditView;
    private EditText mCodeEditView;
    private TextView mSendCodeTimeView;
    private View mSendCodeBtn;
    private CheckBox mUserAgementCheckBox;
    /**
     * A new Timer is created for each code request; it is cancelled by OnStopWaitCode and by
     * onDestroy.
     */
    private Timer mSendCodeTimer;
    /**
     * Seconds left in the countdown; it is changed only inside runOnUiThread, so no other thread
     * touches it.
     */
    private int nLeftTime = 0;

    /**
     * Filled by setEditListener; dispatchTouchEvent checks taps against these fields.
     */
    private List<EditText> mEditList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterBinding viewBinding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The title bar is bound from the same root view, so the screen layout must contain its
        // views.
        TitleViewNoneBinding titleBind = TitleViewNoneBinding.bind(viewBinding.getRoot());
        setActionBarPositionAndColor(this, titleBind.tou);

        titleBind.back.setOnClickListener(this);
        titleBind.title.setText("注册");
        initView(viewBinding);
    }

    protected void initView(ActivityRegisterBinding viewBinding) {
        // This activity is the binding's click listener, so the send-code and register buttons
        // reach onClick.
        viewBinding.setClickListener(this);
        mPhoneEditView = viewBinding.tvPhone;
        mPasswordEditView = viewBinding.tvPassword;
        mCodeEditView = viewBinding.tvCode;
        mSendCodeTimeView = viewBinding.tvSendcodetime;
        mSendCodeBtn = viewBinding.btnSendcode;
        mUserAgementCheckBox = viewBinding.useragementstate;

        setEditListener(mPhoneEditView);
        setEditListener(mPasswordEditView);
        setEditListener(mCodeEditView);

        ShowAgreement(viewBinding);
    }

    protected void ShowAgreement(final ActivityRegisterBinding viewbinding) {
        SpannableString spanStr1 = new SpannableString("《服务协议》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("服务协议", "http://api.service.example/user_agreement");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        spanStr1.setSpan(clickableSpan1, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(0xffff0000);
        spanStr1.setSpan(span1, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString spanStr2 = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("隐私政策", "http://api.service.example/privacy_policy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        spanStr2.setSpan(clickableSpan2, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span1 = new ForegroundColorSpan(0xffff0000);
        spanStr2.setSpan(span1, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView mTvMsg = viewbinding.tvMsg;

        mTvMsg.setText("我已阅读并同意");
        mTvMsg.append(spanStr1);
        mTvMsg.append("、");
        mTvMsg.append(spanStr2);

        mTvMsg.setMovementMethod(LinkMovementClickMethod.getInstance());
        mTvMsg.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    private void ShowWebView(String title, String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Dispatches by view id; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back) {
            RegisterActivity.this.finish();
        } else if (viewId == R.id.btn_sendcode) {
            RequestSendCode();
        } else if (viewId == R.id.btn_register) {
            RequestRegister();
        }
    }

    /**
     * Validation runs before any UI change, so an empty or malformed number never starts the
     * countdown.
     */
    private void RequestSendCode() {
        final String strPhone = mPhoneEditView.getText().toString();
        if (strPhone.isEmpty()) {
            MessageTipUtils.toast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(strPhone)) {
            MessageTipUtils.toast("请输入正确的手机号");
            return;
        }
        // Swapping the button for the countdown text stops a second request while one is counting.
        mSendCodeBtn.setVisibility(View.GONE);
        mSendCodeTimeView.setVisibility(View.VISIBLE);
        // Example: 60 is shown at once, and the delay of 0 makes the first tick run immediately
        // and show 59. The tick at about 59 seconds reaches 0 and stops the countdown.
        nLeftTime = 60;
        mSendCodeTimeView.setText("" + nLeftTime);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, so view updates and the counter
                // change are posted to the UI thread.
                RegisterActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nLeftTime--;
                        if (nLeftTime == 0) {
                            OnStopWaitCode();
                        } else {
                            mSendCodeTimeView.setText("" + nLeftTime);
                        }
                    }
                });
            }
        };
        mSendCodeTimer = new Timer();
        mSendCodeTimer.schedule(task, 0, 1000);

        Map<String, Object> Params = new HashMap<String, Object>();
        Params.put("mobile", strPhone);
        Params.put("event", "register");

        Type type1 = new TypeToken<HttpResult<Object>>() {
        }.getType();
        // The success handler does nothing, so the countdown keeps running. A code error shows the
        // server message and ends it, and any other error ends it without a message.
        MCHttp<Object> request = new MCHttp<Object>(null, HttpConstant.API_SMS_SEND, Params, "发送验证码", false, null) {

            @Override
            protected void _onSuccess(Object entity, String info, String msg, Object extra) {

            }

            @Override
            protected void _onCodeError(int code, String msg, String info, Object extra) {
                MessageTipUtils.info(msg);
                OnStopWaitCode();
            }

            @Override
            protected void _onError(int error, String msg, Object extra) {
                OnStopWaitCode();

            }
        };
        request.Post();
    }

    /**
     * Checks run in order (agreement, phone, code, password), and the first failure shows a toast
     * and returns before the loading dialog. The phone number is only checked for emptiness here.
     */
    private void RequestRegister() {
        if (!mUserAgementCheckBox.isChecked()) {
            MessageTipUtils.toast("请先阅读并同意协议");
            return;
        }
        final String strPhone = mPhoneEditView.getText().toString();
        if (strPhone.isEmpty()) {
            MessageTipUtils.toast("请输入手机号");
            return;
        }
        final String strCode = mCodeEditView.getText().toString();
        if (strCode.isEmpty()) {
            MessageTipUtils.toast("请输入验证码");
            return;
        }
        final String strPassword = mPasswordEditView.getText().toString();
        if (strPassword.isEmpty()) {
            MessageTipUtils.toast("请输入密码");
            return;
        }
        // Each of the three callbacks below dismisses this dialog.
        showLoadDialog();

        Map<String, Object> Params = new HashMap<String, Object>();
        Params.put("mobile", strPhone);
        Params.put("password", strPassword);
        Params.put("code", strCode);
        // The channel name and device model are sent with the form data.
        Params.put("qudao", AppUtils.getChannelName());
        Params.put("device", DeviceUtil.getDeviceModel());

        Type type1 = new TypeToken<HttpResult<LoginResultBean>>() {
        }.getType();
        MCHttp<LoginResultBean> request = new MCHttp<LoginResultBean>(type1, HttpConstant.API_REGISTER, Params, "注册", false, null) {

            @Override
            protected void _onSuccess(LoginResultBean entity, String info, String msg, Object extra) {
                dismissLoadDialog();
                MessageTipUtils.toast("注册成功");
                // User info is stored before MainActivity starts. The hintupdate extra is set to
                // true.
                DataUtils.setPersistentUserInfo(entity);
                Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                intent.putExtra("hintupdate", true);
                startActivity(intent);
                // Called after startActivity, so MainActivity has already been requested when all
                // activities are finished.
                ActivityFinishUtil.finishAllActivity();
            }

            @Override
            protected void _onCodeError(int code, String msg, String info, Object extra) {
                dismissLoadDialog();
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int error, String msg, Object extra) {
                dismissLoadDialog();
            }
        };
        request.Post();
    }

    /**
     * Only called after mSendCodeTimer has been assigned (from a tick or from the SMS callbacks),
     * so the timer is never null here.
     */
    private void OnStopWaitCode() {
        mSendCodeBtn.setVisibility(View.VISIBLE);
        mSendCodeTimeView.setVisibility(View.GONE);
        mSendCodeTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever requested; cancelling stops ticks that would
        // update views after destroy.
        if (mSendCodeTimer != null) {
            mSendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the cursor on touch-down and hides it on the Done action. Both listeners return false,
     * so the default focus, keyboard and editor-action handling still run.
     */
    private void setEditListener(final EditText editText) {
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    editText.setCursorVisible(true);
                }
                return false;
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editText.setCursorVisible(false);
                }
                return false;
            }
        });
        mEditList.add(editText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down is examined. If it falls outside every registered field, focus is
        // cleared and the soft keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isClickEditText = false;
            for (EditText v : mEditList) {
                if (ViewUtils.isEditTextArea(ev, v)) {
                    isClickEditText = true;
                    break;
                }
            }
            if (!isClickEditText) {
                View v = getCurrentFocus();
                if (null != v) {
                    v.clearFocus();
                }
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }
        // Always passed to super, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }
}
