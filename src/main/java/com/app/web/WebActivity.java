/*
 * Shows a web page named by the intent extras "title" and "url", under a title bar whose back
 * button finishes the activity. The title bar views are bound from the page's own root, and the
 * WebView settings and client are applied before the URL is loaded.
 */
package com.app.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.app.databinding.ActivityWebBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;

/**
 * 网页：extras "title" 为标题，"url" 为要打开的地址
 */
public class WebActivity extends BaseFragmentActivity {

    ActivityWebBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Binds the title bar views that are already inside the inflated page root, rather than
        // inflating a second title bar.
        TitleViewNoneBinding titleViewBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewBinding.tou);
        titleViewBinding.title.setText(getIntent().getStringExtra("title"));
        titleViewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These settings are applied before loadUrl, so they are in effect for the first page
        // load.
        WebSettings s = mBinding.webview.getSettings();
        // JavaScript is on, and the wide viewport lets a page use its own viewport width instead
        // of the screen width.
        s.setJavaScriptEnabled(true);
        s.setUseWideViewPort(true);
        s.setLoadsImagesAutomatically(true);
        // 页面内的链接在本页打开
        mBinding.webview.setWebViewClient(new WebViewClient());
        // The URL comes from the same intent that supplied the title, so both extras must be set
        // by the launching code.
        mBinding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
