/*
 * Builds the settings screen: a title bar with a back button, a formatted fixed timestamp, the
 * installed version name and, only when the cached server version code is higher than the
 * installed one, the newest version name. A single onClick dispatches on view id to close the
 * screen, log out, open policy pages in WebActivity or ask the server for version info. The
 * version check opens the loading dialog before the request, and each of its callbacks closes it.
 * On success the response replaces the cached server version info before the comparison, so later
 * visits to this screen read the new value.
 */
package com.app.personalcenter.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.ActivitySettingBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.login.PrimaryLoginActivity;
import com.app.update.UpdateHintDialog;
import com.app.web.WebActivity;
import com.data.bean.AppVersionInfoBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.AppUtils;
import com.lib.utils.MessageTipUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseFragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivitySettingBinding binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title bar views sit inside this activity's layout, so the same root is bound a
        // second time to reach back, title and tou.
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(binding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.back.setOnClickListener(this);
        titleViewNoneBinding.title.setText("设置");

        initView(binding);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    protected void initView(ActivitySettingBinding binding) {
        // Hands this activity to the layout binding as its click listener, so clicks on the wired
        // views end up in onClick below.
        binding.setClickListener(this);

        // A fixed constant, not the current time, formatted in the device's default time zone.
        long timestamp = 1713406295700L;
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = sdf.format(date);
        binding.builddate.setText( formattedDate);

        String appVersionName= AppUtils.getVersionName();
        // Release builds trim the name to its first three dot-separated numbers, e.g. 1.2.3-beta4
        // becomes 1.2.3; debug builds show it unchanged, and a name without three numeric parts
        // matches nothing and stays as it is.
        if(!AppUtils.isDebug()){
            appVersionName = appVersionName.replaceAll("(\\d+\\.\\d+\\.\\d+).*", "$1");
        }
        binding.tvAppCurrentVersion.setText( "当前版本："+appVersionName);

        TextView tvAppServerVersion = binding.tvAppServerVersion;
        // Reads the server version cached by an earlier check; e.g. server code 12 against
        // installed 11 shows the label, while equal codes hide it.
        int AppServerVersionCode = Integer.valueOf(DataUtils.getAppServerVersionInfo().getVersionCode());
        if ( AppServerVersionCode > AppUtils.getVersionCode()) {
            tvAppServerVersion.setText("最新版本：" + DataUtils.getAppServerVersionInfo().getVersionName());
        } else {
            tvAppServerVersion.setVisibility(View.GONE);
        }

        DataUtils.getUserInfo();
        binding.account.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.logout) {
            // Logout clears the stored user info and the home module's cached data, then starts
            // the login screen before finishAllActivity is called.
            DataUtils.deletePersistentUserInfo();
            com.app.shouye.DataUtils.ReSetData();
            Intent intent = new Intent(this, PrimaryLoginActivity.class);
            startActivity(intent);
            ActivityFinishUtil.finishAllActivity();
        } else if (id == R.id.privacypolicy) {
            ShowWebView("隐私政策","http://api.app.example/privacy_policy");
        } else if (id == R.id.useragreement) {
            ShowWebView("用户协议","http://api.app.example/user_agreement");
        } else if (id == R.id.deleteaccount) {
            ShowWebView("账号注销","http://api.app.example/log_off_desc");
        } else if (id == R.id.app_version) {
            // This loading dialog is dismissed in every one of checkVersion's callbacks.
            showLoadDialog();
            checkVersion();
        }
    }

    /**
     * Passes the page title and address to WebActivity as the "title" and "url" extras.
     */
    private void ShowWebView(String title, String url){
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void checkVersion() {
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<AppVersionInfoBean> so the response can be parsed into the nested bean.
        Type type = new TypeToken<HttpResult<AppVersionInfoBean>>() {
        }.getType();

        // Sends the platform name and this build's channel name.
        Map<String, String> params = new HashMap<String, String>();
        params.put("system", "android");
        params.put("qudao", AppUtils.getChannelName());

        MCHttp<AppVersionInfoBean> http = new MCHttp<AppVersionInfoBean>(type, HttpConstant.API_VERSION_CHECK, params, "版本信息",false, null) {
            @Override
            protected void _onSuccess(AppVersionInfoBean data, String msg, String url, Object tag) {
                //保存版本信息
                DataUtils.setAppServerVersionInfo(data);
                SettingActivity.this.dismissLoadDialog();

                // Compares against the info just stored: a newer server code opens the update
                // dialog, otherwise a tip says the app is already current.
                if (DataUtils.getAppServerVersionInfo().getVersionCode() > AppUtils.getVersionCode()) {
                    UpdateHintDialog dialog = new UpdateHintDialog(SettingActivity.this);
                    dialog.show();
                } else {
                    MessageTipUtils.info("已经是最新版本了~");
                }
            }

            @Override
            protected void _onError(int code, String msg, Object tag) {
                // Request failures only close the dialog, with no message; server error codes
                // below also show the server's message.
                SettingActivity.this.dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int code, String msg, String url, Object tag) {
                SettingActivity.this.dismissLoadDialog();
                MessageTipUtils.info(msg);
            }
        };
        http.Get();
    }

}
