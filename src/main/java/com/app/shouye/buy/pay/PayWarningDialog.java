/*
 * Full-screen dialog that shows a rules page in a WebView with two buttons, forwarding each tap to
 * a PayWarningClickListener. The caller must set the listener before the buttons can be tapped,
 * because both click handlers call it directly. dismiss also cancels and drops any countdown timer
 * the dialog holds.
 */
package com.app.shouye.buy.pay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.R;
import com.app.databinding.ADialogPaywarningBinding;
import com.app.shouye.base.MyAppCompatDialog;
import com.app.shouye.huodong.CountDownTimerManager;

public class PayWarningDialog extends MyAppCompatDialog
{
    private ADialogPaywarningBinding m_Binding;

    private CountDownTimerManager m_CountDownTime=null;

    /**
     * Countdown length in seconds; ShowbyTime replaces it before showing.
     */
    private int m_CountdownTimeNum=10;// 默认10s

    private PayWarningClickListener mPayWarningClickListener;

    public PayWarningDialog(Activity context)
    {
        super(context,R.style.PayWarningDialogStyle);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();

        // Cancelled after the base dismiss so a running countdown cannot outlive the dialog.
        if (m_CountDownTime!=null)
        {
            m_CountDownTime.cancel();
            m_CountDownTime=null;
        }
    }

    /**
     * 指定倒计时时间
     * @param m_CountdownTimeNum 秒
     */
    public void ShowbyTime(int m_CountdownTimeNum)
    {
        this.m_CountdownTimeNum=m_CountdownTimeNum;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        m_Binding=ADialogPaywarningBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        getWindow().setLayout(-1,-1);

        //监听同意
        m_Binding.btnTongyi.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Throws if setPayWarningClickListener was never called.
                mPayWarningClickListener.onTongyiClick();
            }
        });
        //监听不同意
        m_Binding.btnButongyi.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mPayWarningClickListener.onBuTongyiClick();
            }
        });

        //创建webview
        WebView m_webview=m_Binding.webview;
        // Pages are decoded as GBK when they declare no encoding, and JavaScript is allowed to
        // run.
        WebSettings s = m_webview.getSettings();
        //设置可以支持缩放
        s.setSupportZoom(true);
        //扩大比例的缩放
        s.setUseWideViewPort(true);
        //设置编码格式
        s.setDefaultTextEncodingName("GBK");
        //图片自动加载
        s.setLoadsImagesAutomatically(true);

        //设置WebView属性，能够执行javascript脚本
        s.setJavaScriptEnabled(true);
        //设置客户端
        m_webview.setWebViewClient(new MyWebViewClient());//设置Web视图
        //加载界面
        m_webview.loadUrl("https://api.shop.example/activity_rule");
    }

    public void setPayWarningClickListener(PayWarningClickListener payWarningClickListener)
    {
        mPayWarningClickListener=payWarningClickListener;
    }

    public interface PayWarningClickListener
    {
        void onTongyiClick();

        void onBuTongyiClick();
    }

    //Web视图
    private class MyWebViewClient extends WebViewClient
    {
        // 返回true，拦截页面内的跳转，不再加载新地址
        @Override
        public boolean shouldOverrideUrlLoading(WebView view,WebResourceRequest request)
        {
            // Only navigation that the page itself starts is blocked; the first loadUrl call is
            // not routed through this method.
            return true;
        }

        @Override
        public void onPageFinished(WebView view,String url)
        {
            super.onPageFinished(view,url);
        }
    }
}
