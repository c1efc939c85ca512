/*
 * Tells the user a new version exists and starts the update the user chooses. The dialog shows the
 * version name, the update notes and the size from the server version info. The close button is
 * hidden when the update is forced. OK first tries an app market in non-debug builds when the
 * server enables markets; opening one leaves this dialog up without notifying the listener.
 * Otherwise it needs a download URL: without one it reports false, dismisses and shows a toast.
 * With one it reports true, dismisses and opens the non-cancelable download dialog. Close reports
 * false and dismisses.
 */
package com.app.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.app.R;
import com.app.databinding.DialogUpdateHintBinding;
import com.data.bean.AppVersionInfoBean;
import com.data.utils.DataUtils;
import com.lib.utils.AppUtils;
import com.lib.utils.MarketTools;
import com.lib.utils.ViewUtils;

public class UpdateHintDialog extends Dialog implements View.OnClickListener {
    private Context context;

    public UpdateHintDialog(Context context) {
        super(context, R.style.MillionDialogStyle);
        this.context = context;

        // Back and outside taps cannot dismiss the dialog, so only the buttons can close it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        DialogUpdateHintBinding binding = DialogUpdateHintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView(binding);
    }

    protected void initView(DialogUpdateHintBinding binding) {
        // The data-bound layout sends button clicks to onClick, which tells them apart by view id.
        binding.setClickListener(this);
        AppVersionInfoBean appVersionInfoBean = DataUtils.getAppServerVersionInfo();

        binding.tvVersoin.setText("发现新版本（" + appVersionInfoBean.getVersionName() + "）");
        binding.tvMsg.setText(appVersionInfoBean.getUpdateContent());

        binding.tvSize.setText("更新大小：" + appVersionInfoBean.getPackageSize());

        // A forced update hides close, so OK becomes the only way out of the dialog.
        binding.btnClose.setVisibility(appVersionInfoBean.isForceUpdate()? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Declining reports false to the listener before the dialog is dismissed.
        if (id == R.id.btn_close) {
            if (stateListener != null) {
                stateListener.onUpdateResult(false);
            }
            dismiss();
        } else if (id == R.id.btn_ok) {
            AppVersionInfoBean appVersionInfoBean = DataUtils.getAppServerVersionInfo();
            // Try the channel's own app market first, then any market, before downloading directly
            if (!AppUtils.isDebug() && appVersionInfoBean.isEnableMarket()) {
                // The channel name selects one market package to try. A branch returns only when
                // that market actually opens. If it fails, or the channel matches no branch,
                // control falls through to the generic market attempt below.
                if (AppUtils.getChannelName().equals("huawei")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.huawei.appmarket"))
                        return;
                } else if (AppUtils.getChannelName().equals("honor")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.hihonor.appmarket"))
                        return;
                } else if (AppUtils.getChannelName().equals("xiaomi")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.xiaomi.market"))
                        return;
                } else if (AppUtils.getChannelName().equals("oppo")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.oppo.market"))
                        return;
                } else if (AppUtils.getChannelName().equals("vivo")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.bbk.appstore"))
                        return;
                } else if (AppUtils.getChannelName().equals("meizu")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.meizu.mstore"))
                        return;
                } else if (AppUtils.getChannelName().equals("samsung")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.sec.android.app.samsungapps"))
                        return;
                } else if (AppUtils.getChannelName().equals("lianxiang")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.lenovo.leos.appstore"))
                        return;
                } else if (AppUtils.getChannelName().equals("tencent")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.tencent.android.qqdownloader"))
                        return;
                } else if (AppUtils.getChannelName().equals("baidu")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.baidu.appsearch"))
                        return;
                } else if (AppUtils.getChannelName().equals("q360")) {
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.qihoo.appstore"))
                        return;
                } else if (AppUtils.getChannelName().equals("aliapp")) {
                    // This channel tries two market packages in order and moves to the second only
                    // if the first does not open.
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.pp.assistant"))
                        return;
                    if (MarketTools.getInstance().startMarketWithMarket(context, "com.wandoujia.phoenix2"))
                        return;
                }

                // A market that opens here ends the click without dismissing the dialog or calling
                // the listener.
                if (MarketTools.getInstance().startMarket(context)) {
                    return;
                }
            }

            // Direct download is the fallback when no market opened, or when markets were skipped
            // because of a debug build or a server setting. It cannot go ahead without a URL.
            if (appVersionInfoBean == null || TextUtils.isEmpty(appVersionInfoBean.getDownloadUrl())) {
                if (stateListener != null) {
                    stateListener.onUpdateResult(false);
                }
                dismiss();
                ViewUtils.showToast("下载链接为空，更新失败！");
                return;
            }

            // True is reported before the download dialog appears, so it means the download was
            // started, not that it finished.
            if (stateListener != null) {
                stateListener.onUpdateResult(true);
            }
            dismiss();

            // The download dialog reads the version info again itself and is made non-cancelable
            // so the download cannot be dismissed part way.
            UpdateAppDialog updateAppDialog = new UpdateAppDialog(context);
            updateAppDialog.setCancelable(false);
            updateAppDialog.show();
        }
    }

    /**
     * Optional listener. While it is null, results are simply not reported.
     */
    private OnUpdateListener stateListener = null;
    public void setStateListener(OnUpdateListener listener) {
        stateListener = listener;
    }

    /**
     * Receives false when the user closes the dialog or no URL exists, and true when the direct
     * download starts.
     */
    public interface OnUpdateListener {
        void onUpdateResult(boolean bSuccess);
    }
}
