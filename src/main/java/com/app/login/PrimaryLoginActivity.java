/*
 * Runs the first login screen, where the user can sign in with WeChat or switch to the full login
 * screen, and only once the agreement checkbox is ticked. onCreate inflates the binding and stores
 * it before init() uses it. init wires both buttons, builds the agreement sentence with two
 * clickable links that open WebActivity, and shows an update dialog when the server reports a
 * newer version code. An unticked box routes the WeChat tap through LoginAgreementDialog, which
 * ticks the box and then resumes the same request. Back must be pressed twice within two seconds
 * to end the process.
 */
package com.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.PrimaryLoginActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.update.UpdateHintDialog;
import com.app.web.WebActivity;
import com.data.utils.DataUtils;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.AppUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.lib.view.LinkMovementClickMethod;

import java.util.ArrayList;
import java.util.List;

public class PrimaryLoginActivity extends BaseFragmentActivity {
    private static final String TAG = "PrimaryLoginActivity";

    /**
     * Gates every login request; it is also ticked from code when the agreement dialog is
     * confirmed.
     */
    private CheckBox mUserAgementCheckBox;

    private List<EditText> mEditList = new ArrayList<>();
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always show
     * the toast.
     */
    private long exitTime = 0L;
    private PrimaryLoginActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrimaryLoginActivityBinding viewbinding = PrimaryLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(viewbinding.getRoot());
        // Must be assigned before init(), which reads mBinding.
        mBinding = viewbinding;

        mUserAgementCheckBox = viewbinding.useragementstate;
        init();
    }

    private void init() {
        mBinding.btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mUserAgementCheckBox.isChecked()) {
                    // The button id tells the dialog which request to resume after it ticks the
                    // box.
                    showAgreementDialog(R.id.btn_weixin);
                } else {
                    RequestWXLogon();
                }
            }
        });
        mBinding.btnOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                // Finishing here keeps this screen off the back stack once the other login screen
                // opens.
                finish();
            }
        });

        ShowAgreement(this.mBinding);

        int nCurLocalVersion = AppUtils.getVersionCode();
        int nCurServerVersion = DataUtils.getAppServerVersionInfo().getVersionCode();
        // Example: local code 12 and server code 13 shows the dialog; equal or lower codes show
        // nothing.
        if (nCurServerVersion > nCurLocalVersion) {
            UpdateHintDialog dlg = new UpdateHintDialog(this);
            dlg.show();
        }

        mBinding.tvTest.setVisibility(View.GONE);
    }

    /**
     * Builds a fixed prefix followed by the two linked titles separated by a list comma, then
     * makes the spans clickable.
     */
    protected void ShowAgreement(final PrimaryLoginActivityBinding viewbinding) {
        SpannableString spanStr1 = new SpannableString("《服务协议》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("服务协议", "http://api.service.example/user_agreement");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Uses the paint's link colour and removes the default underline.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };
        // The range 0 to 6 covers the whole six-character title, brackets included.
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

        // ClickableSpan only receives taps when the TextView has a movement method set.
        mTvMsg.setMovementMethod(LinkMovementClickMethod.getInstance());
        // A transparent highlight stops a coloured box flashing behind a tapped link.
        mTvMsg.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    private void ShowWebView(String title, String url) {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    void RequestQuickLogon() {
        if (!mUserAgementCheckBox.isChecked()) {
            MessageTipUtils.toast("请先阅读并同意协议");
            return;
        }
    }

    /**
     * The check is repeated because the dialog path also calls this method; LoginCallBack receives
     * this activity.
     */
    void RequestWXLogon() {
        if (!mUserAgementCheckBox.isChecked()) {
            MessageTipUtils.toast("请先阅读并同意协议");
            return;
        }
        WXHelper.Login(new LoginCallBack(this));

    }

    void showAgreementDialog(final int nBtnID) {
        LoginAgreementDialog dlg = new LoginAgreementDialog(this);
        dlg.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticking the box first lets the resumed request pass its own agreement check.
                mUserAgementCheckBox.setChecked(true);
                if (nBtnID == R.id.btn_quick_logon) {
                    RequestQuickLogon();
                } else if (nBtnID == R.id.btn_weixin) {
                    RequestWXLogon();
                }
            }
        });
        dlg.show();
    }

    @Override
    public void onBackPressed() {
        // Example: presses at 10000 and 11500 ms differ by 1500, so the app exits; presses at
        // 10000 and 12500 differ by 2500, so the toast shows again and the time resets.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ViewUtils.showToast("再按一次退出程序！");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // The process is killed after finishing the activity, and System.exit follows.
            android.os.Process.killProcess(android.os.Process.myPid());    //获取PID
            System.exit(0);
        }
    }

}
