/*
 * Bottom-sheet dialog that shows a recharge amount from a preview and lets the user pay it through
 * one of the channels that preview allows. Tapping a channel row stores its code (1, 2 or 3) in
 * mPayWay and calls doPay, which creates a recharge order on the server. The success callback
 * branches on that same field: it hands the returned pay_param to the WeChat or Alipay SDK, or,
 * for code 3, finishes at once. Every successful path ends in paySuccess, which reports the order
 * id to the optional listener and dismisses the dialog.
 */
package com.app.personalcenter.recharge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.R;
import com.app.databinding.ADialogPayInfoBinding;
import com.app.shouye.Beans.PayBeans.WeiXinPayInfo;
import com.app.shouye.base.MyBottomSheetDialog;
import com.data.bean.recharge.RechargeCreateBean;
import com.data.bean.recharge.RechargePreviewBean;
import com.data.constant.HttpConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.ThirdPlatform;
import com.lib.third.alipay.AlipayHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class RechargePayDialog extends MyBottomSheetDialog {


    /**
     * Inflated in onCreate, so it is null until the dialog has been created.
     */
    private ADialogPayInfoBinding mBinding;

    private RechargePreviewBean mData;

    /**
     * 0 means no channel chosen yet; the rows set 1, 2 or 3. The value current when the server
     * responds picks the payment branch in doPay's callback.
     */
    private int mPayWay = 0;

    /**
     * Kept only to pass to AlipayHelper.Pay, which takes an Activity.
     */
    private Activity mActivity;

    public RechargePayDialog(Activity activity, RechargePreviewBean data) {
        super(activity, R.style.PayInfoDialogStyle);
        this.mData = data;
        this.mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ADialogPayInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setM_VstubProxy_error(mBinding.netError);

        // Set after setContentView so the window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only codes listed in pay_way_list make their row visible; unknown codes are ignored and
        // duplicates just set the same row visible again. For example, a list of [1, 3] reveals
        // the WeChat and balance rows only.
        for (Integer pay_way : mData.pay_way_list){
            if (pay_way == 1){
                mBinding.llWx.setVisibility(View.VISIBLE);
            }
            else if (pay_way == 2){
                mBinding.llZfb.setVisibility(View.VISIBLE);
            }
            else if (pay_way == 3){
                mBinding.llMoney.setVisibility(View.VISIBLE);
                mBinding.tvMoney.setText("余额：¥" + Utils.intToMoney(0L));
            }
        }
        mBinding.llAmount.setVisibility(View.VISIBLE);
        mBinding.amount.setText("￥" + Utils.intToMoney(mData.order_money));

        // Each row both selects its channel and starts payment; there is no separate confirm step.
        mBinding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayWay = 1;
                doPay();
            }
        });
        mBinding.llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayWay = 2;
                doPay();
            }
        });
        mBinding.llMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayWay = 3;
                doPay();
            }
        });
    }

    /**
     * Guards against the unselected state, then posts the order-create request with the amount, a
     * fixed source of "2" and the chosen channel code.
     */
    public void doPay(){
        if (mPayWay == 0){
            MessageTipUtils.info("请选择渠道");
            return;
        }
        showLoadDialog();

        Map<String, String> params = new HashMap<String, String>();
        // The raw integer order_money is sent as a string; the label above shows the same value
        // formatted by Utils.intToMoney.
        params.put("money", String.valueOf(mData.order_money));
        params.put("source", "2");
        params.put("pay_way", String.valueOf(mPayWay));
        // The anonymous TypeToken subclass keeps the full generic type
        // HttpResult<RechargeCreateBean>, which Java erasure would otherwise drop, so the response
        // can be parsed into the bean.
        Type type = new TypeToken<HttpResult<RechargeCreateBean>>(){}.getType();
        new MCHttp<RechargeCreateBean>(type, HttpConstant.API_RECHARGE_ORDER_CREATE, params, "充值订单", true, null){
            @Override
            protected void _onSuccess(RechargeCreateBean data, String msg, String error, Object extra) {
                // The loader is hidden before branching; the WeChat and Alipay paths show their
                // own loader while the SDK runs.
                dismissLoadDialog();

                if (mPayWay == 1){
                    payByWechat(data);
                }
                else if (mPayWay == 2){
                    payByAlipay(data);
                }
                else if (mPayWay == 3){
                    paySuccess(data);
                }
            }

            @Override
            protected void _onCodeError(int code, String msg, String error, Object extra) {
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, Object extra) {
                dismissLoadDialog();
            }
        }.Post();
    }

    /**
     * pay_param arrives as a JSON string and is parsed into WeiXinPayInfo, whose fields go to
     * WXHelper.Pay in the order it expects, with an empty string as the seventh argument.
     */
    public void payByWechat(RechargeCreateBean rechargeCreateBean){
        showLoadDialog();
        Gson gson = new Gson();
        Type type = new TypeToken<WeiXinPayInfo>(){}.getType();
        WeiXinPayInfo weiXinPayInfo = gson.fromJson(rechargeCreateBean.pay_param, type);
        WXHelper.Pay(
                weiXinPayInfo.getPartnerid(),
                weiXinPayInfo.getPrepayid(),
                weiXinPayInfo.getNoncestr(),
                weiXinPayInfo.getTimestamp(),
                weiXinPayInfo.getPackageX(),
                weiXinPayInfo.getSign(),
                "",
                new ThirdPlatform.PayResultListener() {
                        @Override
                        public void onPaySuccess(int code) {
                            // paySuccess dismisses the dialog before the loader is hidden here.
                            paySuccess(rechargeCreateBean);
                            dismissLoadDialog();
                        }

                        @Override
                        public void onPayFail(int code, int platformCode, String message) {
                            MessageTipUtils.info(message);
                            dismissLoadDialog();
                        }
                    }
        );
    }

    /**
     * Unlike WeChat, the Alipay path passes pay_param to the SDK unparsed.
     */
    public void payByAlipay(RechargeCreateBean rechargeCreateBean){
        showLoadDialog();
        AlipayHelper.Pay(
            mActivity,
            rechargeCreateBean.pay_param,
            new ThirdPlatform.PayResultListener() {
                    @Override
                    public void onPaySuccess(int code) {
                        paySuccess(rechargeCreateBean);
                        dismissLoadDialog();
                    }

                    @Override
                    public void onPayFail(int code, int platformCode, String message) {
                        MessageTipUtils.info(message);
                        dismissLoadDialog();
                    }
                }
        );
    }

    /**
     * Reached after an SDK success or directly after order creation for channel 3; the listener is
     * optional, but the dialog is dismissed in every case.
     */
    public void paySuccess(RechargeCreateBean rechargeCreateBean){
        if (onSuccessListener != null){
            onSuccessListener.onSuccess(rechargeCreateBean.id);
        }
        dismiss();
    }

    /**
     * Receives the created recharge order's id; set through setOnSuccessListener before a payment
     * completes.
     */
    private OnSuccessListener onSuccessListener;
    public interface OnSuccessListener{
        void onSuccess(int recharge_id);
    }
    public void setOnSuccessListener(OnSuccessListener listener) {
        this.onSuccessListener = listener;
    }
}
