/*
 * Shows one commission record. onCreate reads detail_id from the intent, using 0 when it is
 * absent, hides the content and calls loadData, which requests the record by that id. On success
 * the labels are filled and one row per product is added to detailList. onHttpFinished then
 * reveals the content once mHttpList is empty. A network error cancels pending requests and shows
 * a retry view whose button calls loadData again; any other failure just reveals the content.
 */
package com.app.personalcenter.commission;

import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CommissionDetailActivityBinding;
import com.app.databinding.CommissionDetailListItemBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.bumptech.glide.Glide;
import com.data.bean.commission.CommissionDetailBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class CommissionDetailActivity extends BaseFragmentActivity {

    CommissionDetailActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    List<MCHttp<?>> mHttpList;
    /**
     * Record id sent as the id parameter; it is 0 when the intent has no detail_id.
     */
    int mDetailID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHttpList = new ArrayList<>();
        mDetailID = getIntent().getIntExtra("detail_id", 0);
        mBinding = CommissionDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("佣金详情");
        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hidden until the request finishes, so unfilled labels are not shown during loading.
        mBinding.content.setVisibility(View.GONE);

        loadData();
    }

    /**
     * Single entry point for the first load and for retry; there is only one request.
     */
    void loadData() {
        loadDetail();
    }

    /**
     * With one request, any non-network response empties the list, so the content shows even after
     * an error code.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.content.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> h : mHttpList) {
            h.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        // A ViewStub can be inflated only once, so the binding is kept and its retry listener is
        // attached only on the first error.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            //重试
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.content.setVisibility(View.GONE);
    }

    void loadDetail() {
        showLoadDialog();

        Map param = new HashMap<>();
        // The id goes out as a string, and 0 is sent as-is when no detail_id was given.
        param.put("id", String.valueOf(mDetailID));
        Type type = new TypeToken<HttpResult<CommissionDetailBean>>() {
        }.getType();
        MCHttp<CommissionDetailBean> http = new MCHttp<CommissionDetailBean>(type, HttpConstant.API_COMMISSION_DETAIL, param, "佣金明细详情", true, null) {
            @Override
            protected void _onSuccess(CommissionDetailBean bean, String msg, String code, Object data) {
                mBinding.tvDate.setText(bean.created_at);
                // -10 shows as expired and 10 as settled. Any other value, including 0, shows as
                // pending.
                if (bean.settle_status == -10) {
                    mBinding.tvStatus.setText("已失效");
                } else if (bean.settle_status == 10) {
                    mBinding.tvStatus.setText("已结算");
                } else {
                    mBinding.tvStatus.setText("待结算");
                }
                // Each party is shown as its nickname followed by "(ID:x)". The response must
                // contain both inviter and buyer objects.
                mBinding.tvInviter.setText(bean.inviter.nickname + String.format("(ID:%s)", bean.inviter.id));
                mBinding.tvBuyer.setText(bean.buyer.nickname + String.format("(ID:%s)", bean.buyer.id));
                // Amounts get a yuan sign in front of the intToMoney text, in the same integer
                // units as the list screen.
                mBinding.tvAmount.setText("￥" + Utils.intToMoney(bean.order_money));
                mBinding.tvCommission.setText("￥" + Utils.intToMoney(bean.commission));

                for (int i = 0; i < bean.products.size(); i++) {
                    CommissionDetailBean.Product product = bean.products.get(i);
                    CommissionDetailListItemBinding detailListItemBinding = CommissionDetailListItemBinding.inflate(getLayoutInflater());
                    // Backgrounds alternate by index: even indexes use item_1 and odd ones item_2,
                    // so the first product gets item_1.
                    if (i % 2 == 0) {
                        detailListItemBinding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_1);
                    } else {
                        detailListItemBinding.getRoot().setBackgroundResource(R.drawable.bg_trade_trend_list_item_2);
                    }
                    // Glide loads through the application context from x.app(). If the image fails
                    // to load, the default collection icon is shown.
                    Glide.with(x.app()).load(product.product_image).error(R.drawable.ic_collection_default).into(detailListItemBinding.icon);
                    detailListItemBinding.name.setText(product.product_name);
                    mBinding.detailList.addView(detailListItemBinding.getRoot());
                }

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object error_data) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int err_code, String err, Object error_data) {
                // Only a network error leads to the retry view; other failures reveal whatever
                // content was already filled.
                if (err_code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }
}
