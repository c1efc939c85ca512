/*
 * Shows a full-window agreement prompt whose text has clickable service-agreement and
 * privacy-policy links; these open WebActivity through the owning activity. Both buttons go
 * through onClick. Cancel just dismisses the dialog. OK calls the listener given via
 * setClickListener and then dismisses, and LoginActivity uses this to tick its checkbox and resume
 * the pending login.
 */
package com.app.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.DialogUseragreementBinding;
import com.app.web.WebActivity;
import com.lib.view.LinkMovementClickMethod;

//用户协议框
public class LoginAgreementDialog extends Dialog implements View.OnClickListener{
    private View.OnClickListener clickListener;
    /**
     * Takes an Activity rather than a plain Context and records it as owner, so ShowWebView can
     * start activities from it.
     */
    public LoginAgreementDialog(Activity context) {
        super(context, R.style.MillionDialogStyle);
        setOwnerActivity(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUseragreementBinding binding = DialogUseragreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stretches the window to fill the screen in both directions instead of using the dialog's
        // default size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        binding.btnClose.setText("取消");
        initView(binding);
    }

    protected void initView(DialogUseragreementBinding binding) {
        // Both buttons route to this class's onClick and are told apart by id.
        binding.setClickListener(this);
        //显示用户协议
        SpannableString ss = new SpannableString("《服务协议》");//要显示的内容
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ShowWebView("服务协议", "http://api.service.example/user_agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        }, 0,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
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
        }, 0,6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(Color.RED), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvMsg=binding.tvMsg;
        tvMsg.setText("请您务必审慎阅读、充分理解");
        tvMsg.append(ss);
        tvMsg.append("和");
        tvMsg.append(ss2);
        tvMsg.append("各项条款。如您同意，请点击“同意”开始接受我们的服务。");
        // Without a movement method, the TextView would not pass taps to the two ClickableSpans.
        tvMsg.setMovementMethod(LinkMovementClickMethod. getInstance());
        tvMsg.setHighlightColor(Color.TRANSPARENT); //设置高亮色透明
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_close) {
            dismiss();
        }else if (id == R.id.btn_ok) {
            // setClickListener must be called before OK is tapped, because the listener is called
            // without a null check. It receives null as its view and runs before dismiss.
            clickListener.onClick(null);
            dismiss();
        }
    }

    private void ShowWebView(String title,String url){
        Intent intent = new Intent(getOwnerActivity(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        getOwnerActivity().startActivity(intent);
    }

    public void setClickListener(View.OnClickListener l) {
        clickListener = l;
    }
}
