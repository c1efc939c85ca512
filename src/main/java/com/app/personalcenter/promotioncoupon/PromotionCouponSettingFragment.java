/*
 * A form where the user enters a coupon amount, validity days and count, and picks a fetch type
 * from a spinner. Confirm runs checkValue and then reqOrderPreview, which posts the values and
 * opens PromotionCouponPayDialog with the preview. When payment succeeds, the dialog's listener
 * calls getShareInfo with the order id. That fetches the order detail to get the coupon id, and
 * showShareDialog then fetches the share text and opens PromotionCouponShareDialog. Each request
 * shows a loading dialog and dismisses it on every callback path.
 */
package com.app.personalcenter.promotioncoupon;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliqin.mytel.AppUtils;
import com.app.base.AmountInputFilter;
import com.app.databinding.PromotionCouponSettingFragmentBinding;
import com.app.fragment.BaseFragment;
import com.data.bean.promotioncoupon.PromotionCouponOderDetailBean;
import com.data.bean.promotioncoupon.PromotionCouponPreviewBean;
import com.data.bean.promotioncoupon.PromotionCouponShareTextBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class PromotionCouponSettingFragment extends BaseFragment {

    PromotionCouponSettingFragmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = PromotionCouponSettingFragmentBinding.inflate(inflater, container, false);

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only input that passes every check reaches the network.
                if (checkValue()) {
                    reqOrderPreview();
                }
            }
        });

        // setFilters replaces any filters set on the field earlier, such as a maximum length from
        // the layout.
        mBinding.amount.setFilters(new InputFilter[]{new AmountInputFilter()});
        // Shifts the spinner's drop-down down by 44dp, converted to pixels for this screen.
        mBinding.spinner.setDropDownVerticalOffset(AppUtils.dp2px(getContext(), 44));

        return  mBinding.getRoot();
    }

    void reqOrderPreview() {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        // The values are read from the fields again, not carried over from checkValue, so they
        // match what was checked only if nothing changed in between.
        params.put("coupon_money", String.valueOf(getCouponAmount()));
        params.put("coupon_num", String.valueOf(getCouponCount()));
        params.put("coupon_days",  String.valueOf(getCouponDays()));
        // fetch_type is the spinner's zero-based position, not a value taken from its items.
        params.put("fetch_type",  String.valueOf(getCouponType()));

        Type type = new TypeToken<HttpResult<PromotionCouponPreviewBean>>() {
        }.getType();
        new MCHttp<PromotionCouponPreviewBean>(type, HttpConstant.API_PROMOTION_COUPON_ORDER_PREVIEW, params, "推广券订单预览", true, null) {
            @Override
            protected void _onSuccess(PromotionCouponPreviewBean data, String code, String msg, Object obj) {
                dismissLoadDialog();
                // The preview bean goes into the dialog, which sends its fields again when it
                // creates the order.
                PromotionCouponPayDialog payDialog = new PromotionCouponPayDialog(getActivity(), data);
                payDialog.setOnSuccessListener(new PromotionCouponPayDialog.OnSuccessListener() {
                    @Override
                    public void onSuccess(int orderId) {
                        getShareInfo(orderId);
                    }
                });
                payDialog.show();
            }

            @Override
            protected void _onCodeError(int code, String msg, String json, Object obj) {
                dismissLoadDialog();
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int error, String errormsg, Object obj) {
                dismissLoadDialog();
            }
        }.Post();
    }

    /**
     * Empty text gives 0. Anything else goes through Utils.moneyToInt, so the limits in checkValue
     * apply to that converted value.
     */
    long getCouponAmount() {
        String a = mBinding.amount.getText().toString();
        if (a.isEmpty()) {
            return 0;
        }
        return Utils.moneyToInt(a);
    }

    int getCouponDays() {
        String a = mBinding.days.getText().toString();
        if (a.isEmpty()) {
            return 0;
        }
        // Integer.valueOf throws NumberFormatException on non-numeric text or values outside the
        // int range; such text gives 0, which checkValue rejects.
        try {
            return Integer.valueOf(a);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Parsed the same way as getCouponDays: empty, non-numeric or out-of-range text gives 0.
     */
    int getCouponCount() {
        String a = mBinding.count.getText().toString();
        if (a.isEmpty()) {
            return 0;
        }
        try {
            return Integer.valueOf(a);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns -1 (AdapterView.INVALID_POSITION) when nothing is selected, and that is sent as is.
     */
    int getCouponType() {
        return mBinding.spinner.getSelectedItemPosition();
    }

    /**
     * Checks run in a fixed order: empty fields first, then amount range, days, count and total.
     * The first failure shows its message and stops.
     */
    private boolean checkValue() {
        if (TextUtils.isEmpty(mBinding.amount.getText().toString())) {
            MessageTipUtils.waring("请输入优惠券面额");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.days.getText().toString())) {
            MessageTipUtils.waring("请输入有效天数");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.count.getText().toString())) {
            MessageTipUtils.waring("请输入优惠券数量");
            return false;
        }

        long amount = getCouponAmount();
        if (amount <= 0) {
            MessageTipUtils.info("优惠券面额必须大于0");
            return false;
        }
        if(amount > 9999) {
            MessageTipUtils.info("优惠券面额太大");
            return false;
        }
        long days = getCouponDays();
        if (days <= 0) {
            MessageTipUtils.info("有效天数必须大于0");
            return false;
        }
        long count = getCouponCount();
        if (count <= 0) {
            MessageTipUtils.info("优惠券数量必须大于0");
            return false;
        }
        // count and amount are longs, so the product cannot overflow. For example, count 20000
        // times amount 5000 gives 100000000, which is rejected because the test is >=.
        if(count * amount >= 100000000) {
            MessageTipUtils.info("优惠券总价超出限制");
            return false;
        }
        return true;
    }

    /**
     * Called after payment with the new order's id. It fetches the order detail with GET to find
     * the coupon created by that order.
     */
    void getShareInfo(int orderId) {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderId));

        Type type = new TypeToken<HttpResult<PromotionCouponOderDetailBean>>() {
        }.getType();
        new MCHttp<PromotionCouponOderDetailBean>(type, HttpConstant.API_PROMOTION_COUPON_ORDER_DETAIL, params, "推广券订单详情", true, null) {
            @Override
            protected void _onSuccess(PromotionCouponOderDetailBean data, String code, String msg, Object obj) {
                dismissLoadDialog();
                // The share-text endpoint takes the coupon's id from couponpro, not the order id.
                showShareDialog(data.couponpro.id);
            }

            @Override
            protected void _onCodeError(int code, String msg, String json, Object obj) {
                dismissLoadDialog();
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int error, String errormsg, Object obj) {
                dismissLoadDialog();
            }
        }.Get();
    }

    /**
     * Fetches the share text for the coupon first, and opens the dialog only when that succeeds.
     */
    void showShareDialog(int couponId) {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(couponId));

        Type type = new TypeToken<HttpResult<PromotionCouponShareTextBean>>() {
        }.getType();
        new MCHttp<PromotionCouponShareTextBean>(type, HttpConstant.API_PROMOTION_COUPON_SHARE_TEXT, params, "获取分享文本", true, null) {
            @Override
            protected void _onSuccess(PromotionCouponShareTextBean data, String code, String msg, Object obj) {
                dismissLoadDialog();
                // The text is passed unchecked; the share dialog's copy button does nothing when
                // it is null or empty.
                PromotionCouponShareDialog shareDialog = new PromotionCouponShareDialog(getActivity(), data.text);
                shareDialog.show();
            }

            @Override
            protected void _onCodeError(int code, String msg, String json, Object obj) {
                dismissLoadDialog();
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int error, String errormsg, Object obj) {
                dismissLoadDialog();
            }
        }.Get();
    }
}
