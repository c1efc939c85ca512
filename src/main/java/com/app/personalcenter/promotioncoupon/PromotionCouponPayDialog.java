/*
 * A bottom sheet that shows a previewed coupon order's total and the payment channels the preview
 * allows, then creates and pays that order. Tapping a channel row sets mPayWay and calls doPay,
 * which posts an order-create request built from the preview's fields. On success, WeChat parses
 * pay_param into WeiXinPayInfo for WXHelper, Alipay hands pay_param to AlipayHelper, and balance
 * goes straight to paySuccess. paySuccess passes the created order's id to the listener and closes
 * the sheet, so setOnSuccessListener must be called before a payment can finish.
 */
package com.app.personalcenter.promotioncoupon;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.R;
import com.app.databinding.ADialogPayInfoBinding;
import com.app.shouye.Beans.PayBeans.WeiXinPayInfo;
import com.app.shouye.base.MyBottomSheetDialog;
import com.data.bean.promotioncoupon.PromotionCouponCreateBean;
import com.data.bean.promotioncoupon.PromotionCouponPreviewBean;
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

public class PromotionCouponPayDialog extends MyBottomSheetDialog {

	/**
	 * 0 means no channel chosen; 1, 2 and 3 are the channel codes, sent unchanged as pay_way.
	 */
	private int mPayWay = 0;
	private PromotionCouponPreviewBean mData;
	/**
	 * Kept because AlipayHelper.Pay takes an Activity.
	 */
	private Activity mActivity;
	private OnSuccessListener onSuccessListener;

	public PromotionCouponPayDialog(Activity activity, PromotionCouponPreviewBean data) {
		super(activity, R.style.PayInfoDialogStyle);
		mData = data;
		mActivity = activity;
	}

	private ADialogPayInfoBinding mBinding;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ADialogPayInfoBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		setM_VstubProxy_error(mBinding.netError);
		// Stretches the sheet's window to fill the screen in both directions.
		this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// Each code in pay_way_list makes its row visible. Unknown codes are ignored, and rows not
		// listed keep the layout's own visibility.
		for(int typ :mData.pay_way_list) {
			if(typ == 1) {
				mBinding.llWx.setVisibility(View.VISIBLE);
			}else if(typ == 2) {
				mBinding.llZfb.setVisibility(View.VISIBLE);
			}else if(typ == 3){
				//账户余额支付
				mBinding.llMoney.setVisibility(View.VISIBLE);
				mBinding.tvMoney.setText("余额：¥" + Utils.intToMoney(mData.user.money));
			}
		}

		mBinding.llAmount.setVisibility(View.VISIBLE);
		mBinding.amount.setText("￥" + Utils.intToMoney(mData.order_money));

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


	public void doPay() {
		// Every click handler here sets a channel before calling doPay, but doPay is public and
		// can be called with 0.
		if (mPayWay == 0) {
			MessageTipUtils.info("请选择渠道");
			return;
		}
		// Each callback of the request below dismisses this loading dialog, whatever the outcome.
		showLoadDialog();

		Map<String, String> params = new HashMap<>();
		// Reuses the preview's values so the created order matches what the preview priced.
		params.put("coupon_money", String.valueOf(mData.coupon_money));
		params.put("coupon_num", String.valueOf(mData.coupon_num));
		params.put("coupon_days",  String.valueOf(mData.coupon_days));
		params.put("fetch_type",  String.valueOf(mData.fetch_type));
		params.put("source", "2");
		params.put("pay_way", String.valueOf(mPayWay));//支付方式：1=微信；2=支付宝；3=金额

		Type type = new TypeToken<HttpResult<PromotionCouponCreateBean>>() {
		}.getType();
		new MCHttp<PromotionCouponCreateBean>(type, HttpConstant.API_PROMOTION_COUPON_ORDER_CREATE, params, "推广券创建订单", true, null) {
			@Override
			protected void _onSuccess(PromotionCouponCreateBean bean, String code, String msg, Object obj) {
				dismissLoadDialog();
				// The branch reads mPayWay when the response arrives, not when the request was
				// sent.
				if (mPayWay == 1) {
					payByWechat(bean);
				} else if (mPayWay == 2) {
					payByAlipay(bean);
				} else if (mPayWay == 3) {
					paySuccess(bean);
				}
			}

			@Override
			protected void _onCodeError(int code, String msg, String json, Object obj) {
				MessageTipUtils.info(msg);
				dismissLoadDialog();
			}

			@Override
			protected void _onError(int error, String errormsg, Object obj) {
				dismissLoadDialog();
			}
		}.Post();
	}

	public void payByWechat(PromotionCouponCreateBean obj) {
		// A second loading dialog stays up until the payment SDK reports success or failure.
		showLoadDialog();
		Gson gson = new Gson();
		Type type = new TypeToken<WeiXinPayInfo>() {
		}.getType();
		// For WeChat, pay_param is a JSON string whose fields are passed to WXHelper.Pay one by
		// one.
		WeiXinPayInfo bean = gson.fromJson(obj.pay_param, type);

		WXHelper.Pay(
				bean.getPartnerid(),
				bean.getPrepayid(),
				bean.getNoncestr(),
				bean.getTimestamp(),
				bean.getPackageX(),
				bean.getSign(),
				"",
				new ThirdPlatform.PayResultListener() {
					@Override
					public void onPaySuccess(int payPlat) {
						paySuccess(obj);
						dismissLoadDialog();
					}

					@Override
					public void onPayFail(int payPlat, int err_code, String msg) {
						MessageTipUtils.info(msg);
						dismissLoadDialog();
					}
				});
	}

	public void payByAlipay(PromotionCouponCreateBean obj) {
		showLoadDialog();
		AlipayHelper.Pay(
				mActivity,
				obj.pay_param,
				new ThirdPlatform.PayResultListener() {
					@Override
					public void onPaySuccess(int payPlat) {
						paySuccess(obj);
						dismissLoadDialog();
					}

					@Override
					public void onPayFail(int payPlat, int err_code, String msg) {
						MessageTipUtils.info(msg);
						dismissLoadDialog();
					}
				}
		);
	}

	/**
	 * Reports bean.id, the created order's id. The sheet is dismissed even when no listener is
	 * set.
	 */
	public void paySuccess(PromotionCouponCreateBean bean) {
		if (onSuccessListener != null) {
			onSuccessListener.onSuccess(bean.id);
		}
		dismiss();
	}

	/**
	 * Receives the id of the order that was just paid.
	 */
	public interface OnSuccessListener {
		void onSuccess(int orderId);
	}

	public void setOnSuccessListener(OnSuccessListener l) {
		onSuccessListener = l;
	}
}
