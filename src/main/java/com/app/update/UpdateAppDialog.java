/*
 * Downloads the update package and hands it to the installer. The download goes to one fixed file
 * and shows progress while it runs. The constructor fixes the target file. onCreate inflates the
 * layout and calls initView, which reads the server version info and starts the download at once,
 * or dismisses with a toast when no download URL is set. The xUtils progress callback then updates
 * the percentage, speed label and bar. On success it installs the file and closes. On error it
 * closes with a toast.
 */
package com.app.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.R;
import com.app.databinding.DialogUpdateAppBinding;
import com.data.bean.AppVersionInfoBean;
import com.data.utils.DataUtils;
import com.lib.utils.AppUtils;
import com.lib.utils.FileUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UpdateAppDialog extends Dialog {
    private Context context;
    ProgressBar progressBar;
    private File mApkFile;
    TextView tvProgress;
    TextView tvSpeed;

    public UpdateAppDialog(Context context) {
        super(context, R.style.MillionDialogStyle);
        this.context = context;

        // The target is always the same name in the download directory. Any earlier file at that
        // path is deleted first. delete's result is ignored, so a missing file causes no problem.
        mApkFile = new File(FileUtils.getDownloadDir().getAbsolutePath(), "updateapp.apk");
        mApkFile.delete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        DialogUpdateAppBinding binding = DialogUpdateAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView(binding);
    }

    private void initView(DialogUpdateAppBinding binding) {
        tvProgress = binding.tvProgress;
        progressBar = binding.progressbar;
        tvSpeed = binding.tvSpeed;

        AppVersionInfoBean appVersionInfoBean = DataUtils.getAppServerVersionInfo();
        // Starts the speed label at zero against the total package size before any bytes arrive.
        tvSpeed.setText("0M" + "/" + appVersionInfoBean.getPackageSize());
        if (!TextUtils.isEmpty(appVersionInfoBean.getDownloadUrl())) {
            startDown(appVersionInfoBean);
        } else {
            dismiss();
            ViewUtils.showToast("下载链接为空，更新失败！");
        }
    }

    protected void startDown(AppVersionInfoBean versionInfoBean) {
        RequestParams params = new RequestParams(versionInfoBean.getDownloadUrl());
        params.setAutoResume(true);
        // Auto-rename is off so the file stays at mApkFile's path, which is the file onSuccess
        // installs.
        params.setAutoRename(false);
        params.setCancelFast(true);
        params.setSaveFilePath(mApkFile.getAbsolutePath());

        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(File result) {
                // Installs mApkFile rather than the callback's result. With auto-rename off, both
                // name the same path.
                AppUtils.installApp(mApkFile);
                tvSpeed.setText("0kb/s");
                dismiss();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismiss();
                ViewUtils.showToast("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onWaiting() {
                // While the request waits in the queue, the speed label and the bar are reset to
                // zero.
                tvSpeed.setText("0kb/s" + versionInfoBean.getPackageSize());
                progressBar.setProgress(0);
            }

            @Override
            public void onStarted() {

            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                // Converts bytes to a percentage, rounded to the nearest whole number by adding
                // 0.5 before truncating. For example, current 3 and total 8 give 37.5 + 0.5 =
                // 38.0, which shows 38%. Current 1 and total 8 give 12.5 + 0.5 = 13.0, which shows
                // 13%.
                int iCurrProgress = (int) (current * 100.0f / total + 0.5f);

                String updateAppSpeed = Utils.getUpdateAppSpeed(current);

                Utils.getFormatSize(current, total);
                // The speed text is built from the bytes received so far and shown against the
                // total package size.
                tvSpeed.setText(updateAppSpeed + "/" + versionInfoBean.getPackageSize());
                tvProgress.setText(iCurrProgress + "%");
                progressBar.setProgress(iCurrProgress);
           }
        });

    }
}
