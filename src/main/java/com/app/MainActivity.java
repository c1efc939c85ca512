/*
 * Hosts the app's five-tab main screen: a radio group picks which of five fragments is shown in
 * one container, and the status bar color follows the selected tab. Each fragment is stored in a
 * sparse array under its tab's radio button id, and that id as a string is also its fragment tag,
 * so fragments re-created after a restart can be found again and reused. At startup the activity
 * may show an update hint, requests prize and pending-verification data, reads an inviter code
 * from install tracing, registers broadcasts and asks about notification permission. Broadcasts
 * either switch tabs by checking a radio button or report an expired login. It also manages
 * double-press exit and hides the keyboard on outside touches.
 */
package com.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.app.application.AppDelegate;
import com.app.collection.CollectionFragment;
import com.app.databinding.ActivityMainBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.nearbyshop.NearbyShopFragment;
import com.app.personalcenter.PersonalCenterFragment;
import com.app.personalcenter.dealertools.VerificationListActivity;
import com.app.shouye.HomeFragment;
import com.app.shouye.gouwuche.GouWuCheFragment;
import com.app.shouye.huodong.PrizewinnerDialog;
import com.app.update.UpdateHintDialog;
import com.data.bean.PrizeCheckBean;
import com.data.bean.dealertools.VerificationListCountBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.leaf.library.StatusBarUtil;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.MCHttp2;
import com.lib.utils.AppUtils;
import com.lib.utils.LOG;
import com.lib.utils.NotificationUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseFragmentActivity {
    /**
     * Inflated in onCreate; the broadcast receiver also uses it to change the checked tab.
     */
    ActivityMainBinding mBinding;
    /**
     * The fragment now visible in the container; switchFragment hides it and replaces it with the
     * target.
     */
    private Fragment mCurrentFragment;
    /**
     * Status bar colors keyed by tab radio button id, read in the checked-change listener.
     */
    private SparseArray<Integer> mActionBarColorArray = new SparseArray<>();
    /**
     * Fragments keyed by tab radio button id; String.valueOf of the key is used as the fragment
     * tag when adding, and when looking fragments up after re-creation.
     */
    private SparseArray<Fragment> mFragmentSparseArray = new SparseArray<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        mFragmentSparseArray.append(R.id.tab_first, new HomeFragment());
        mFragmentSparseArray.append(R.id.tab_second, new CollectionFragment());
        mFragmentSparseArray.append(R.id.tab_third, new NearbyShopFragment());
        mFragmentSparseArray.append(R.id.tab_four, new GouWuCheFragment());
        mFragmentSparseArray.append(R.id.tab_five, new PersonalCenterFragment());

        // Only the first tab has its own color; the other four share one value.
        mActionBarColorArray.append(R.id.tab_first, Color.parseColor("#49e3dd"));
        mActionBarColorArray.append(R.id.tab_second, Color.parseColor("#13D167"));
        mActionBarColorArray.append(R.id.tab_third, Color.parseColor("#13D167"));
        mActionBarColorArray.append(R.id.tab_four, Color.parseColor("#13D167"));
        mActionBarColorArray.append(R.id.tab_five, Color.parseColor("#13D167"));

        // Starts with the first tab's color; it only changes when the checked tab changes.
        StatusBarUtil.setColor(this, Color.parseColor("#49e3dd"));

        // After re-creation the FragmentManager may already hold fragments under these tags, so
        // the fresh instances are replaced with them, and the one not hidden becomes current.
        // Without this, switchFragment would add new instances next to the restored ones.
        mCurrentFragment = null;
        for (int i = 0; i < mFragmentSparseArray.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(String.valueOf(mFragmentSparseArray.keyAt(i)));
            if (restored != null) {
                mFragmentSparseArray.setValueAt(i, restored);
                if (!restored.isHidden()) {
                    mCurrentFragment = restored;
                }
            }
        }
        // Nothing was restored, so the first tab's fragment is added under its id tag and becomes
        // current.
        if (mCurrentFragment == null) {
            mCurrentFragment = mFragmentSparseArray.get(R.id.tab_first);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mCurrentFragment, String.valueOf(R.id.tab_first)).commit();
        }

        // Fires only when the checked id changes; the target fragment and status bar color are
        // both looked up by that id.
        mBinding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchFragment(mCurrentFragment, mFragmentSparseArray.get(checkedId));
                StatusBarUtil.setColor(MainActivity.this, mActionBarColorArray.get(checkedId));
            }
        });

        // The "hintupdate" extra set to true suppresses the hint; otherwise it shows when the
        // server's version code is higher than the installed one.
        if(!getIntent().getBooleanExtra("hintupdate",false)){
            if(DataUtils.getAppServerVersionInfo().getVersionCode() > AppUtils.getVersionCode()){
                new UpdateHintDialog(MainActivity.this).show();
            }
        }
        getPrizeInfo();
        getVerificationListCount();
        getInstallTrace();
        regsiterBrodcast();
        checkNotificationPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the LocalBroadcastManager registration made in regsiterBrodcast.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myActivityBroadcast);
    }


    /**
     * 切换内容
     */
    public void switchFragment(Fragment from, Fragment to) {
        //如果新老fragment不一样, 就切换到新的
        if (mCurrentFragment != to) {
            //重新赋值
            mCurrentFragment = to;
            // commitAllowingStateLoss lets a tab switch happen even after state has been saved,
            // when commit would throw.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The tag is found by reverse lookup: indexOfValue finds the target's index by
            // reference, and keyAt gives its tab id. For example, the fragment at index 1 gets the
            // tab_second id as its tag, so a later restore can find it.
            if (!to.isAdded()) { //判断新的fragment是否添加
                //隐藏当前的fragment 添加下一个到Activity里面
                ft.hide(from).add(R.id.fragment_container, to, String.valueOf(mFragmentSparseArray.keyAt(mFragmentSparseArray.indexOfValue(to)))).commitAllowingStateLoss();
            } else {
                //隐藏当前的fragment 显示下一个
                ft.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show the toast.
     */
    private long exitTime = 0;

    public void onBackPressed() {
        // A second press within 2000 ms exits. For example, presses at 10000 and 11500 exit, while
        // a press at 12500 only shows the toast again and resets the timer.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ViewUtils.showToast("再按一次退出程序！");
            exitTime = System.currentTimeMillis();
        } else {
            // Finishing the activity and then killing the process ends the whole app, not just
            // this screen.
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    /**
     * On a touch-down outside the focused input area, hides the soft keyboard and clears focus.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //鼠标的按下事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前聚集的view
            View v = getCurrentFocus();

            // 判断当前的用户点击位置是否在输入框之内
            if (v != null && !ViewUtils.isEditTextArea(ev, v)) {
                //获取输入法
                InputMethodManager inputMethodManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //隐藏输入法
                inputMethodManager
                        .hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                //聚集清空
                v.clearFocus();
            }
        }
        // The event still goes to super, so the touch also reaches the view that was tapped.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The token-expiry action is registered with LocalBroadcastManager; the five tab-navigation
     * actions are registered through addBroadcast with the same receiver.
     */
    private void regsiterBrodcast() {
        IntentFilter myLoginFilter = new IntentFilter();
        myLoginFilter.addAction("api.user.token");
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(myActivityBroadcast, myLoginFilter);
        addBroadcast(myActivityBroadcast,"teafight.goto.shouye");//跳转首页
        addBroadcast(myActivityBroadcast,"teafight.goto.cangpin");//跳转藏品
        addBroadcast(myActivityBroadcast,"teafight.goto.jiaoyi");//跳转靠近的商家
        addBroadcast(myActivityBroadcast,"teafight.goto.gouwuche");//跳转购物车
        addBroadcast(myActivityBroadcast,"teafight.goto.gerenzhongxin");//跳转个人中心
    }

    /**
     * Navigation actions check the matching radio button, which goes through the checked-change
     * listener to switch the fragment and color. Checking a tab that is already checked does not
     * fire the listener.
     */
    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On login expiry, a dialog is shown, and its confirm button calls tokenIsExpire on
            // the application delegate.
            if("api.user.token".equals(intent.getAction())) {
                System.out.println("用户登陆信息过期");
                MessageDialog.show("温馨提示", "用户登陆信息过期，请重新登陆！","重新登陆")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                AppDelegate.getInstance().tokenIsExpire();
                                return false;
                            }
                        });
            }else if(intent.getAction().equals("teafight.goto.shouye")){
                mBinding.tabsRg.check(R.id.tab_first);
            }else if(intent.getAction().equals("teafight.goto.cangpin")){
                mBinding.tabsRg.check(R.id.tab_second);
            }else if(intent.getAction().equals("teafight.goto.jiaoyi")){
                mBinding.tabsRg.check(R.id.tab_third);
            }else if(intent.getAction().equals("teafight.goto.gouwuche")){
                mBinding.tabsRg.check(R.id.tab_four);
            }else if(intent.getAction().equals("teafight.goto.gerenzhongxin")){
                mBinding.tabsRg.check(R.id.tab_five);
            }
        }
    };

    /**
     * 首页中奖弹窗
     */
    void getPrizeInfo() {
        // The anonymous TypeToken subclass keeps the full generic type, so the response is parsed
        // as HttpResult of PrizeCheckBean.
        Type mType = new TypeToken<HttpResult<PrizeCheckBean>>() {
        }.getType();

        // Both error callbacks are empty, so a failed check shows nothing to the user.
        MCHttp<PrizeCheckBean> http = new MCHttp<PrizeCheckBean>(mType, HttpConstant.API_ACTIVITY_CHECK_PRIZE, null, "首页中奖弹窗", true, null) {
            @Override
            protected void _onCodeError(int i, String msg, String codeMsg, Object tag) {
            }
            @Override
            protected void _onError(int i, String msg, Object tag) {
            }

            @Override
            protected void _onSuccess(PrizeCheckBean data,String msg,String subMsg, Object tag) {
                // The prize dialog appears only when at least one collection comes back.
                if(data.collections.size() > 0){
                    new PrizewinnerDialog(getActivity(),data).show();
                }
            }
        };
        http.Get();
    }

    /**
     * 获取待核销的订单数量
     */
    void getVerificationListCount() {
        Type mType = new TypeToken<HttpResult<VerificationListCountBean>>() {
        }.getType();
        // Errors are ignored here as well; only a successful response with a positive count does
        // anything.
        MCHttp<VerificationListCountBean> http = new MCHttp<VerificationListCountBean>(mType, HttpConstant.API_ORDER_VERIFICATION_COUNT, null, "获取待核销订单数量", true, null) {
            @Override
            protected void _onCodeError(int i, String msg, String codeMsg, Object tag) {
            }

            @Override
            protected void _onError(int i, String msg, Object tag) {
            }

            @Override
            protected void _onSuccess(VerificationListCountBean data, String msg,String subMsg, Object tag) {
                // The count is shown in the prompt, and confirming opens VerificationListActivity.
                if(data.count > 0){
                    MessageDialog.show("温馨提示", "您的茶柜有"+data.count+"个订单待核销，是否前往核销？", "确定","取消")
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    Intent prizeIntent = new Intent(getActivity(), VerificationListActivity.class);
                                    startActivity(prizeIntent);
                                    return false;
                                }
                            });
                }
            }
        };
        http.Get();
    }

    /**
     * 获取安装之前的分享信息，获取邀请码
     */
    private void getInstallInfo(){

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

        Map<String,String> parms = new HashMap<>();
        parms.put("key","6");
        parms.put("value","YOUR_TRACK_KEY");
        parms.put("appid","YOUR_TRACK_APP_ID");
        parms.put("w",""+displayMetrics.widthPixels);
        parms.put("h",""+displayMetrics.heightPixels);
        parms.put("md",""+displayMetrics.density);

        MCHttp2 http2 = new MCHttp2("http://track.example/api/getuniqidkey",parms,"分享追踪"){
            @Override
            protected void _onError(int code, String msg) {

            }

            @Override
            protected void _onSuccess(String json) {
                LOG.debug("分享追踪",json);
                if(!TextUtils.isEmpty(json)){
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if(jsonObject.getInt("code") == 0){
                           String inviter =  jsonObject.optString("data");
                            LOG.debug("分享追踪",inviter);
                           if(!TextUtils.isEmpty(inviter)){
                               setInviter(inviter);
                           }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
    }

    /**
     * 获取安装之前的信息
     */
    private void getInstallTrace() {
        // The inviter comes from the install-trace parameters, not from this app's own server.
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {

            @Override
            public void onInstall(AppData appData) {
                LOG.info("MainActivity", "ShareTrace appData=" + appData.toString());
                // An empty parameter string ends processing without setting an inviter.
                String paramsData = appData.paramsData;
                if(TextUtils.isEmpty(paramsData)){
                    return;
                }
                // 借助Uri解析参数字符串中的邀请码
                Uri uri = Uri.parse("http://api.example/?"+ paramsData);

                String inviter = uri.getQueryParameter("code");
                // No code parameter, or an empty one, leaves the inviter unset.
                if(TextUtils.isEmpty(inviter)){
                    return;
                }else{
                    setInviter(inviter);
                }


            }

            @Override
            public void onError(int code, String msg) {
                // Failures are only logged; startup goes on without an inviter.
                LOG.info("ShareTrace", "Get install trace info error. code=" + code + ",msg=" + msg);
            }
        });

    }

    /**
     * 提醒用户开启通知权限
     */
    private void checkNotificationPermission(){

        // Returns early when notifications are already enabled, or when a stored answer from an
        // earlier prompt exists, so the user is asked only once.
        if(NotificationUtils.isNotificationEnabled(this)){
            return;
        }
        if(DataUtils.hasAllowNotificationKey()){
            return;
        }
        MessageDialog.show("温馨提示","您尚未开启通知权限，为了方便您及时收到订单、物流等消息，是否允许开启？", "允许","拒绝")
                .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Allowing stores true and then opens the push settings through
                        // NotificationUtils.
                        DataUtils.setAllowNotification(true);
                        NotificationUtils.openPush(MainActivity.this.getActivity());
                        return false;
                    }
                }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog baseDialog, View v) {
                // Refusing stores false, which also creates the stored key that stops the prompt
                // next time.
                DataUtils.setAllowNotification(false);
                return false;
            }
        });
    }
}
