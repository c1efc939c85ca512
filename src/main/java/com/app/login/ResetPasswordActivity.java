/*
 * Resets an account password by phone verification: the user enters a phone number, asks for an
 * SMS code, then submits the phone, the code and a new password. onClick routes the buttons by
 * view id. RequestSendCode checks the phone, starts a 60-tick countdown on a Timer and posts the
 * send request. OnStopWaitCode ends that countdown when it reaches zero or when the request fails.
 * RequestResetPwd posts the reset and closes the screen on success. The three text fields are
 * registered through setEditListener so that dispatchTouchEvent can hide the keyboard when a touch
 * lands outside all of them.
 */
package com.app.login;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.ActivityResetPasswordBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.blankj.utilcode.util.RegexUtils;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ResetPasswordActivity extends BaseFragmentActivity implements View.OnClickListener {

    private EditText mPhoneEditView;
    private EditText mPasswordEditView;
    private EditText mCodeEditView;

    private View mSendCodeBtn;
    private TextView mSendCodeTimeView;
    /**
     * Seconds left on the resend countdown; it is changed only on the UI thread, inside the timer
     * task's runOnUiThread block.
     */
    private int nLeftTime = 0;
    /**
     * Created on each send-code request that passes the phone checks, and cancelled by
     * OnStopWaitCode or onDestroy; it stays null until the first such request.
     */
    private Timer mSendCodeTimer;

    /**
     * Holds every field passed to setEditListener; dispatchTouchEvent tests each touch against
     * this list.
     */
    private List<EditText> mEditList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityResetPasswordBinding binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title bar views are part of the same inflated root, so they are bound from it rather
        // than inflated separately.
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(binding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);

        titleViewNoneBinding.back.setOnClickListener(this);
        titleViewNoneBinding.title.setText("重置密码");

        initView(binding);
    }

    protected void initView(ActivityResetPasswordBinding binding) {
        // The layout's click bindings call back into onClick, which dispatches by view id.
        binding.setClickListener(this);

        mPhoneEditView = binding.tvPhone;
        mPasswordEditView = binding.tvPassword;
        mCodeEditView = binding.tvCode;

        mSendCodeTimeView = binding.tvSendcodetime;
        mSendCodeBtn = binding.btnSendcode;

        setEditListener(mPhoneEditView);
        setEditListener(mPasswordEditView);
        setEditListener(mCodeEditView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.btn_sendcode) {
            RequestSendCode();
        } else if (id == R.id.btn_resetpwd) {
            RequestResetPwd();
        }
    }

    // 发送验证码
    private void RequestSendCode() {
        String phone = mPhoneEditView.getText().toString();
        if (phone.isEmpty()) {
            MessageTipUtils.toast("请输入手机号");
            return;
        }

        // Empty input is already caught above with its own message, so this check only ever sees a
        // non-empty string.
        if(!RegexUtils.isMobileSimple(phone)) {
            MessageTipUtils.toast("请输入正确的手机号");
            return;
        }

        // 倒计时
        mSendCodeBtn.setVisibility(View.GONE);
        mSendCodeTimeView.setVisibility(View.VISIBLE);
        // The button is hidden and the countdown text shown before the request is posted, so the
        // button can't be tapped again until OnStopWaitCode swaps them back.
        nLeftTime = 60;
        mSendCodeTimeView.setText("" + nLeftTime);

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so the count and the
                // views are updated on the UI thread instead.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nLeftTime--;
                        if(nLeftTime == 0) {
                            OnStopWaitCode();
                        }
                        else {
                            mSendCodeTimeView.setText("" + nLeftTime);
                        }
                    }
                });
            }
        };
        mSendCodeTimer = new Timer();
        // A delay of 0 makes the first tick run at once: the text shows 60, the first tick makes
        // it 59, and after 59 more one-second ticks nLeftTime reaches 0 and OnStopWaitCode
        // restores the button, about 59 seconds in all.
        mSendCodeTimer.schedule(task, 0, 1000);

        Map paramsMap = new HashMap<>();
        paramsMap.put("mobile", phone);
        paramsMap.put("event", "resetpwd");
        new TypeToken<HttpResult<Object>>() {}.getType();
        new MCHttp<Object>(null, HttpConstant.API_SMS_SEND, paramsMap, "发送验证码", false, null) {
            // Success does nothing here, so the countdown keeps running to zero before a new code
            // can be requested.
            @Override
            protected void _onSuccess(Object o, String msg, String warn, Object obj) {
            }

            // On a server error code the message is shown and the countdown stops at once so the
            // user can retry; _onError below does the same without showing anything.
            @Override
            protected void _onCodeError(final int code, final String msg, final String warn, Object obj) {
                MessageTipUtils.info(msg);

                OnStopWaitCode();
            }

            @Override
            protected void _onError(int exception_code, String error, Object obj) {
                OnStopWaitCode();
            }
        }.Post();
    }

    // 重置密码
    private void RequestResetPwd() {
        // Each field is only checked for emptiness, in the order phone, code, password; the first
        // empty one shows its prompt and stops the request.
        String phone = mPhoneEditView.getText().toString();
        if (phone.isEmpty()) {
            MessageTipUtils.toast("请输入手机号");
            return;
        }

        String code = mCodeEditView.getText().toString();
        if (code.isEmpty()) {
            MessageTipUtils.toast("请输入验证码");
            return;
        }

        String password = mPasswordEditView.getText().toString();
        if (password.isEmpty()) {
            MessageTipUtils.toast("请输入密码");
            return;
        }

        // The loading dialog opened here is dismissed in each of the three callbacks, whatever the
        // outcome.
        showLoadDialog();

        Map paramsMap = new HashMap<>();
        paramsMap.put("mobile", phone);
        paramsMap.put("password", password);
        paramsMap.put("code", code);
        new TypeToken<HttpResult<Object>>() {}.getType();
        new MCHttp<Object>(null, HttpConstant.API_RESET_PWD, paramsMap, "重置密码", false, null) {
            @Override
            protected void _onSuccess(Object o, String msg, String warn, Object obj) {
                dismissLoadDialog();
                MessageTipUtils.info("修改密码成功");
                finish();
            }

            @Override
            protected void _onCodeError(final int code, final String msg, final String warn, Object obj) {
                dismissLoadDialog();
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int exception_code, String error, Object obj) {
                dismissLoadDialog();
            }
        }.Post();
    }

    /**
     * Common end of the countdown, reached from the zero tick and from both failure callbacks of
     * the send request; every caller runs after RequestSendCode has created mSendCodeTimer.
     */
    private void OnStopWaitCode() {
        mSendCodeBtn.setVisibility(View.VISIBLE);
        mSendCodeTimeView.setVisibility(View.GONE);

        mSendCodeTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a send-code request got past the phone checks, hence the
        // null check; cancelling stops further ticks from touching the views of a finished
        // activity.
        if (mSendCodeTimer != null) {
            mSendCodeTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Makes the cursor appear when the field is touched and disappear when the keyboard's Done
     * action fires, then records the field for dispatchTouchEvent.
     */
    private void setEditListener(final EditText editText){
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    editText.setCursorVisible(true);
                }
                // Returning false lets the field handle the touch normally, so focus and cursor
                // placement still happen.
                return false;
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editText.setCursorVisible(false);
                }
                // Returning false leaves the default Done handling in place.
                return false;
            }
        });
        mEditList.add(editText);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a gesture is checked, so moves and lifts pass straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isInEditArea = false;
            for (EditText editText : mEditList) {
                if (ViewUtils.isEditTextArea(ev, editText)) {
                    isInEditArea = true;
                    break;
                }
            }
            // A tap outside every registered field drops the current focus and hides the soft
            // keyboard, using the window token of the decor view.
            if (!isInEditArea) {
                // 没点在输入框里
                View v = getCurrentFocus();
                if (v != null) {
                    v.clearFocus();
                }

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
            }
        }
        // The event is always passed on, so a button still receives the tap that hid the keyboard.
        return super.dispatchTouchEvent(ev);
    }
}
