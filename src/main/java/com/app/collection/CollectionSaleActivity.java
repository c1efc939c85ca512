/*
 * Lets the user set or change the asking price and listing duration for one collection item, then
 * sends it to the server. The launching intent's "type" extra selects one of three modes: a new
 * sale by item ID, or editing or re-shelving an existing sale by sale ID. On creation the form is
 * reset, then loadData fetches the item's details and fee rate and fills the form. Every price
 * edit recomputes the fee and net revenue shown. The confirm button checks the price and posts
 * either a new sale or an update, then returns the result to the caller and closes.
 */
package com.app.collection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CollectionSaleActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.trade.TradeTrendActivity;
import com.bumptech.glide.Glide;
import com.data.bean.collection.CollectionSaleDataBean;
import com.data.bean.collection.CollectionSaleInitBean;
import com.data.bean.collection.CollectionSaleListBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

/**
 * Activity state is kept in plain fields that the HTTP callbacks read and write. They are used as
 * callbacks arrive, with no locking.
 */
public class CollectionSaleActivity extends BaseFragmentActivity {
    public static final int TYPE_COMMIT = 0;    //提交新藏品出售请求
    public static final int TYPE_EDIT = 1;      //编辑已上架藏品的出售请求
    public static final int TYPE_SHELVE = 2;    //藏品上架

