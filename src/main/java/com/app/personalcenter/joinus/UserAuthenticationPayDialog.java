/*
 * Pays for a user certification order from a bottom sheet. It shows only the payment rows listed
 * in the preview bean, plus the order amount. Tapping a row stores its code in mPayWay and calls
 * doPay, which posts an order-create request. On success, the code picks WeChat, Alipay or
 * balance, each of which ends in paySuccess. paySuccess reports the created order id to the
 * success listener and closes the sheet. A loading dialog covers each network and SDK step and is
 * hidden in every callback.
 */
package com.app.personalcenter.joinus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.R;
import com.app.databinding.ADialogPayInfoBinding;
import com.app.shouye.Beans.PayBeans.WeiXinPayInfo;
import com.app.shouye.base.MyBottomSheetDialog;
import com.data.bean.certification.UserCertificationOrderCreateBean;
import com.data.bean.certification.UserCertificationOrderPreviewBean;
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
import java.util.List;
import java.util.Map;

public class UserAuthenticationPayDialog extends MyBottomSheetDialog {


    private ADialogPayInfoBinding mBinding;
    private UserCertificationOrderPreviewBean mData;
    /**
     * 0 means nothing chosen; 1 is WeChat, 2 is Alipay and 3 is balance, the same codes used in
     * pay_way_list and the pay_way parameter.
     */
    private int mPayWay = 0;
    /**
     * Kept because AlipayHelper.Pay is given an Activity rather than the dialog's context.
     */
    private Activity mActivity;

    public UserAuthenticationPayDialog(Activity context, UserCertificationOrderPreviewBean data) {
        super(context, R.style.PayInfoDialogStyle);
        mData = data;
        mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ADialogPayInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setM_VstubProxy_error(mBinding.netError);
        Window window = getWindow();
        // Both dimensions match the parent, so the sheet covers the whole window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        List<Integer> arr = mData.pay_way_list;
        // Codes other than 1, 2 and 3 are ignored, and a repeated code just sets the same row
        // visible again. Only the balance row shows extra text: the user's money formatted by
        // Utils.intToMoney.
        for(int way : arr) {
            if(way == 1) {
                mBinding.llWx.setVisibility(View.VISIBLE);
            } else if(way == 2) {
                mBinding.llZfb.setVisibility(View.VISIBLE);
            } else if(way == 3) {
                mBinding.llMoney.setVisibility(View.VISIBLE);
                mBinding.tvMoney.setText("余额：¥" + Utils.intToMoney(mData.user.money));
            }
        }

        mBinding.llAmount.setVisibility(View.VISIBLE);
        // The order amount is formatted by the same helper as the balance.
        mBinding.amount.setText("￥" + Utils.intToMoney(mData.order_money));

        mBinding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap both selects the channel and starts payment; there is no separate pay
                // button.
                mPayWay = 1;
                doPay();
            }
        });

        mBinding.llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayWay = 2;
                doPay();
            }
        });


        mBinding.llMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPayWay = 3; //余额
                doPay();
            }
        });

    }


    public void doPay() {
        // Each row sets mPayWay before calling, so this guard only triggers when doPay is called
        // from elsewhere with no selection.
        if(mPayWay == 0) {
            MessageTipUtils.info("请选择渠道");
            return;
        }
        showLoadDialog();
        Map<String,String> params = new HashMap<>();
        // The certification id comes from the preview bean, "source" is the fixed value "2", and
        // pay_way is the chosen code as a string.
        params.put("certification_id", String.valueOf(mData.certification_id));
        params.put("source", "2");
        params.put("pay_way", String.valueOf(mPayWay));

        // The TypeToken keeps the generic HttpResult type so MCHttp can parse the wrapped bean.
        Type type = new TypeToken<HttpResult<UserCertificationOrderCreateBean>>() {}.getType();

        new MCHttp<UserCertificationOrderCreateBean>(type, HttpConstant.API_CERTIFICATION_ORDER_CREATE, params, "用户认证订单创建", true, null) {
            @Override
            protected void _onSuccess(UserCertificationOrderCreateBean bean, String message, String detail, Object data) {
                dismissLoadDialog();
                // The branch reads mPayWay when the response arrives. Balance (3) has no
                // third-party step and goes straight to paySuccess.
                if(mPayWay == 1) {
                    payByWechat(bean);
                } else if(mPayWay == 2) {
                    payByAlipay(bean);
                } else if(mPayWay == 3) {
                    paySuccess(bean);
                }
            }

            @Override
            protected void _onCodeError(int code, String message, String detail, Object data) {
                // A server error code shows its message; a transport error in _onError only hides
                // the loading dialog.
                MessageTipUtils.info(message);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String message, Object data) {
                dismissLoadDialog();
            }
        }.Post();
    }

    public void payByWechat(UserCertificationOrderCreateBean obj) {

        // The loading dialog stays up until the WeChat SDK calls back with success or failure.
        showLoadDialog();

        Gson gson = new Gson();
        Type type = new TypeToken<WeiXinPayInfo>() {}.getType();
        // pay_param is a JSON string; once parsed, its fields are passed one by one to
        // WXHelper.Pay.
        WeiXinPayInfo data = gson.fromJson(obj.pay_param, type);

        WXHelper.Pay(data.getPartnerid(), data.getPrepayid(), data.getNoncestr(), data.getTimestamp(),
                data.getPackageX(), data.getSign(), "", new ThirdPlatform.PayResultListener() {
                    @Override
                    public void onPaySuccess(int payType) {
                        // paySuccess dismisses the sheet first, then the loading dialog is hidden.
                        paySuccess(obj);
                        dismissLoadDialog();
                    }

                    @Override
                    public void onPayFail(int errorCode, int payType, String err) {
                        MessageTipUtils.info(err);
                        dismissLoadDialog();
                    }
                });
    }

    public void payByAlipay(UserCertificationOrderCreateBean obj) {

        showLoadDialog();

        // Unlike WeChat, Alipay receives pay_param unparsed, together with the stored Activity.
        AlipayHelper.Pay(mActivity, obj.pay_param, new ThirdPlatform.PayResultListener() {
            @Override
            public void onPaySuccess(int payType) {
                paySuccess(obj);
                dismissLoadDialog();
            }

            @Override
            public void onPayFail(int errorCode, int payType, String err) {
               MessageTipUtils.info(err);
                dismissLoadDialog();
            }
        });
    }

    /**
     * Passes the created order's id, not the certification id. With no listener set, the sheet
     * still closes.
     */
    public void paySuccess(UserCertificationOrderCreateBean obj) {
        if(onSuccessListener != null) {
            onSuccessListener.onSuccess(obj.id);
        }
        dismiss();
    }

    private OnSuccessListener onSuccessListener;

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }
    public interface OnSuccessListener {
        void onSuccess(int id);
    }
}
