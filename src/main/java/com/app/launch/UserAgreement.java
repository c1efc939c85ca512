/*
 * Full-screen consent dialog shown on first launch: it builds a message whose policy titles are
 * red, underline-free and tappable, each opening WebActivity through the owning activity. Both
 * buttons route through the dialog's own onClick, set as the binding's click listener. Closing
 * kills the process, while accepting calls the listener given to setClickListener and then
 * dismisses. setClickListener must be called before the OK button can be pressed.
 */
package com.app.launch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.DialogUseragreementBinding;
import com.app.web.WebActivity;
import com.lib.view.LinkMovementClickMethod;

/**
 * 用户协议
 */
public class UserAgreement extends Dialog implements View.OnClickListener
{
    /**
     * Receives the OK click with a null View, so it must not read its argument.
     */
    private View.OnClickListener clickListener;

    /**
     * The activity is stored as owner because ShowWebView starts WebActivity from
     * getOwnerActivity().
     */
    public UserAgreement(Activity a)
    {
        super(a, R.style.MillionDialogStyle);
        this.setOwnerActivity(a);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DialogUseragreementBinding binding = DialogUseragreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Forces the dialog window to fill the screen in both directions.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        initView(binding);
    }

    /**
     * Each policy title gets two spans over its whole length: a ClickableSpan that opens its page
     * and a red ForegroundColorSpan. Each end index is the title's character count including the
     * two corner brackets, e.g. four characters plus two brackets gives 6.
     */
    protected void initView(DialogUseragreementBinding binding) {
        binding.setClickListener(this);
        //用户协议
        SpannableString agreement = new SpannableString("《服务协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("服务协议", "http://api.app.example/user_agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link paint takes the paint's link color and drops the underline.
                ds.setColor(ds.linkColor);// 设置链接颜色
                ds.setUnderlineText(false);// 是否显示下划线
            }
        };
        agreement.setSpan(clickableSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        SpannableString privacy = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("隐私政策", "http://api.app.example/privacy_policy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);// 设置链接颜色
                ds.setUnderlineText(false);// 是否显示下划线
            }
        };
        privacy.setSpan(clickableSpan2, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //百度地图隐私政策
        SpannableString baiduMapPrivacy = new SpannableString("《百度地图隐私政策》");
        ClickableSpan baiduMapPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("百度地图隐私政策", "https://lbsyun.baidu.com/index.php?title=openprivacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);// 设置链接颜色
                ds.setUnderlineText(false);// 是否显示下划线
            }
        };
        // End 10 is eight title characters plus two brackets.
        baiduMapPrivacy.setSpan(baiduMapPrivacySpan, 0, 10, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        baiduMapPrivacy.setSpan(new ForegroundColorSpan(Color.RED), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //微信隐私政策
        SpannableString weixinLoginPrivacy = new SpannableString("《微信隐私政策》");
        ClickableSpan weixinLoginPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("微信隐私政策", "https://support.weixin.qq.com/cgi-bin/mmsupportacctnodeweb-bin/pages/RYiYJkLOrQwu0nb8");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);// 设置链接颜色
                ds.setUnderlineText(false);// 是否显示下划线
            }
        };
        // End 8 is six title characters plus two brackets.
        weixinLoginPrivacy.setSpan(weixinLoginPrivacySpan, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        weixinLoginPrivacy.setSpan(new ForegroundColorSpan(Color.RED), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //QQ隐私政策
        SpannableString qqLoginPrivacy = new SpannableString("《QQ隐私政策》");
        ClickableSpan qqLoginPrivacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("QQ隐私政策", "https://wiki.connect.qq.com/qq互联sdk隐私保护声明");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);// 设置链接颜色
                ds.setUnderlineText(false);// 是否显示下划线
            }
        };
        // End 8 is two Latin letters, four characters and two brackets.
        qqLoginPrivacy.setSpan(qqLoginPrivacySpan, 0, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        qqLoginPrivacy.setSpan(new ForegroundColorSpan(Color.RED), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //bugly隐私政策
        SpannableString bugly = new SpannableString("《Bugly隐私政策》");
        ClickableSpan bugly_span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("Bugly隐私政策", "https://privacy.qq.com/document/preview/fc748b3d96224fdb825ea79e132c1a56");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);// 设置链接颜色
                ds.setUnderlineText(false);// 是否显示下划线
            }
        };
        // End 11 is five Latin letters, four characters and two brackets.
        bugly.setSpan(bugly_span, 0, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bugly.setSpan(new ForegroundColorSpan(Color.RED), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //支付宝隐私政策
        SpannableString alipay = new SpannableString("《支付宝隐私政策》");
        ClickableSpan alipay_span = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("支付宝隐私政策", "https://render.alipay.com/p/yuyan/180020010001196791/preview.html?agreementId=AG00000132");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);// 设置链接颜色
                ds.setUnderlineText(false);// 是否显示下划线
            }
        };
        // End 9 is seven title characters plus two brackets.
        alipay.setSpan(alipay_span, 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        alipay.setSpan(new ForegroundColorSpan(Color.RED), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView msg = binding.tvMsg;
        // The plain text is set first and the spanned titles are appended after it, so their spans
        // stay in the TextView's text.
        msg.setText("请您务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向您提供商品展示、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。您可在“设置”中查看、变更、删除个人信息并管理您的授权。\n您可阅读");
        msg.append(agreement);
        msg.append("和");
        msg.append(privacy);
        msg.append("了解详细信息。如您同意，请点击“同意”开始接受我们的服务。");
        // A movement method is needed for ClickableSpans to receive taps in a TextView.
        msg.setMovementMethod(LinkMovementClickMethod.getInstance());
        // Highlight color 0 is fully transparent, so a tapped link shows no selection background.
        msg.setHighlightColor(0);
    }

    @Override
    public void onClick(View v) {
        // Declining ends the app: the process is killed, so the launch chain never continues.
        if (v.getId() == R.id.btn_close) {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else if (v.getId() == R.id.btn_ok) {
            // The listener runs before dismiss, so LaunchActivity records consent and starts the
            // version check while the dialog is still showing.
            clickListener.onClick(null);
            dismiss();
        }
    }

    /**
     * Uses the owner activity as the context and passes title and url as extras for WebActivity.
     */
    private void ShowWebView(String title, String url) {
        Intent intent = new Intent(getOwnerActivity(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        getOwnerActivity().startActivity(intent);
    }

    /**
     * Must be set before the OK button is clicked.
     */
    public void setClickListener(View.OnClickListener click) {
        this.clickListener = click;
    }
}
