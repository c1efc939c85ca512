/*
 * Popup built from a ShareCodeBean that offers either a coupon to claim or a product to open. The
 * bean's type picks the mode: 1 shows the claim button and the coupon amount, and any other value
 * shows the product name, image and a detail button. Claiming posts the coupon id and closes the
 * dialog only on success. The detail button starts GoodsDetailActivity from the host activity and
 * then closes.
 */
package com.app.personalcenter.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.R;
import com.app.databinding.ShareCodeDialogBinding;
import com.app.shouye.shop.GoodsDetailActivity;
import com.bumptech.glide.Glide;
import com.data.bean.ShareCodeBean;
import com.data.constant.HttpConstant;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ShareCodeDialog extends Dialog {
    ShareCodeDialogBinding mBinding;
    ShareCodeBean mData;
    /**
     * Kept apart from getContext() so the detail page is started from the host activity.
     */
    Activity mActivity;

    public ShareCodeDialog(Activity activity, ShareCodeBean shareCodeBean) {
        super(activity, R.style.MillionDialogStyle);
        mData = shareCodeBean;
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        mBinding = ShareCodeDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        if (mData.type == 1) {
            mBinding.btnGet.setVisibility(View.VISIBLE);
            mBinding.btnDetail.setVisibility(View.GONE);
            // The coupon amount is converted by Utils.intToMoney before it is put into the text.
            mBinding.content.setText(String.format("%s元的优惠券，点击领取", Utils.intToMoney(mData.couponpro.money)));
        } else {
            mBinding.btnGet.setVisibility(View.GONE);
            mBinding.btnDetail.setVisibility(View.VISIBLE);
            mBinding.content.setText(mData.product.name);
            // Glide shows the coupon drawable instead when the product image fails to load.
            Glide.with(getContext()).load(mData.product.image).error(R.drawable.share_code_dialog_ic_coupon).into(mBinding.icon);
        }

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.btnGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<String, String>();
                // Reads couponpro, which is used in coupon mode; the detail mode reads product
                // instead.
                params.put("id", String.valueOf(mData.couponpro.id));

                // The result type is null because the response body is not used; success only
                // shows a tip and closes.
                MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_PROMOTION_COUPON_GET, params, "领取推广券", true, null) {
                    @Override
                    protected void _onSuccess(Object data, String msg, String url, Object tag) {
                        MessageTipUtils.info("领取成功");
                        ShareCodeDialog.this.dismiss();
                    }

                    // Request failures are ignored and the dialog stays open; server error codes
                    // show the server's message and also leave it open.
                    @Override
                    protected void _onError(int code, String msg, Object tag) {
                    }

                    @Override
                    protected void _onCodeError(int code, String msg, String url, Object tag) {
                        MessageTipUtils.info(msg);
                    }
                };
                http.Post();
            }
        });

        mBinding.btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, GoodsDetailActivity.class);
                // The id goes as a string, alongside a "DetialType" of "0", both as extras for
                // GoodsDetailActivity.
                intent.putExtra("id", mData.product.id+"");
                intent.putExtra("DetialType", "0");
                mActivity.startActivity(intent);
                dismiss();
            }
        });

        //Dialog全部显示
        Window window = getWindow();
        // Set after setContentView so the dialog spans the full screen width and wraps its content
        // height instead of keeping the style's default size.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
