/*
 * Shows one collection order, whose id arrives as the int extra "id", and adapts the layout to
 * whether it was a sale or a purchase. onCreate sets up the title bar and the collection link,
 * hides the detail block and calls loadData; the request's callbacks fill the views, then report
 * to onHttpFinished or onNetError. mHttpList holds requests still in flight: the detail block
 * appears only once it is empty, while a network error cancels the rest and shows a retry view
 * that reloads. Tapping the collection opens GoodsDetailActivity with the collection id taken from
 * the last successful response.
 */
package com.app.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.databinding.TradeRecordDetailActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.shop.GoodsDetailActivity;
import com.bumptech.glide.Glide;
import com.data.bean.trade.TradeRecordDetailBean;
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

/**
 * 交易记录详情
 */
public class TradeRecordDetailActivity extends BaseFragmentActivity {
    TradeRecordDetailActivityBinding mBinding;
    /**
     * Stays null until the first network error inflates the error ViewStub; it is cached because a
     * ViewStub can be inflated only once.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;

    /**
     * Falls back to 0 when the intent has no "id" extra.
     */
    int mOrderId;
    /**
     * Remains 0 until a detail response arrives, so a tap on the collection before that sends "0".
     */
    int mCollectionId = 0;

    /**
     * Requests started and not yet finished; the finish and error handlers remove entries by
     * identity, using the request object each callback passes as this.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrderId = getIntent().getIntExtra("id", 0);
        mBinding = TradeRecordDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The title views belong to the activity's own layout, so the title binding is bound to
        // the same root instead of being inflated.
        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);
        titleBinding.title.setText("交易记录详情");
        titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.clCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The collection id is sent as a String extra, not an int.
                intent.putExtra("id", "" + mCollectionId);
                intent.putExtra("DetialType", "3");
                startActivity(intent);
            }
        });

        // Kept hidden until every pending request finishes, so placeholder fields are not shown
        // while loading.
        mBinding.llDetail.setVisibility(View.GONE);
        loadData();
    }

    /**
     * Single entry point shared by onCreate and the retry button.
     */
    void loadData() {
        loadRecordDetail();
    }

    /**
     * Also reached on a server-side error code, so the detail block becomes visible then too, with
     * only the fields that were already set.
     */
    void onHttpFinished(MCHttp<?> r) {
        mHttpList.remove(r);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();

            mBinding.llDetail.setVisibility(View.VISIBLE);
            // Called on the ViewStub; once it has been inflated, the visibility is applied to the
            // inflated view.
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels the other pending requests so that none of them can later call onHttpFinished and
     * bring the detail block back over the error view.
     */
    void onNetError(MCHttp<?> r) {
        mHttpList.remove(r);
        for (MCHttp<?> http : mHttpList) {
            http.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llDetail.setVisibility(View.GONE);
    }


    //加载交易记录详情
    void loadRecordDetail() {
        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("id", mOrderId + "");

        Type type = new TypeToken<HttpResult<TradeRecordDetailBean>>() {
        }.getType();
        MCHttp<TradeRecordDetailBean> mcHttp = new MCHttp<TradeRecordDetailBean>(type, HttpConstant.API_COLLECTION_ORDER_DETAIL, params, "藏品订单详情", true, null) {
            @Override
            protected void _onSuccess(TradeRecordDetailBean data, String message, String errorCode, Object debug) {
                // Saved before the views are filled, so the collection link opens the collection
                // of the order just loaded.
                mCollectionId = data.collection.collection_id;
                // Type 1 selects the sale layout (commission, revenue and deal date); any other
                // value selects the purchase layout (cost and paid date). Both branches set every
                // toggle, so a reload with the other type leaves nothing stale.
                if(data.type==1){
                    mBinding.statusBuy.setVisibility(View.GONE);
                    mBinding.statusSell.setVisibility(View.VISIBLE);
                    mBinding.llCost.setVisibility(View.GONE);
                    mBinding.llCommission.setVisibility(View.VISIBLE);
                    mBinding.llRevenue.setVisibility(View.VISIBLE);
                    mBinding.llDealtDate.setVisibility(View.VISIBLE);
                    mBinding.llPaidDate.setVisibility(View.GONE);

                }else{
                    mBinding.statusBuy.setVisibility(View.VISIBLE);
                    mBinding.statusSell.setVisibility(View.GONE);
                    mBinding.llCost.setVisibility(View.VISIBLE);
                    mBinding.llCommission.setVisibility(View.GONE);
                    mBinding.llRevenue.setVisibility(View.GONE);
                    mBinding.llDealtDate.setVisibility(View.GONE);
                    mBinding.llPaidDate.setVisibility(View.VISIBLE);

                }

                //填充数据
                mBinding.name.setText(data.collection.name);
                Glide.with(x.app())
                        .load(data.collection.image)
                        .error(R.drawable.ic_collection_default)
                        .into(mBinding.icon);

                mBinding.amount.setText("￥" + Utils.intToMoney(data.order_money));
                // Cost and amount both show order_money; only one of cost or revenue is visible,
                // depending on the type.
                mBinding.cost.setText("￥" + Utils.intToMoney(data.order_money));
                mBinding.commission.setText("￥" + Utils.intToMoney(data.fee_money));
                mBinding.revenue.setText("￥" + Utils.intToMoney(data.settle_money));


                mBinding.orderNumber.setText(data.order_sn);
                mBinding.createdDate.setText(data.created_at);
                mBinding.paidDate.setText(data.paid_at);

                // The deal date is also taken from paid_at.
                mBinding.dealtDate.setText(data.paid_at);

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int errorCode, String message, String errorCode1, Object debug) {
                MessageTipUtils.info(message);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorType, String message, Object debug) {
                //1: network error
                if (errorType == HttpErrorType.NetError)
                    onNetError(this);
                else
                    onHttpFinished(this);
            }

        };
        mcHttp.Get();
        mHttpList.add(mcHttp);
    }

}