    /**
     * Set once in onCreate. It picks both the request loadData sends and the request the confirm
     * button sends.
     */
    int mOperateType = TYPE_COMMIT;
    int mItemID;    //新出售藏品的藏品ID
    int mID;        //已在出售藏品的ID
    /**
     * Fraction of the sale price taken as fee. It is 0 until a load succeeds, so until then the
     * fee shows zero and revenue equals the price.
     */
    float mFeeRate;
    /**
     * This and mCollectionID are 0 until a load succeeds. They are forwarded as is to the trend
     * screen, even if the load never finished.
     */
    int mCategoryID;
    int mCollectionID;
    /**
     * Loads still pending. When it becomes empty, onHttpFinished shows the form. onNetError
     * cancels whatever remains in it.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    CollectionSaleActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than TYPE_COMMIT or TYPE_EDIT falls into the shelve branch below.
        mOperateType = getIntent().getIntExtra("type", TYPE_COMMIT);
        mBinding = CollectionSaleActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);
        titleBinding.title.setText("藏品出售");
        titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectionSaleActivity.this.finish();
            }
        });

        // Commit mode reads the item ID. Edit and shelve both read the existing sale's "id" and
        // later use the same update request; only the button label differs.
        if(mOperateType == TYPE_COMMIT) {
            mItemID = getIntent().getIntExtra("collection_item_id", 0);
            mBinding.btnOk.setText("提交");
        } else if(mOperateType == TYPE_EDIT) {
            mID = getIntent().getIntExtra("id", 0);
            mBinding.btnOk.setText("修改");
        } else {
            //mOperateType == TYPE_SHELVE
            mID = getIntent().getIntExtra("id", 0);
            mBinding.btnOk.setText("上架");
        }

        mBinding.chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TradeTrendActivity.class);
                intent.putExtra("category_id", mCategoryID);
                intent.putExtra("collection_id", mCollectionID);
                startActivity(intent);
            }
        });
        // Only onTextChanged does work, so the fee and revenue labels follow each keystroke,
        // including text set by code in initView and the load callbacks.
        mBinding.salePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRevenue();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field gives 0 and is rejected by the first check. The upper bound is
                // exclusive, so 99999999 passes and 100000000 is refused.
                long salePrice = getSalePrice();
                if(salePrice <= 0) {
                    MessageTipUtils.info("出售价格必须大于0");
                    return;
                }
                if(salePrice >= 100000000L) {
                    MessageTipUtils.info("出售价格超出限制");
                    return;
                }

                Map<String, String> params = new HashMap<>();
                // The dialog is shown before the request is built. Every callback below dismisses
                // it, so it closes on success, on a server code error and on a transport error.
                showLoadDialog();
                if(mOperateType == TYPE_COMMIT) {
                    params.put("collection_item_id", String.valueOf(mItemID));
                    params.put("price", String.valueOf(salePrice));
                    params.put("days", String.valueOf(getShelveDays()));
                    Type type = new TypeToken<HttpResult<Object>>(){}.getType();
                    new MCHttp<Object>(type, HttpConstant.API_COLLECTION_SHELVE, params, "藏品出售提交", true ,null) {
                        @Override
                        protected void _onSuccess(Object s, String msg, String details, Object extra) {
                            dismissLoadDialog();
                            Intent data = new Intent();
                            // A new sale returns only the item ID. It also broadcasts the item ID
                            // with status "sell" on the "teafight.collectionlist" action.
                            data.putExtra("id", mItemID);
                            setResult(Activity.RESULT_OK, data);

                            Bundle bundle = new Bundle();
                            bundle.putInt("collection_item_id", mItemID);
                            bundle.putString("status", "sell");
                            DoSendBroadcast("teafight.collectionlist", bundle);

                            finish();
                        }

                        @Override
                        protected void _onCodeError(int code, String msg, String details, Object extra) {
                            MessageTipUtils.info(msg);
                            dismissLoadDialog();
                        }

                        @Override
                        protected void _onError(int error, String msg, Object extra) {
                            dismissLoadDialog();
                        }
                    }.Post();
                }else {
                    // Edit and shelve send the sale ID rather than the item ID. The price and days
                    // are built the same way as in commit mode.
                    params.put("id", String.valueOf(mID));
                    params.put("price", String.valueOf(salePrice));
                    params.put("days", String.valueOf(getShelveDays()));
                    Type type = new TypeToken<HttpResult<CollectionSaleListBean.CollectionData>>(){}.getType();
                    new MCHttp<CollectionSaleListBean.CollectionData>(type, HttpConstant.API_COLLECTION_SALE_UPDATE, params, "出售藏品更新", true, null) {
                        @Override
                        protected void _onSuccess(CollectionSaleListBean.CollectionData collection, String msg, String details, Object extra) {
                            dismissLoadDialog();
                            Intent data = new Intent();
                            // The caller receives the updated sale object the server returned,
                            // instead of an ID.
                            data.putExtra("collection", collection);
                            setResult(Activity.RESULT_OK, data);
                            finish();
                        }

                        @Override
                        protected void _onCodeError(int code, String msg, String details, Object extra) {
                            MessageTipUtils.info(msg);
                            dismissLoadDialog();
                        }

                        @Override
                        protected void _onError(int error, String msg, Object extra) {
                            dismissLoadDialog();
                        }
                    }.Post();
                }
            }
        });

        // initView must run before loadData so the form shows zeroed values while the request is
        // pending.
        initView();
        loadData();
    }

    /**
     * Called by each load callback that does not end in a network error. The form becomes visible
     * only when the last pending request has been removed.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if(mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.llNormal.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * A network failure on one load aborts the rest: the others are cancelled and the list is
     * cleared, so no later onHttpFinished can reveal the form.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for(MCHttp<?> h: mHttpList) {
            h.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        // The stub can be inflated only once. The binding is created on the first network error
        // and reused on later ones.
        if(mNetErrorBinding == null) {
            ViewStub stub = mBinding.netError;
            View root = stub.inflate();
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(root);
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry hides the error and calls loadData again, which shows the loading
                    // dialog and adds a new request to the emptied list.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llNormal.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch-down outside the focused edit area, the soft keyboard is hidden and focus is
        // cleared. The event is still dispatched normally in every case.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null) {
                boolean isIntercept = ViewUtils.isEditTextArea(event, view);
                if (isIntercept) {
                    return super.dispatchTouchEvent(event);
                }
                //消掉软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                view.clearFocus();
            }
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Maps the checked radio button to a day count. If no listed button is checked, it returns 0,
     * and that 0 is sent as "days".
     */
    int getShelveDays() {
        if(mBinding.rgSaleDuration.getCheckedRadioButtonId() == R.id.rb_1) {
            return 1;
        } else if(mBinding.rgSaleDuration.getCheckedRadioButtonId() == R.id.rb_5) {
            return 5;
        } else if(mBinding.rgSaleDuration.getCheckedRadioButtonId() == R.id.rb_10) {
            return 10;
        } else if(mBinding.rgSaleDuration.getCheckedRadioButtonId() == R.id.rb_15) {
            return 15;
        } else {
            return 0;
        }
    }

    /**
     * Inverse of getShelveDays. A day count other than 1, 5, 10 or 15 leaves the current selection
     * unchanged.
     */
    void checkShelveDaysButton(int days) {
        if(days == 1) {
            mBinding.rgSaleDuration.check(R.id.rb_1);
        } else if(days == 5) {
            mBinding.rgSaleDuration.check(R.id.rb_5);
        } else if(days == 10) {
            mBinding.rgSaleDuration.check(R.id.rb_10);
        } else if(days == 15) {
            mBinding.rgSaleDuration.check(R.id.rb_15);
        }
    }

    /**
     * Returns the integer amount that Utils.moneyToInt makes from the text. Empty text is caught
     * first and yields 0.
     */
    long getSalePrice() {
        String priceText = mBinding.salePrice.getText().toString();
        if(priceText.isEmpty()) {
            return 0;
        }
        return Utils.moneyToInt(priceText);
    }

