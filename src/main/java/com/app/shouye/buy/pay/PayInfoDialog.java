/*
 * Shows a bottom-sheet payment dialog for one order and carries out the payment through the
 * channel the user picks. The constructor stores the order data and activity, and onCreate reveals
 * one row per allowed channel code. Tapping a row records its code in m_PayWay and calls doPay,
 * which posts the payment request. When the response arrives, the success callback reads m_PayWay
 * again to choose the branch. WeChat (1) gets its parameters parsed from JSON, Alipay (2) gets the
 * raw parameter string, and balance (3) goes straight to PaySuccessActivity.
 */
package com.app.shouye.buy.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.R;
import com.app.databinding.ADialogPayInfoBinding;
import com.app.shouye.Beans.OrderPaymentBean;
import com.app.shouye.Beans.OrderStoreBean;
import com.app.shouye.Beans.PayBeans.WeiXinPayInfo;
import com.app.shouye.base.MyBottomSheetDialog;
import com.data.constant.HttpConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.ThirdPlatform;
import com.lib.third.alipay.AlipayHelper;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PayInfoDialog extends MyBottomSheetDialog {


    private ADialogPayInfoBinding mBinding;
    /**
     * Kept as an Activity rather than a plain Context because AlipayHelper.Pay needs the activity.
     */
    private Activity mActivity;
    /**
     * Order payment data that supplies the allowed channel list, the user's balance and the order
     * id sent with the request.
     */
    private OrderPaymentBean m_data;

    public PayInfoDialog(Activity context, OrderPaymentBean data ) {
        super(context, R.style.PayInfoDialogStyle);
        m_data = data ;
        mActivity = context;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ADialogPayInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setM_VstubProxy_error(mBinding.netError);

        // Stretches the dialog window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Each code in the list reveals its row, so a list of [1, 3] shows the WeChat and balance
        // rows only; codes other than 1 to 3 are ignored and unlisted rows keep the layout's
        // visibility.
        for( Integer f : m_data.getPay_way_list() )
        {
            if( f == 1 ){
                mBinding.llWx.setVisibility(View.VISIBLE);
            }else if( f == 2 ){
                mBinding.llZfb.setVisibility(View.VISIBLE);
            }else if( f == 3 ){
                mBinding.llMoney.setVisibility(View.VISIBLE);
                // The balance is formatted with Utils.intToMoney and prefixed with the currency
                // sign and a label.
                mBinding.tvMoney.setText(  "余额："+("¥"+ Utils.intToMoney( m_data.getUser().getMoney())));
            }
        }

        mBinding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_PayWay = 1 ;
                doPay();
            }
        });
        mBinding.llZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_PayWay = 2 ;
                doPay();
            }
        });
        mBinding.llMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_PayWay = 3 ;
                doPay();
            }
        });

    }


    /**
     * Channel code, where 0 means none chosen; only the row clicks set it to 1, 2 or 3, and the
     * success callback reads it at response time, not at request time.
     */
    private int   m_PayWay = 0 ;
    public void doPay()
    {
        // doPay is public, so a call made before any row is tapped stops here with an error tip.
        if( m_PayWay == 0 )
        {
            TipError("请选择渠道");
            return;
        }
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        // A WeChat tap, for example, sends the order id, the fixed source "2" and pay_way "1".
        params.put("id", String.valueOf(m_data.getId()));
        params.put("source", "2");
        params.put("pay_way", m_PayWay+"");


        // The anonymous TypeToken subclass keeps the generic type, so the response body parses
        // into HttpResult<OrderStoreBean>.
        Type type = new TypeToken<HttpResult<OrderStoreBean>>() {
        }.getType();
        MCHttp<OrderStoreBean> mDataHttp = new MCHttp<OrderStoreBean>(type, HttpConstant.API_ORDER_PAY, params, "订单付款", true, null) {
            @Override
            protected void _onSuccess(OrderStoreBean obj, String s, String s1, Object o) {
                OnHttpStatus(this, 0, true);

                if( m_PayWay == 1 ){
                    Gson gson = new Gson();
                    Type type = new TypeToken<WeiXinPayInfo>() {}.getType();
                    // pay_param is a JSON string; when it is null, Gson returns null, no payment
                    // starts and the dialog stays open.
                    WeiXinPayInfo payParam = gson.fromJson(obj.getPay_param(), type);
                    if( payParam != null ) {
                        // Each field of the parsed WeChat parameters is passed on, with an empty
                        // string for the final text argument.
                        WXHelper.Pay(payParam.getPartnerid(), payParam.getPrepayid(), payParam.getNoncestr(), payParam.getTimestamp(), payParam.getPackageX(), payParam.getSign(), "", new ThirdPlatform.PayResultListener() {
                            @Override
                            public void onPaySuccess(int i) {
                                Intent intent = new Intent( getContext(),PaySuccessActivity.class );
                                intent.putExtra("id", ""+obj.getId() );
                                intent.putExtra("type", "0");
                                getContext().startActivity( intent );
                                dismiss();
                            }

                            @Override
                            public void onPayFail(int i, int i1, String s) {
                                // After showing the failure message, it opens the same result
                                // screen with the same extras as success.
                                TipError( s ) ;
                                Intent intent = new Intent( getContext(),PaySuccessActivity.class );
                                intent.putExtra("id", ""+obj.getId() );
                                intent.putExtra("type", "0");
                                getContext().startActivity( intent );
                                dismiss();
                            }
                        });
                    }
                }
                else if(m_PayWay == 2){ //支付宝
                    // Alipay takes the pay_param string unparsed, together with the activity.
                    if( obj.getPay_param() != null ) {
                        AlipayHelper.Pay(mActivity, obj.getPay_param(), new ThirdPlatform.PayResultListener() {
                            @Override
                            public void onPaySuccess(int i) {
                                Intent intent = new Intent( getContext(), PaySuccessActivity.class );
                                intent.putExtra("id", ""+obj.getId() );
                                intent.putExtra("type", "0");
                                getContext().startActivity( intent );
                                dismiss();
                            }

                            @Override
                            public void onPayFail(int i, int i1, String s) {
                                TipError( s ) ;
                                Intent intent = new Intent( getContext(),PaySuccessActivity.class );
                                intent.putExtra("id", ""+obj.getId() );
                                intent.putExtra("type", "0");
                                getContext().startActivity( intent );
                                dismiss();
                            }
                        });
                    }
                }else if( m_PayWay == 3 ){ //余额
                    // A balance payment needs no third-party step, so the server's success alone
                    // leads to the result screen.
                    Intent intent = new Intent( getContext(),PaySuccessActivity.class );
                    intent.putExtra("id", ""+obj.getId() );
                    intent.putExtra("type", "0");
                    getContext().startActivity( intent );
                    dismiss();
                }
                else
                    TipError( "构建中");


            }

            @Override
            protected void _onCodeError(int i, String s, String s1, Object o) {
                // Shows the server's error code and message in the tip.
                TipError( "订单付款:" + i + " " + s);
                OnHttpStatus(this, i, true);
            }

            @Override
            protected void _onError(int i, String s, Object o) {
                TipError( "订单付款" + i );
                OnHttpStatus(this, i, true);
            }
        };

        mDataHttp.Post();
        // Hands the running request to the base dialog after it has been posted.
        addMCHttp(mDataHttp);
    }


    @Override
    public void OnCloseNetError() {
        // Adds nothing beyond the base class behaviour.
        super.OnCloseNetError();

    }
}
