/*
 * Runs the home tab: a search bar with scan, event and invite entry points sits above a one-page
 * ViewPager whose only page is ShouYeFragment. Scanning checks permissions, starts the HMS scanner
 * through the result launcher registered in onCreateView, and hands the decoded text to
 * analyseScanResult. analyseScanResult tries its handlers in a fixed order and stops at the first
 * one that claims the text, with the share-code lookup as the last resort. Page fragments are
 * cached by position in mFragmentsHome, and m_NowPos lets onHiddenChanged pass visibility changes
 * on to the current page.
 */
package com.app.shouye;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.R;
import com.app.collection.CollectionFragment;
import com.app.collection.CollectionSrcFragment;
import com.app.databinding.AShouyeFragmentBinding;
import com.app.fragment.BaseFragment;
import com.app.nearbyshop.CabinetGoodsActivity;
import com.app.personalcenter.dealertools.OrderVerificationActivity;
import com.app.personalcenter.myinviter.MyInviterActivity;
import com.app.personalcenter.share.ShareCodeDialog;
import com.app.shouye.Products.search.SearchActivity;
import com.app.shouye.base.BaseFragmentPagerAdapter;
import com.app.shouye.huodong.HuoDong2Activity;
import com.app.view.PermissionPromptDialog;
import com.data.bean.ShareCodeBean;
import com.data.constant.HttpConstant;
import com.data.utils.RoleUtils;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.ThirdPlatform;
import com.lib.third.baidumap.BaiduMapHelper;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ScanUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Passed to ScanUtils.startScan together with launcher; the scan result comes back through the
     * launcher callback, not through onActivityResult.
     */
    final int REQUEST_CODE_SCAN_ONE = 34;
    /**
     * Stays null until onCreateView registers the callback, so scan() depends on the view having
     * been created.
     */
    ActivityResultLauncher<Intent> launcher = null;
    private AShouyeFragmentBinding mBinding;
    /**
     * Keyed by page position; only position 0 is ever filled, because getCount returns 1.
     */
    private Map<Integer, Fragment> mFragmentsHome = new ArrayMap<>();
    /**
     * Holds the position most recently served by getItem, which is 0 until then; onHiddenChanged
     * uses it to find the page to notify.
     */
    private int m_NowPos = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AShouyeFragmentBinding.inflate(getLayoutInflater());
        mBinding.barSousuo.gifImg.setOnClickListener(this);
        mBinding.barSousuo.btnSearch.setOnClickListener(this);
        // Needs mBinding, so it must run after the inflate above.
        updateView();

        // The unqualified DataUtils resolves to this package's class, which differs from
        // com.data.utils.DataUtils used in handleOrderVerification.
        if (DataUtils.isNotHuodong()) {
            mBinding.barSousuo.llHuodong.setVisibility(View.GONE);
        }

        mBinding.barSousuo.llHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HuoDong2Activity.class);
                startActivity(intent);
            }
        });

        mBinding.barSousuo.llYqm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyInviterActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        // A new callback is registered each time the view is created, and the field keeps the
        // latest one.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // Only the "SCAN_RESULT" parcelable is checked, not the result code, so a
                // cancelled scan with no data does nothing.
                Intent data = activityResult.getData();
                if (data != null) {
                    HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                    if (hmsScan != null) {
                        String originalValue = hmsScan.getOriginalValue();
                        analyseScanResult(originalValue);
                    }
                }
            }
        });

        mBinding.barSousuo.btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same permission array is used for both the check and the later request, so
                // the two cannot drift apart.
                final String[] permissionsdate = ScanUtils.getPermissions();
                if (PermissionsUtil.hasPermission(requireContext(), permissionsdate)) {
                    scan();
                } else {
                    // The explanation comes first, and the system request is made only after the
                    // user confirms; choosing cancel does nothing further.
                    MessageDialog.show("权限申请说明", "便于您使用该功能拍摄二维码、扫一扫，需要申请您的存储(含相册）读取权限、摄像头权限，如您拒绝开启，将无法使用该功能", "确认", "取消")
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    requestPermission(permissionsdate);
                                    return false;
                                }
                            });
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // After a recreation the adapter reuses its restored page without calling getItem, so that
        // page is recorded from the child fragments.
        if (mFragmentsHome.get(m_NowPos) == null && !getChildFragmentManager().getFragments().isEmpty()) {
            mFragmentsHome.put(m_NowPos, getChildFragmentManager().getFragments().get(0));
        }
        // Hiding or showing this fragment is not delivered to its child fragments on its own, so
        // the current page is told here.
        mFragmentsHome.get(m_NowPos).onHiddenChanged(hidden);
    }

    private void updateView() {
        mBinding.viewpager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The page is created once and then reused from the cache; only position 0 is
                // built, which matches getCount.
                if (mFragmentsHome.get(position) == null && position == 0) {
                    mFragmentsHome.put(position, new ShouYeFragment());
                }
                // Records the last position handed out, which is not necessarily the visible one;
                // with a single page it is always 0.
                m_NowPos = position;
                return mFragmentsHome.get(position);
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return "首页";
            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab titles come from getPageTitle; the tab bar is then hidden because there is only
        // one page.
        mBinding.tablayout.setupWithViewPager(mBinding.viewpager);
        mBinding.tablayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the search button's id leads anywhere.
        if (v.getId() == R.id.btn_search) {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }

    // 请求定位
    public void RequestLocation() {
        // When location services are off, the label is set to "未定位" without asking for
        // permissions.
        if (AppUtils.isLocationEnabled(getActivity()) == false) {
            mBinding.barSousuo.diqu.setText("未定位");
            return;
        }
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                BaiduMapHelper.StartLocation(new ThirdPlatform.LocationListener() {
                    @Override
                    public void onLocationSuccess(int ErrType, HashMap<String, String> retMap) {
                        // The province, district and town values are only logged; the label shows
                        // the city alone.
                        String province = retMap.get("province");
                        String city = retMap.get("city");
                        String district = retMap.get("district");
                        String town = retMap.get("town");
                        LOG.info("BaiduMap", province + " " + city + " " + district + " " + town);
                        // A successful callback with no city in the map still counts as unlocated.
                        if (city == null) {
                            mBinding.barSousuo.diqu.setText("未定位");
                        } else {
                            mBinding.barSousuo.diqu.setText(city);
                        }
                    }

                    @Override
                    public void onLocationFail(int i, int i1, String s) {
                        mBinding.barSousuo.diqu.setText("未定位");
                    }
                });
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                new PermissionPromptDialog(getActivity(), "定位权限", "请允许使用定位权限").show();
            }
        }, permissions, false, null);
    }

    private void requestPermission(String[] permissions) {
        new PermissionsUtil.TipInfo("", "", "取消", "确定");
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                scan();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                new PermissionPromptDialog(getActivity(), "相机权限和照片权限", "请允许使用权限").show();
            }
        }, permissions, false, null);
    }

    void scan() {
        // The scanner accepts only QR and DataMatrix codes.
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE)
                .setViewType(0x00001)
                .setErrorCheck(true)
                .create();
        ScanUtils.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, options, launcher);
    }

    /**
     * Order decides the outcome. For example, "123456" scanned by a dealer fails the invite check
     * because it has no marker. It fails the cabinet check because a relative URI has no "id". It
     * fails the trace check because it has no slash, so the whole string is 6 characters, not 12.
     * It is then taken as an order code. A plain 12-character string is claimed by the trace
     * handler before the later handlers are tried.
     */
    void analyseScanResult(String result) {
        // 尝试解析邀请码
        if (handleInviteCode(result)){
            return;
        }

        // 尝试处理包含'id'和'invite_code'字段的二维码
        if (handleCabinetQrcode(result)) {
            return;
        }

        // 尝试处理藏品来源链接
        if (handleCollectionTrace(result)) {
            return;
        }

        // 尝试处理订单流水验证码（6位）
        if (handleOrderVerification(result)) {
            return;
        }

        // 尝试处理分享码
        handleShareCode(result);
    }

    /**
     * 绑定邀请码
     * @param result
     */
    boolean handleInviteCode(String result) {
        // Uses lastIndexOf, so the code is everything after the last marker, including any query
        // parameters that follow it.
        int index = result.lastIndexOf("download?code=");
        if (index != -1) {
            new MessageDialog("温馨提示", "是否确定绑定该邀请人？", "确定", "取消")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // The substring is taken only when the user confirms; a marker at the
                            // very end gives an empty code.
                            String code = result.substring(index + "download?code=".length());
                            setInviter(code, true);
                            return false;
                        }
                    }).show(getActivity());
            // Claims the text at once, whatever the user later chooses, so the later handlers
            // never see it.
            return true;
        }

        return false;
    }

    /**
     * 是否包含'id'字段，并处理可选的'invite_code'字段
     * @param result
     */
    boolean handleCabinetQrcode(String result){
        // 尝试解析 URL 中的参数
        Uri uri = Uri.parse(result);
        // Opaque URIs such as "mailto:x" are rejected here, because getQueryParameter throws
        // UnsupportedOperationException on them.
        if (!uri.isHierarchical()) {
            return false;
        }
        String idParam = uri.getQueryParameter("id");
        String invite_codeParam = uri.getQueryParameter("invite_code");

        if (TextUtils.isEmpty(idParam)) {
            // 不包含 'id' 参数
            return false;
        }

        // 包含'id'字段，打开柜台商城
        Intent intent = new Intent(getActivity(), CabinetGoodsActivity.class);
        intent.putExtra("shop_id", Utils.toInt(idParam));
        startActivity(intent);

        // The optional invite code is bound quietly (showTips false) after the store opens, so a
        // failure to bind does not block the store.
        if (!TextUtils.isEmpty(invite_codeParam)) {
            setInviter(invite_codeParam, false);
        }

        return true;
    }

    /**
     * 设置推荐人
     * @param invite_code
     * @param showTips
     */
    void setInviter(String invite_code, boolean showTips) {
        Map<String, String> params = new HashMap<>();
        params.put("invite_code", invite_code);
        Type type = new TypeToken<HttpResult<Object>>() {}.getType();
        // Posts the invite code. showTips decides whether success and server-code errors reach the
        // user; transport errors are ignored in both cases.
        new MCHttp<Object>(type, HttpConstant.API_UPPER_SET, params, "设置推荐人", true, null) {
            @Override
            protected void _onSuccess(Object o, String s, String s1, Object o2) {
                if (showTips) {
                    MessageTipUtils.info("绑定邀请人成功");
                }
            }

            @Override
            protected void _onCodeError(int i, String s, String s1, Object o) {
                if (showTips){
                    MessageTipUtils.info(s);
                }
            }

            @Override
            protected void _onError(int i, String s, Object o) {

            }
        }.Post();
    }

    /**
     * 藏品来源信息
     * @param result
     */
    boolean handleCollectionTrace(String result) {
        String traceSourceCode = result.substring(result.lastIndexOf("/") + 1);
        if(traceSourceCode.length() == 12){
            // The code and target tab go through static fields set before the broadcast, because
            // the broadcast carries no extras.
            CollectionSrcFragment.mTraceSourceCode = traceSourceCode;
            CollectionFragment.mSelectTab = R.id.tab_collection_src;
            DoSendBroadcast("teafight.goto.cangpin", null);
            return true;
        }

        return false;
    }

    // 订单流水验证码
    boolean handleOrderVerification(String result) {
        // Non-dealers skip this check. For dealers, any 6-character text qualifies, digits or not.
        if (RoleUtils.isDealer(com.data.utils.DataUtils.getUserInfo().role)) {
            if (result.length() == 6) {
                Intent intent = new Intent(getActivity(), OrderVerificationActivity.class);
                intent.putExtra("order_code", result);
                startActivity(intent);
                return true;
            }
        }

        return false;
    }

    /**
     * 处理分享码
     * @param result
     */
    boolean handleShareCode(String result) {
        // As the last resort, text without a share code falls through and the scan is ignored
        // without feedback.
        String shareCode = Utils.matchShareCode(result);
        if (shareCode != null && !shareCode.isEmpty()) {
            Map<String, String> params = new HashMap<>();
            params.put("share_code", shareCode);
            Type type = new TypeToken<HttpResult<ShareCodeBean>>() {}.getType();
            // On success the looked-up share details are shown in a dialog; server and network
            // errors are ignored.
            new MCHttp<ShareCodeBean>(type, HttpConstant.API_SHARE_CODE, params, "分享码获取信息", true, null) {
                @Override
                protected void _onSuccess(ShareCodeBean shareCodeBean, String s, String s1, Object o) {
                    new ShareCodeDialog(getActivity(), shareCodeBean).show();
                }

                @Override
                protected void _onCodeError(int i, String s, String s1, Object o) {

                }

                @Override
                protected void _onError(int i, String s, Object o) {

                }
            }.Get();
            // Returns true as soon as the request is sent, before any response arrives.
            return true;
        }

        return false;
    }
}