    /**
     * The fee is truncated toward zero after the multiply, and revenue is the remainder. For
     * example, a price of 10000 with a rate of 0.05 gives a fee of 500 and revenue of 9500.
     */
    void updateRevenue() {
        long salePrice = getSalePrice();
        long feePrice = (int)(salePrice * mFeeRate);
        mBinding.fee.setText("￥" + Utils.intToMoney(feePrice));
        mBinding.revenue.setText("￥" + Utils.intToMoney(salePrice - feePrice));
    }

    /**
     * Clears the form to neutral values. Setting the price text fires the watcher, and the
     * explicit updateRevenue then recomputes with the rate forced to 0.
     */
    void initView() {
        mBinding.name.setText("");
        mBinding.referPrice.setText("￥" + Utils.intToMoney(0L));
        mBinding.code.setText("");
        mBinding.salePrice.setText("0");
        mFeeRate = 0;
        updateRevenue();
    }

    /**
     * Commit mode loads item data by item ID. Both other modes load the existing sale by sale ID.
     * Each request is added to mHttpList so its callbacks can report back.
     */
    void loadData() {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        if(mOperateType == TYPE_COMMIT) {
            params.put("collection_item_id", String.valueOf(mItemID));
            Type type = new TypeToken<HttpResult<CollectionSaleInitBean>>(){}.getType();
            MCHttp<CollectionSaleInitBean> http = new MCHttp<CollectionSaleInitBean>(type, HttpConstant.API_COLLECTION_SALE_INIT, params, "藏品出售数据", true, null) {
                @Override
                protected void _onSuccess(CollectionSaleInitBean collection, String msg, String details, Object extra) {
                    // The price field starts at the reference price, because a new sale has no
                    // price yet.
                    mCategoryID = collection.collection.category_id;
                    mCollectionID = collection.collection.collection_id;
                    Glide.with(x.app())
                            .load(collection.collection.image)
                            .error(R.drawable.ic_collection_default)
                            .into(mBinding.icon);
                    mBinding.name.setText(collection.collection.name);
                    mBinding.referPrice.setText("￥" + Utils.intToMoney(collection.collection.ref_price));
                    mBinding.code.setText(collection.collection.code);
                    mBinding.salePrice.setText(Utils.intToMoney(collection.collection.ref_price));
                    // The rate must be set before updateRevenue. The setText above already fired
                    // the watcher with the previous rate.
                    mFeeRate = collection.trade_fee_rate;
                    updateRevenue();

                    // Server code errors and non-network failures also end here, so the form is
                    // shown even when its fields are still blank.
                    onHttpFinished(this);
                }

                @Override
                protected void _onCodeError(int code, String msg, String details, Object extra) {
                    MessageTipUtils.info(msg);
                    onHttpFinished(this);
                }

                @Override
                protected void _onError(int error, String msg, Object extra) {
                    // 1: network failure
                    if(error == HttpErrorType.NetError) {
                        // Only a network failure switches to the error view. Other error kinds are
                        // treated as finished.
                        onNetError(this);
                    } else {
                        onHttpFinished(this);
                    }
                }
            };
            http.Get();
            mHttpList.add(http);
        } else {
            params.put("id", String.valueOf(mID));
            Type type = new TypeToken<HttpResult<CollectionSaleDataBean>>(){}.getType();
            MCHttp<CollectionSaleDataBean> http = new MCHttp<CollectionSaleDataBean>(type, HttpConstant.API_COLLECTION_SALE_DATA, params, "藏品出售数据", true, null) {
                @Override
                protected void _onSuccess(CollectionSaleDataBean collection, String msg, String details, Object extra) {
                    mCategoryID = collection.collection.category_id;
                    mCollectionID = collection.collection.collection_id;
                    // An existing sale also restores its stored duration, and the price field
                    // starts at its current price rather than the reference price.
                    checkShelveDaysButton(collection.collection.days);
                    Glide.with(x.app())
                            .load(collection.collection.image)
                            .error(R.drawable.ic_collection_default)
                            .into(mBinding.icon);
                    mBinding.name.setText(collection.collection.name);
                    mBinding.referPrice.setText("￥" + Utils.intToMoney(collection.collection.ref_price));
                    mBinding.code.setText(collection.collection.code);
                    mBinding.salePrice.setText(Utils.intToMoney(collection.collection.price));
                    mFeeRate = collection.trade_fee_rate;
                    updateRevenue();

                    onHttpFinished(this);
                }

                @Override
                protected void _onCodeError(int code, String msg, String details, Object extra) {
                    MessageTipUtils.info(msg);
                    onHttpFinished(this);
                }

                @Override
                protected void _onError(int error, String msg, Object extra) {
                    // 1: network failure
                    if(error == HttpErrorType.NetError) {
                        // Same routing as the commit-mode load: a network error shows the retry
                        // view, and anything else counts as finished.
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
}
