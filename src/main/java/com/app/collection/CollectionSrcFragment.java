/*
 * Looks up the traceability record for a collection code, which is typed in or read from a QR or
 * Data Matrix scan, and shows it with the code's paged trade-code change history. A search reads
 * the edit box into mCode. loadSrcInfo fetches the item details and builds mSrcInfo, and on
 * success loadTradeCodeLog(true) fetches the first history page. Load-more in the refresh layout
 * requests later pages, and each one appends to mTradeCodeLog, which is shown after mSrcInfo. The
 * static mTraceSourceCode lets other code preset a code that initView searches once and then
 * clears. Scanning checks permissions first and explains them in a dialog before asking for them.
 */
package com.app.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.R;
import com.app.databinding.CollectionSrcFragmentBinding;
import com.app.fragment.BaseFragment;
import com.app.view.PermissionPromptDialog;
import com.bumptech.glide.Glide;
import com.data.bean.collection.CollectionSrcCodeListBean;
import com.data.bean.collection.CollectionSrcInfoBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ScanUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

/**
 * 藏品溯源
 */
public class CollectionSrcFragment extends BaseFragment {

    /**
     * Set in onCreateView; every listener and network callback below reads views through it.
     */
    CollectionSrcFragmentBinding mBinding;
    /**
     * Passed to ScanUtils.startScan; scan results come back through launcher, whose callback does
     * not look at this value.
     */
    final int REQUEST_CODE_SCAN_ONE = 0X22;
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started.
     */
    ActivityResultLauncher<Intent> launcher = null;
    /**
     * The code of the last search; both requests send it, and the password dialogs receive it. It
     * is null before any search.
     */
    String mCode;
    /**
     * Sent as the trade_code parameter of each history request.
     */
    String mTradeCode;
    /**
     * Built by loadSrcInfo. While it is empty, loadTradeCodeLog leaves the result text alone.
     */
    String mSrcInfo = "";
    /**
     * Holds a header line plus one line per history row received so far.
     */
    String mTradeCodeLog = "";
    /**
     * Counts the history rows appended so far; it is compared with the server's total to decide
     * whether more pages exist.
     */
    int mLogCount = 0;
    /**
     * Static so that it outlives fragment instances; it is consumed once by initView and then
     * reset.
     */
    public static String mTraceSourceCode = "";
    /**
     * A 1-based history page index. Load-more increments it before the request, and a failed
     * load-more rolls it back.
     */
    int mPageNumber = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback fires for any finished scan activity, and it only acts when the result
        // carries an HmsScan under "SCAN_RESULT".
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (data != null) {
                    HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                    if (obj != null) {
                        String url = obj.getOriginalValue();
                        // Keeps the text after the last slash, so "a/b/ABC123" gives "ABC123".
                        // With no slash, lastIndexOf returns -1 and substring(0) keeps the whole
                        // value.
                        String code = url.substring(url.lastIndexOf("/") + 1);
                        mBinding.editCode.setText(code);
                        onSearch();
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CollectionSrcFragmentBinding.inflate(inflater, container, false);

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. finishLoadMore runs at once, so the footer stops before
                // the response, and the loading dialog covers the wait.
                loadTradeCodeLog(false);
                refreshLayout.finishLoadMore();
            }
        });
        // Pull-to-refresh is never used. Load-more stays off until a history page reports that
        // more rows exist.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] permissions = ScanUtils.getPermissions();
                boolean ret = PermissionsUtil.hasPermission(requireContext(), permissions);

                // Without every scan permission, an explanation dialog comes first. Only its OK
                // button goes on to the system request; Cancel does nothing.
                if (!ret) {
                    MessageDialog dlg = MessageDialog.show("权限申请说明",
                            "便于您使用该功能拍摄二维码、扫一扫，需要申请您的存储(含相册）读取权限、摄像头权限，如您拒绝开启，将无法使用该功能",
                            "确认",
                            "取消");
                    dlg.setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            // 这里开始申请
                            requestPermission(permissions);
                            // Returning false lets the dialog close after the click.
                            return false;
                        }
                    });
                } else {
                    scan();
                }
            }
        });

        mBinding.editCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch();
                }
                // Returning false leaves the editor action to the system's default handling as
                // well.
                return false;
            }
        });
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearch();
            }
        });
        mBinding.btnVerifyPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the code of the last search, or null if nothing has been
                // searched yet.
                CollectionSrcVerifyPwdDialog dlg = new CollectionSrcVerifyPwdDialog(getContext(), mCode);
                dlg.setSuccessListener(new CollectionSrcVerifyPwdDialog.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                    }
                });
                dlg.show();
            }
        });
        mBinding.btnModifyPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectionSrcModifyPwdDialog dlg = new CollectionSrcModifyPwdDialog(getContext(), mCode);
                dlg.setSuccessListener(new CollectionSrcModifyPwdDialog.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        // After a successful change, the status line names the logged-in user as
                        // the bound user.
                        updateBindStatus(DataUtils.getUserInfo().nickname);
                    }
                });
                dlg.show();
            }
        });

        initView();

        return mBinding.getRoot();
    }

    /**
     * Resets the screen to the empty prompt state and keeps the app bar fixed until a result is
     * shown.
     */
    void initView() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        setAppBarLayoutScroll(false);

        mBinding.scanResult.setVisibility(View.GONE);
        mBinding.scanTips.setVisibility(View.VISIBLE);
        mBinding.editCode.setText("");

        // A preset code is searched once and cleared, so later reveals do not repeat the search.
        if (!TextUtils.isEmpty(mTraceSourceCode)) {
            mBinding.editCode.setText(mTraceSourceCode);
            onSearch();
            mTraceSourceCode = "";
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The fragment is shown and hidden rather than recreated, so each reveal resets the view
        // here instead of in onCreateView.
        if (!hidden) {
            initView();
        }
    }

    // 控制app bar 的滚动
    void setAppBarLayoutScroll(boolean bScroll) {
        // The flags belong to the app bar's first child. Scroll plus exit-until-collapsed lets the
        // header collapse over a long result, and 0 pins it.
        View childAt = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
        if (bScroll) {
            // 设置滚动标识
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(0);
        }

        // Reassigning the params applies the changed flags.
        childAt.setLayoutParams(params);
    }

    void onSearch() {
        mCode = mBinding.editCode.getText().toString();
        // An empty box only shows a warning, and no request is made.
        if (TextUtils.isEmpty(mCode)) {
            MessageTipUtils.waring("请输入藏品编码");
            return;
        }

        loadSrcInfo();
    }

    void updateBindStatus(String nickName) {
        mBinding.status.setText("已绑定用户" + nickName);
    }

    void loadSrcInfo() {
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        map.put("code", mCode);

        Type type = new TypeToken<HttpResult<CollectionSrcInfoBean>>(){}.getType();
        new MCHttp<CollectionSrcInfoBean>(type, HttpConstant.API_COLLECTION_SRC_INFO, map,"藏品溯源信息", false, null){
            @Override
            protected void _onSuccess(CollectionSrcInfoBean bean, String msg, String data, Object tag) {

                // Uses the application context, so the load is not tied to this fragment. A failed
                // load shows the default collection drawable.
                Glide.with(x.app())
                        .load(bean.image)
                        .error(R.drawable.ic_collection_default)
                        .into(mBinding.icon);

                // The text is rebuilt from scratch. Only the name line has no leading newline. For
                // example, name A, no other optional fields and 3 queries give
                // "藏品名称：A\n收藏码：X\n查询次数：3".
                mSrcInfo = "";
                if (!TextUtils.isEmpty(bean.name)) {
                    mSrcInfo += "藏品名称：" + bean.name;
                }
                if (!TextUtils.isEmpty(mCode)) {
                    mSrcInfo += "\n收藏码：" + mCode;
                }
                if (!TextUtils.isEmpty(bean.shegnxiao)) {
                    mSrcInfo += "\n生肖：" + bean.shegnxiao;
                }
                if (!TextUtils.isEmpty(bean.produce_area)) {
                    mSrcInfo += "\n产地：" + bean.produce_area;
                }
                if (!TextUtils.isEmpty(bean.producer)) {
                    mSrcInfo += "\n制造商：" + bean.producer;
                }
                // The query count is appended even when it is zero.
                mSrcInfo += "\n查询次数：" + bean.query_times;
                if (!TextUtils.isEmpty(bean.first_queried_at)) {
                    mSrcInfo += "\n首次查询时间：" + bean.first_queried_at;
                }

                mBinding.result.setText(mSrcInfo);

                if (bean.user == null || TextUtils.isEmpty(bean.user.nickname)) {
                    mBinding.status.setText("未绑定用户，请及时变更交易码");
                } else {
                    updateBindStatus(bean.user.nickname);
                }
                mBinding.scanTips.setVisibility(View.GONE);
                mBinding.scanResult.setVisibility(View.VISIBLE);
                // Collapsing is enabled only once a result is visible.
                setAppBarLayoutScroll(true);

                // The loading dialog is dismissed before the history request, which shows its own.
                dismissLoadDialog();
                // The code's trade-code history follows from its first page.
                loadTradeCodeLog(true);
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object tag) {
                // The server's message is shown, and whatever was displayed before stays.
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int error, String msg, Object tag) {
                dismissLoadDialog();
            }
        }.Get();
    }

    /**
     * With bRefresh true, the header, row count and page are reset to page 1. With false, the next
     * page is requested and appended.
     */
    void loadTradeCodeLog(boolean bRefresh) {
        showLoadDialog();
        // 交易码变更历史
        if (bRefresh) {
            mTradeCodeLog = "交易码变更历史：";
            mLogCount = 0;
            mPageNumber = 1;
        } else {
            mPageNumber++;
        }

        Map<String, String> map = new HashMap<>();
        map.put("code", mCode);
        map.put("trade_code", mTradeCode);
        map.put("page", String.valueOf(mPageNumber));

        Type type = new TypeToken<HttpResult<CollectionSrcCodeListBean>>(){}.getType();
        new MCHttp<CollectionSrcCodeListBean>(type, HttpConstant.API_COLLECTION_SRC_CODE_LOG, map,"藏品交易码变更历史", false, null){
            @Override
            protected void _onSuccess(CollectionSrcCodeListBean bean, String msg, String data, Object tag) {

                // Each row adds one line holding its trade code and change time.
                for (int i = 0; i < bean.rows.size(); i++) {
                    CollectionSrcCodeListBean.Data data1 = bean.rows.get(i);

                    mTradeCodeLog += "\n";
                    mTradeCodeLog += "交易码：" + data1.trade_code;
                    mTradeCodeLog += "  变更时间：" + data1.created_at;

                    mLogCount++;
                }

                // Load-more stays on while the server total exceeds the rows collected and the
                // last page was non-empty. With a total of 25 and 10 rows per page, it is on after
                // pages 1 and 2 (10, then 20 rows) and off after page 3 (25 rows). An empty page
                // also ends paging.
                if (bean.total > mLogCount && bean.rows.size() != 0) {
                    mBinding.refreshLayout.setEnableLoadMore(true);
                } else {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                }

                // The history is appended to the display only after source info has loaded.
                if (!mSrcInfo.isEmpty()) {
                    mBinding.result.setText(mSrcInfo + mTradeCodeLog);
                }

                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object tag) {
                // The increment is undone, so the next load-more retries the same page. A refresh
                // already sits on page 1.
                if (!bRefresh) {
                    mPageNumber--;
                }
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int error, String msg, Object tag) {
                // As with a code error, a failed load-more rolls the page back.
                if (!bRefresh) {
                    mPageNumber--;
                }
                dismissLoadDialog();
            }
        }.Get();
    }

    /**
     * If the user grants the permissions, the scan starts. If they deny them, a prompt dialog is
     * shown instead of scanning.
     */
    private void requestPermission(String[] permissions) {
        PermissionsUtil.TipInfo tipInfo = new PermissionsUtil.TipInfo("", "", "取消", "确定");
        PermissionsUtil.requestPermission(requireContext(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                scan();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                // 帮忙打开权限
                PermissionPromptDialog dialog = new PermissionPromptDialog(getActivity(), "相机权限和照片权限", "请允许使用权限");
                dialog.show();
            }
        }, permissions, false, null);
    }

    /**
     * Accepts QR and Data Matrix only. The result returns through the launcher callback registered
     * in onCreate.
     */
    void scan() {
        // start scan
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE) // 支持QR_CODE、DATAMATRIX
                .setViewType(1)
                .setErrorCheck(true)
                .create();
        ScanUtils.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, options, launcher);
    }
}
