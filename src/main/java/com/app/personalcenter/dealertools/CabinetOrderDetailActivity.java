/*
 * Shows one shop order: order number, payment time, status, buyer, commission and one row per
 * product with its image, quantity and refund state. onCreate reads the shop and order ids, hides
 * the content and calls loadOrderDetail. The request's callbacks either fill the views and reveal
 * the content through onHttpFinished, or switch to the error screen through onNetError, whose
 * retry calls loadOrderDetail again. Requests still pending are cancelled in onDestroy.
 */
package com.app.personalcenter.dealertools;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CabinetOrderDetailActivityBinding;
import com.app.databinding.CabinetOrderDetailItemBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.bumptech.glide.Glide;
import com.data.bean.dealertools.CabinetOrderDetailBean;
import com.data.constant.HttpConstant;
import com.data.utils.OrderUtils;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class CabinetOrderDetailActivity extends BaseFragmentActivity {

    CabinetOrderDetailActivityBinding   mBinding;

    /**
     * Both default to 0 when the extra is missing; they are sent as id and shop_id in the detail
     * query.
     */
    int     mShopId;
    int     mOrderId;

    List<MCHttp<?>>                mHttpList = new ArrayList<>();
    ANetViewstubNetErrorBinding    mNetErrorBinding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mShopId = getIntent().getIntExtra("shop_id", 0);
        mOrderId = getIntent().getIntExtra("order_id", 0);

        mBinding = CabinetOrderDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());

        setActionBarPositionAndColor(this, titleBinding.tou);
        titleBinding.title.setText("订单详情");
        titleBinding.back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The content stays hidden until the detail request finishes.
        mBinding.svContent.setVisibility(android.view.View.GONE);

        loadOrderDetail();
    }

    /**
     * Reveals the content and hides the error view only when no request is left pending.
     */
    void onHttpFinished(MCHttp<?> httpRequest) {
        mHttpList.remove(httpRequest);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.svContent.setVisibility(android.view.View.VISIBLE);
            mBinding.netError.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Drops the failed request, cancels any others, and shows the error stub, which is inflated
     * and bound once; retry hides it and reloads the order.
     */
    void onNetError(MCHttp<?> httpRequest) {
        mHttpList.remove(httpRequest);
        for (MCHttp<?> item : mHttpList) {
            item.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(android.view.View.GONE);
                    loadOrderDetail();
                }
            });
        }

        mNetErrorBinding.getRoot().setVisibility(android.view.View.VISIBLE);
        mBinding.svContent.setVisibility(android.view.View.GONE);
    }

    /**
     * On success, product rows are appended to detailList with addView, one inflated item per
     * product.
     */
    void loadOrderDetail() {
        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mOrderId));
        params.put("shop_id", String.valueOf(mShopId));

        MCHttp httpRequest = new MCHttp<CabinetOrderDetailBean>(new TypeToken<HttpResult<CabinetOrderDetailBean>>(){}.getType(), HttpConstant.API_ORDER_SHOP_ORDER_DETAIL, params, "门店订单详情", true, null) {
            @Override
            protected void _onSuccess(@NonNull CabinetOrderDetailBean data, String msg, String errorFields, Object userData) {
                mBinding.tvOrder.setText(data.order_sn);
                mBinding.tvPaidDate.setText(data.paid_at);
                mBinding.tvOrderStatus.setText(OrderUtils.GetStatusName(data.order_status));
                // The buyer is shown as nickname followed by the user id in full-width
                // parentheses.
                mBinding.tvBuyerInfo.setText(String.format("%s（ID：%s）", data.user.nickname, data.user.id));
                mBinding.tvCommission.setText("¥" + Utils.intToMoney(data.commission));
                // The commission row appears only for a positive commission, and its visibility
                // sets the stripe parity of the product rows. With the row shown, product 0 gets
                // item_2 and product 1 gets item_1; without it, product 0 gets item_1.
                mBinding.llCommission.setVisibility(data.commission > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
                boolean rightBg = mBinding.llCommission.getVisibility() == android.view.View.VISIBLE;
                int refundStatusCount = 0;
                for (int i = 0; i < data.products.size(); ++i) {
                    CabinetOrderDetailBean.Product product = data.products.get(i);
                    CabinetOrderDetailItemBinding binding = CabinetOrderDetailItemBinding.inflate(getLayoutInflater());
                    // alternate row backgrounds; the stripe parity shifts when the commission row is shown
                    if (i % 2 == (rightBg ? 0 : 1)) {
                        binding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_2);
                    } else {
                        binding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_1);
                    }
                    // Loaded with the application context from x.app(); a failed load shows the
                    // default collection image.
                    Glide.with(x.app()).load(product.product_image).error(R.drawable.ic_collection_default).into(binding.icon);
                    binding.name.setText(product.product_name);
                    binding.count.setText("数量：" + product.product_num);
                    // A positive refund_status shows that product's refund label and counts toward
                    // the order-level status.
                    if (product.refund_status > 0) {
                        binding.status.setVisibility(android.view.View.VISIBLE);
                        binding.status.setText(OrderUtils.GetRefundStatus(product.refund_status));
                        ++refundStatusCount;
                    } else {
                        binding.status.setVisibility(android.view.View.GONE);
                    }
                    // The order status is rewritten after each product, so the last iteration
                    // decides it. With 3 products of which 1 has a refund status, it ends as
                    // partially refunded; with all 3 it ends as refunded; with none, the
                    // GetStatusName text set above stays.
                    if (refundStatusCount > 0) {
                        if (refundStatusCount == data.products.size()) {
                            mBinding.tvOrderStatus.setText("已退款");
                        } else {
                            mBinding.tvOrderStatus.setText("部分退款");
                        }
                    }
                    mBinding.detailList.addView(binding.getRoot());
                }

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String errorFields, Object userData) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object userData) {
                // code 1 signals a network failure
                if (code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        httpRequest.Get();
        mHttpList.add(httpRequest);
    }

    @Override
    protected void onDestroy() {
        // The loop runs over a copy, so it stays valid even if cancelling causes a removal from
        // mHttpList.
        for (MCHttp<?> item : new ArrayList<>(mHttpList)) {
            item.Cancel();
        }
        mHttpList.clear();
        super.onDestroy();
    }

}
