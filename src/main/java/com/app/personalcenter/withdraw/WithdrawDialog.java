/*
 * Shows a withdrawal dialog where the user withdraws through WeChat, through an Alipay
 * authorization, or by typing an account and real name, and then posts one withdrawal request to
 * the server. All three paths end in onWithdraw and differ only in pay_way, identity_type, account
 * and amount. WeChat and Alipay clamp the amount to a per-request cap, while the typed path must
 * pass checkValue first. Amounts are longs in hundredths of a yuan, as the button label's division
 * by 100 into 元 shows. A load dialog covers each network call, and a successful request notifies
 * the optional listener and closes the dialog.
 */
package com.app.personalcenter.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.R;
import com.app.base.BaseDialog;
import com.app.databinding.WithdrawDialogBinding;
import com.data.bean.AlipayAuthParamBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.ThirdPlatform;
import com.lib.third.alipay.AlipayHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class WithdrawDialog extends BaseDialog {

    /**
     * Sent as income_type in the request; the dialog only forwards whichever of these the
     * constructor was given.
     */
    public static final int TYPE_COMMISSION = 1; // 佣金提现
    public static final int TYPE_COLLECTION_TRADE = 2; // 收款交易
    Activity mActivity;
    int mWithdrawType;
    /**
     * Largest amount the user may withdraw, in hundredths of a yuan; it prefills the amount field,
     * caps the WeChat and Alipay amounts and bounds checkValue.
     */
    long mMaxAmount;
    WithdrawDialogBinding mBinding;
    private OnSuccessListener onSuccessListener;

    /**
     * Per-request caps for the WeChat and Alipay paths, in the same unit as mMaxAmount; 50000
     * appears on the button as 500元.
     */
    long mWechatLimitAmount = 50000;
    long mAlipayLimitAmount = 5000000;

    public WithdrawDialog(Activity activity, int withdrawType, long maxAmount) {
        super(activity, R.style.MillionDialogStyle);
        mActivity = activity;
        mWithdrawType = withdrawType;
        mMaxAmount = maxAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = WithdrawDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawDialog.this.dismiss();
            }
        });
        // 最大可提现金额
        mBinding.editAmount.setText(Utils.intToMoney(mMaxAmount));
        // Start with the method choice visible and the view bound as alipay hidden.
        mBinding.alipay.setVisibility(View.GONE);
        mBinding.selectWay.setVisibility(View.VISIBLE);
        mBinding.btnAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqAlipayAuth();
            }
        });
        // The limit text is added only when the balance exceeds the WeChat cap: mMaxAmount 80000
        // shows 微信提现(单次限500元) and withdraws 50000, while 30000 keeps the default label and
        // withdraws all 30000.
        if (mMaxAmount > mWechatLimitAmount) {
            mBinding.btnWechat.setText(String.format("微信提现(单次限%d元)", mWechatLimitAmount / 100));
        }
        mBinding.btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final long amount = Math.min(mWechatLimitAmount, mMaxAmount);
                // When the user's platform field equals 2 the request goes out with no account;
                // otherwise a WeChat login supplies the openid used as account. A failed login
                // does nothing, and since no load dialog has been shown yet there is nothing to
                // dismiss.
                if (DataUtils.getUserInfo().platform == 2) {
                    onWithdraw(1, 0, "", "", amount);
                } else {
                    WXHelper.Login(new ThirdPlatform.LoginResultListener() {
                        @Override
                        public void onLoginSuccess(int channel, HashMap<String, String> params) {
                            String openid = params.get("openid");
                            onWithdraw(1, 0, openid, "", amount);
                        }
                        @Override
                        public void onLoginFail(int channel, int platform, String result) {
                        }
                    });
                }
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and account are stored through the data module's setWithdrawAccount
                // before the request is sent, so they are kept even if the request fails; this
                // path uses pay_way 2 with identity_type 2.
                if (checkValue()) {
                    String account = mBinding.editAccount.getText().toString();
                    String realName = mBinding.editName.getText().toString();
                    DataUtils.setWithdrawAccount(account, realName);
                    long amount = getAmount();
                    onWithdraw(2, 2, account, realName, amount);
                }
            }
        });
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window width and is
        // as tall as its content.
        getWindow().setLayout(-1, -2);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down outside the focused edit field, hide the soft keyboard and drop
        // focus; the event still goes to super, so buttons keep receiving taps.
        if (ev.getAction() == MotionEvent.ACTION_DOWN){//用户按下BUTTON_DOWN事件时
            View view = getCurrentFocus();
            if (view != null && !ViewUtils.isEditTextArea(ev, view)) {
                InputMethodManager im =
                        (InputMethodManager)
                                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                view.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Fetches Alipay auth parameters with a GET and hands them to the Alipay login. Once the login
     * returns a user id, it withdraws up to the Alipay cap with pay_way 2 and identity_type 1. The
     * load dialog shown here is dismissed in both login callbacks and in both error callbacks.
     */
    void reqAlipayAuth() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<AlipayAuthParamBean>>() {}.getType();
        new MCHttp<AlipayAuthParamBean>(type, HttpConstant.API_ALIPAY_AUTH, null, "支付宝授权", true, null) {
            @Override
            protected void _onSuccess(AlipayAuthParamBean data, String msg, String showType, Object tag) {
                if(!TextUtils.isEmpty(data.param)){
                    AlipayHelper.Login(WithdrawDialog.this.mActivity, data.param, new ThirdPlatform.LoginResultListener() {
                        @Override
                        public void onLoginSuccess(int channel, HashMap<String, String> params) {
                            long amount = Math.min(mAlipayLimitAmount, mMaxAmount);
                            String userId = params.get("userid");
                            onWithdraw(2, 1, userId, "", amount);
                            WithdrawDialog.this.dismissLoadDialog();
                        }

                        @Override
                        public void onLoginFail(int channel, int platform, String result) {
                            WithdrawDialog.this.dismissLoadDialog();
                        }
                    });

                }
            }

            // A server error code shows the server's message; a transport error only closes the
            // loader.
            @Override
            protected void _onCodeError(int code, String msg, String showType, Object tag) {
                MessageTipUtils.info(msg);
                WithdrawDialog.this.dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, Object tag) {
                WithdrawDialog.this.dismissLoadDialog();
            }
        }.Get();
    }

    /**
     * Empty input yields 0, which checkValue rejects as an invalid amount; other text goes through
     * Utils.moneyToInt for comparison against mMaxAmount.
     */
    long getAmount() {
        String money = mBinding.editAmount.getText().toString();
        if (money.isEmpty()) return 0;
        return Utils.moneyToInt(money);
    }

    // 判断输入信息是否完整
    private boolean checkValue(){
        // The name must be one or more Latin letters or CJK ideographs from U+4E00 to U+9FA5, so
        // spaces, digits, a middle dot and an empty name all fail. Checks run in order, and the
        // first failure shows its warning and stops.
        String pattern = "^([A-Za-z]|[\\u4E00-\\u9FA5])+$";
        if(!Pattern.compile(pattern).matcher(mBinding.editName.getText().toString()).matches()){
            MessageTipUtils.waring("请输入正确的姓名");
            return false;
        }
        if(TextUtils.isEmpty(mBinding.editAccount.getText().toString())){
            MessageTipUtils.waring("请输入提现账号");
            return false;
        }
        if(TextUtils.isEmpty(mBinding.editAmount.getText().toString())){
            MessageTipUtils.waring("请输入提现金额");
            return false;
        }
        // Amount bounds, checked in order: above 0, not over mMaxAmount, below 100000000, and at
        // least 10. With mMaxAmount 5000, an amount of 6000 stops at the max check. An amount of 5
        // passes the first three checks and fails the 0.1元 minimum, and anything from 10 through
        // 5000 passes.
        long amount = getAmount();
        if (amount <= 0) {
            MessageTipUtils.waring("请输入正确的提现金额");
            return false;
        }
        if (amount > mMaxAmount) {
            MessageTipUtils.waring("超出最大可提现金额");
            return false;
        }
        if (amount >= 100000000) {
            MessageTipUtils.waring("单次提现金额超出限制");
            return false;
        }
        if (amount < 10) {
            MessageTipUtils.waring("提现金额不能少于0.1元");
            return false;
        }
        return true;
    }

    /**
     * way becomes pay_way and type becomes identity_type; a type of 0 omits identity_type, and an
     * empty account or name is left out rather than sent blank. income_type always carries the
     * constructor's withdraw type, and money is sent as a plain integer string, so 50000 goes out
     * as "50000".
     */
    void onWithdraw(int way, int type, String account, String name, long amount) {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        // pay_way 1微信 2支付宝/账号提现
        params.put("pay_way", String.valueOf(way));
        // identity_type 账户类型，大于0时才上传
        if (type > 0)   params.put("identity_type", String.valueOf(type));
        if (!TextUtils.isEmpty(account))   params.put("account", account);
        if (!TextUtils.isEmpty(name))   params.put("realname", name);
        params.put("income_type", String.valueOf(mWithdrawType));
        params.put("money", String.valueOf(amount));
        new MCHttp<Object>(null, HttpConstant.API_WITHDRAW_APPLY, params, "申请提现", true, null) {
            @Override
            protected void _onSuccess(Object data, String msg, String showType, Object tag) {
                MessageTipUtils.info("申请提现成功");
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess();
                }
                WithdrawDialog.this.dismissLoadDialog();
                WithdrawDialog.this.dismiss();
            }
            @Override
            protected void _onCodeError(int code, String msg, String showType, Object tag) {
                MessageTipUtils.info(msg);
                WithdrawDialog.this.dismissLoadDialog();
            }
            @Override
            protected void _onError(int code, String msg, Object tag) {
                WithdrawDialog.this.dismissLoadDialog();
            }
        }.Post();
    }

    /**
     * Optional; without a listener, a successful withdrawal just closes the dialog.
     */
    public void setOnSuccessListener(OnSuccessListener listener) {
        onSuccessListener = listener;
    }

    public interface OnSuccessListener {
        void onSuccess();
    }
}
