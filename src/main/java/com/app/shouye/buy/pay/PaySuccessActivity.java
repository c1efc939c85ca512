/*
 * Shows the result of a payment for an order, a collection order or an offline order, and lists
 * recommended products below it. onCreate reads the "id" and "type" extras, wires the buttons and
 * list, then starts loadData for page 1 of the recommendations and loadDataOrder for the payment
 * record. Each detail response sets m_Orderid, m_PayMoney and m_Pay_status, and updateView then
 * renders them, so updateView must only run after such a response. onPause and onResume share
 * isForeground so the order detail is fetched again only when the app comes back from the
 * background.
 */
package com.app.shouye.buy.pay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.application.BaseApplication;
import com.app.collection.CollectionFragment;
import com.app.databinding.AActivityOrderPaysuccessBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.IndexProductsBean;
import com.app.shouye.Beans.OrderDetailBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.DataUtils;
import com.app.shouye.Products.ProviderMultiAdapter;
import com.app.shouye.order.orderDetial.OrderDetialActivity;
import com.app.shouye.order.orderDetial.OrderQRcodeDialog;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shop.ShopDialog;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeRecordDetailBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ActivityFinishUtil;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.view.SimpleMultiPurposeListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaySuccessActivity extends BaseFragmentActivity
{
    private AActivityOrderPaysuccessBinding mBinding=null;

    /**
     * Last page response from the recommendation request; load-more compares its total with the
     * adapter's item count to decide whether another page exists.
     */
    private IndexProductsBean m_IndexProductsData=null;

    private ProviderMultiAdapter m_Adpter=null;

    /**
     * Decremented again when a page request fails, so the next load-more asks for the same page.
     */
    private int    m_PageNumber=1;//推荐列表 页码

    /**
     * Starts as the "id" extra but is replaced once a detail response arrives: the server order id
     * for type "0", and "0" for types "1" and "2". The value "0" makes the check-order button open
     * the collection tab instead of the order detail.
     */
    private String m_Orderid="0";
    /**
     * Id passed in the "id" extra; used for every detail request.
     */
    private String m_LoadId="0";
    /**
     * Display string from Utils.intToMoney of the response's order_money, shown only when the
     * payment succeeded.
     */
    private String m_PayMoney ="0";
    /**
     * Written only by the detail responses and read by updateView; any value other than "0" or "1"
     * leaves the result views as the layout defines them.
     */
    private String m_Pay_status ="0";//0 失败 1成功

    /**
     * Collection item id from an offline order; a nonzero value triggers the
     * "teafight.collectionlist" broadcast.
     */
    private int m_collection_item_id=0;

    private String m_type="0";// 0订单 //1藏品 //2线下订单

    /**
     * Kept so the pickup-code copy and QR listeners read the latest detail when they are clicked.
     */
    private OrderDetailBean mOrderDetailBean=null;

    /**
     * Starts true so the first onResume after onCreate does not repeat the order request onCreate
     * already made.
     */
    private boolean isForeground=true;

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Drops the binding, the last page response and the adapter when the activity is
        // destroyed.
        mBinding=null;

        m_IndexProductsData=null;

        m_Adpter=null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        m_Orderid=getIntent().getStringExtra("id");
        m_type   =getIntent().getStringExtra("type");
        m_LoadId =m_Orderid;

        // Both extras are required; without this return, the later equals calls on m_Orderid and
        // m_type would dereference null.
        if (m_Orderid==null|| m_type==null)
        {
            TipError("请检查传入数据");
            finish();
            return;
        }

        mBinding= AActivityOrderPaysuccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Hands the network-error stub to the base activity, whose close path calls
        // OnCloseNetError below.
        setM_VstubProxy_error(mBinding.netError);

        TitleViewNoneBinding mTitleViewNoneBinding= TitleViewNoneBinding.bind(mBinding.getRoot());

        setActionBarPositionAndColor(this,mTitleViewNoneBinding.tou);
        mTitleViewNoneBinding.title.setText("结算");
        mTitleViewNoneBinding.back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        mBinding.paysuccessTvBacktofirstpageBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //回到第一页
                DoSendBroadcast("teafight.goto.shouye",null);
                // Sends the "teafight.goto.shouye" broadcast, then calls
                // ActivityFinishUtil.finishActivity with 1 and the current count minus one.
                ActivityFinishUtil.finishActivity(1, ActivityFinishUtil.count()-1);
            }
        });
        mBinding.paysuccessTvCheckOrderBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // m_Orderid is "0" either when the extra was "0" or after a collection or offline
                // order detail has loaded.
                if (m_Orderid.equals("0"))
                {
                    //回到我的藏品
                    CollectionFragment.mSelectTab=R.id.tab_collection_list;
                    DoSendBroadcast("teafight.goto.cangpin",null);
                    ActivityFinishUtil.finishActivity(1, ActivityFinishUtil.count()-1);
                }
                else
                {
                    Intent intent=new Intent(v.getContext(), OrderDetialActivity.class);
                    intent.putExtra("id",m_Orderid);
                    // Opens the order detail with "from" set to "0", then finishes activities
                    // through the same ActivityFinishUtil call as the home button.
                    intent.putExtra("from","0");
                    v.getContext().startActivity(intent);

                    ActivityFinishUtil.finishActivity(1, ActivityFinishUtil.count()-1);
                }
            }
        });

        // Pull-to-refresh is disabled, so paging is driven only by load-more at the bottom of the
        // list.
        mBinding.mtuijianSmartrefreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.mtuijianSmartrefreshLayout.setEnableRefresh(false);
        mBinding.mtuijianSmartrefreshLayout.setOnMultiListener(new SimpleMultiPurposeListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                super.onLoadMore(refreshLayout);

                if (m_IndexProductsData!=null && m_Adpter!=null)
                {
                    // Requests the next page only while fewer items are shown than the server
                    // total; for example, with a total of 25 and 20 items shown, page 2 becomes
                    // page 3, and at 25 of 25 the footer switches to no-more-data.
                    if (m_Adpter.getItemCount()<m_IndexProductsData.getTotal())
                    {
                        m_PageNumber++;
                        loadData();
                    }
                    else
                    {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                else
                {
                    // No page has loaded yet, so paging restarts from page 1 and the footer
                    // spinner is closed at once.
                    m_PageNumber=1;
                    loadData();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                super.onRefresh(refreshLayout);
                m_PageNumber=1;
                loadData();
            }
        });

        // Created before the first loadData so the success callback has an adapter to fill; the
        // empty-products layout is the view shown while it has no rows.
        m_Adpter=new ProviderMultiAdapter(null,R.layout.a_empty_products_view);

        mBinding.rcyTuijian.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        mBinding.rcyTuijian.setAdapter(m_Adpter);

        m_Adpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RowsBean>()
        {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull View view, int i)
            {
                // Opens the goods detail for the tapped product's id with DetialType "0".
                RowsBean mBean=baseQuickAdapter.getItem(i);

                Intent mIntent=new Intent(getActivity(), GoodsDetailActivity.class);
                mIntent.putExtra("id", String.valueOf(mBean.getProduct_id()));
                mIntent.putExtra("DetialType","0");
                startActivity(mIntent);
            }
        });
        m_Adpter.addOnItemChildClickListener(R.id.btn_fenxiang, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull View view, int i)
            {
                RowsBean mBean=baseQuickAdapter.getItem(i);

                // Shares by the product id turned into a string.
                CallShare(""+mBean.getProduct_id());
            }
        });
        m_Adpter.addOnItemChildClickListener(R.id.btn_tianjia, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>()
        {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull View view, int i)
            {
                // The loading dialog stays up until OnHttpStatus reports the product-detail
                // result.
                showLoadDialog();

                RowsBean mBean=baseQuickAdapter.getItem(i);
                //加入购物车


                Type type = new TypeToken<HttpResult<ProductDetailBean>>() {}.getType();
                Map<String,String> map=new HashMap<>();
                map.put("id",""+mBean.getProduct_id());
                MCHttp<ProductDetailBean> MCHttp = new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL,map,"商品详情",true,null) {
                    @Override
                    protected void _onSuccess(ProductDetailBean mData, String mMessage, String url, Object sign) {
                        //显示对话框
                        DataUtils.setmSkuData(null);// 清空
                        final ShopDialog dialog = new ShopDialog(getActivity(), mData,1);

                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {

                            }
                        });

                        // Shows the dialog in mode 4 for this cart action.
                        dialog.ShowType(4);

                        OnHttpStatus(this,0,true);
                    }
                    @Override
                    protected void _onCodeError(int mCode, String message, String url, Object sign) {
                        TipError("商品详情:"+mCode+" "+message);

                        OnHttpStatus(this,mCode,true);
                    }
                    @Override
                    protected void _onError(int mCode, String message, Object sign) {
                        TipError("商品详情"+mCode);

                        OnHttpStatus(this,mCode,true);
                    }
                };
                MCHttp.Get();
                addMCHttp(MCHttp);
            }
        });

        //获取数据
        m_PageNumber=1;
        loadData();
        loadDataOrder();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Only true after onPause saw the app leave the foreground, so returning from another
        // screen of this app does not reload the detail.
        if (!isForeground)
        {
            isForeground = true;

            loadDataOrder();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Either check marks the activity as backgrounded: the process not being
        // foreground-important, or the application reporting it runs in the background.
        if (!isAppOnForeground())
        {
            isForeground = false;

        }
        if (BaseApplication.getInstance().isRunInBackground())
        {
            isForeground=false;
        }
    }

    /**
     * Scans the running processes for one named like this package with IMPORTANCE_FOREGROUND; a
     * null process list counts as not foreground.
     */
    public boolean isAppOnForeground()
    {
        // Returns a list of application processes that are running on the
        // device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
        {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
        {
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新界面
     */
    public void updateView()
    {
        // The button text follows the same m_Orderid rule as its click handler.
        if (m_Orderid.equals("0"))
        {
            mBinding.paysuccessTvCheckOrderBtn.setText("我的藏品");
        }
        else
        {
            mBinding.paysuccessTvCheckOrderBtn.setText("查看订单");
        }

        if (m_Pay_status.equals("0"))
        {
            mBinding.hintPaySuccess.setVisibility(View.INVISIBLE);
            mBinding.iconImage.setVisibility(View.INVISIBLE);

            mBinding.hintPayFail.setVisibility(View.VISIBLE);
            mBinding.iconImageFail.setVisibility(View.VISIBLE);

            // On failure the price row is removed from layout, not just hidden.
            mBinding.tvPrice.setVisibility(View.GONE);
        }
        else if (m_Pay_status.equals("1"))
        {
            mBinding.hintPaySuccess.setVisibility(View.VISIBLE);
            mBinding.iconImage.setVisibility(View.VISIBLE);

            mBinding.hintPayFail.setVisibility(View.INVISIBLE);
            mBinding.iconImageFail.setVisibility(View.INVISIBLE);

            mBinding.tvPrice.setVisibility(View.VISIBLE);
            mBinding.tvPrice.setText("实际付款  ¥"+m_PayMoney);

            //线下订单信息
            if (mOrderDetailBean!=null)
            {
                // Hidden first so any delivery type other than 1 keeps the pickup block out of
                // view.
                mBinding.llTihuo.setVisibility(View.GONE);
                if (mOrderDetailBean.getDelivery_type()==1)
                {
                    mBinding.llTihuo.setVisibility(View.VISIBLE);
                    mBinding.tvTihuonum.setText(mOrderDetailBean.getDelivery_code());

                    mBinding.tvTihuoCopy.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Utils.setClipboard(getActivity(),mOrderDetailBean.getDelivery_code());
                            MessageTipUtils.toast("已复制取货码 "+mOrderDetailBean.getDelivery_code());
                        }
                    });
                    mBinding.tvTihuoQrcode.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            new OrderQRcodeDialog(getActivity()).show(mOrderDetailBean.getDelivery_code());
                        }
                    });
                }
            }
        }
    }

    /**
     * 购物车推荐商品列表
     */
    public void loadData()
    {
        // Only the first page resets the footer's no-more-data state and shows the loading dialog;
        // later pages rely on the footer spinner.
        if (m_PageNumber==1)
        {
            // 重置 脚丫视图
            mBinding.mtuijianSmartrefreshLayout.resetNoMoreData();

            showLoadDialog();
        }

        Map<String,String> map=new HashMap<>();
        map.put("page",""+m_PageNumber);

        Type mType = new TypeToken<HttpResult<IndexProductsBean>>() {}.getType();
        MCHttp<IndexProductsBean> mMCHttp = new MCHttp<IndexProductsBean>(mType, HttpConstant.API_CART_PRODUCTS, map,
                "购物车推荐商品列表",true, null)
        {
            @Override
            protected void _onSuccess(@Nullable IndexProductsBean mData, @Nullable String mMessage, @Nullable
                    String url, @Nullable Object sign)
            {
                // A null body hides the whole recommendation section, whichever page was
                // requested.
                if (mData!=null)
                {
                    m_IndexProductsData=mData;
                    if (m_Adpter!=null)
                    {
                        // Passes the current page number together with the rows of this response.
                        m_Adpter.setMyData(m_PageNumber,m_IndexProductsData.getRows());
                    }
                    mBinding.llTuijian.setVisibility(View.VISIBLE);
                    mBinding.rcyTuijian.setVisibility(View.VISIBLE);
                }
                else
                {
                    mBinding.llTuijian.setVisibility(View.GONE);
                    mBinding.rcyTuijian.setVisibility(View.GONE);
                }
                mBinding.mtuijianSmartrefreshLayout.finishLoadMore();
                OnHttpStatus(this,0,true);
            }
            @Override
            protected void _onCodeError(int mCode, String s, String url, Object sign)
            {
                TipError("购物车推荐商品列表:"+mCode+" "+s);
                // Rolls back the page number advanced by onLoadMore, never below 1; for example, a
                // failed page 3 returns to 2, so the next load-more requests page 3 again.
                if (m_PageNumber>1)
                {
                    m_PageNumber--;
                }
                mBinding.mtuijianSmartrefreshLayout.finishLoadMore();

                OnHttpStatus(this,mCode,true);
            }
            @Override
            protected void _onError(int mCode, String s, Object sign)
            {
                TipError("购物车推荐商品列表"+mCode);
                if (m_PageNumber>1)
                {
                    m_PageNumber--;
                }
                mBinding.mtuijianSmartrefreshLayout.finishLoadMore();

                OnHttpStatus(this,mCode,true);
            }
        };
        mMCHttp.Get();
        addMCHttp(mMCHttp);
    }

    /**
     * 获取 详情
     */
    public void loadDataOrder()
    {
        // Types "0" and "2" use the order-detail endpoint, type "1" uses the collection-order
        // endpoint; any other type sends no request and updateView never runs.
        if (m_type.equals("0") || m_type.equals("2"))
        {
            showLoadDialog();

            Map<String,String> map=new HashMap<>();
            // Uses m_LoadId, not m_Orderid, because m_Orderid is overwritten by the response and a
            // reload must still query the original id.
            map.put("id", m_LoadId);

            Type mType = new TypeToken<HttpResult<OrderDetailBean>>() {}.getType();
            MCHttp<OrderDetailBean> mMCHttp = new MCHttp<OrderDetailBean>(mType, HttpConstant.API_ORDER_DETAIL, map,
                    "订单详情",true, null)
            {
                @Override
                protected void _onSuccess(@Nullable OrderDetailBean mData, @Nullable String mMessage, @Nullable
                        String url, @Nullable Object sign)
                {
                    if (mData!=null)
                    {
                        mOrderDetailBean=mData;

                        // Stored as a display string before updateView reads it.
                        m_PayMoney=Utils.intToMoney(mData.getOrder_money());

                        if (m_type.equals("0"))
                        {
                            m_Orderid=mData.getId()+"";
                        }
                        else if (m_type.equals("2"))
                        {
                            // Offline orders leave m_Orderid as "0" so the button leads to the
                            // collection tab.
                            m_Orderid="0";
                            m_collection_item_id=mData.getCollection_item_id();

                            // The broadcast is sent only when the order has a collection item,
                            // carrying its id, the "pick" status, the order's creation time and
                            // the order id.
                            if (m_collection_item_id!=0)
                            {
                                Bundle bundle=new Bundle();
                                bundle.putInt("collection_item_id",m_collection_item_id);
                                bundle.putString("status", "pick");// pick表示领取
                                bundle.putString("pick_date",mData.getCreated_at());
                                bundle.putInt("order_id",mData.getId());

                                DoSendBroadcast("teafight.collectionlist", bundle);
                            }
                        }

                        // An order_status of zero or less counts as failed; any positive status
                        // counts as paid.
                        if (mData.getOrder_status()<=0)
                        {
                            m_Pay_status="0";
                        }
                        else
                        {
                            m_Pay_status="1";
                        }
                        updateView();
                    }
                    OnHttpStatus(this,0,true);
                }
                @Override
                protected void _onCodeError(int mCode, String s, String url, Object sign)
                {
                    TipError("订单详情:"+mCode+" "+s);

                    OnHttpStatus(this,mCode,true);
                }
                @Override
                protected void _onError(int mCode, String s, Object sign)
                {
                    TipError("订单详情"+mCode);

                    OnHttpStatus(this,mCode,true);
                }
            };
            mMCHttp.Get();
            addMCHttp(mMCHttp);
        }
        else if (m_type.equals("1"))
        {
            showLoadDialog();

            Map<String,String> map=new HashMap<>();
            map.put("id", m_LoadId);

            Type mType = new TypeToken<HttpResult<TradeRecordDetailBean>>() {}.getType();
            MCHttp<TradeRecordDetailBean> mMCHttp = new MCHttp<TradeRecordDetailBean>(mType, HttpConstant.API_COLLECTION_ORDER_DETAIL, map,"藏品订单详情",true, null)
            {
                @Override
                protected void _onSuccess(@Nullable TradeRecordDetailBean mData, @Nullable String mMessage, @Nullable
                        String url, @Nullable Object sign)
                {
                    if (mData!=null)
                    {
                        m_PayMoney=Utils.intToMoney(mData.order_money);
                        // Collection orders always route the button to the collection tab; only a
                        // record type of 2 counts as paid.
                        m_Orderid="0";
                        // 2 已经支付
                        if (mData.type==2)
                        {
                            m_Pay_status="1";
                        }
                        else
                        {
                            m_Pay_status="0";
                        }
                        updateView();
                    }
                    OnHttpStatus(this,0,true);
                }
                @Override
                protected void _onCodeError(int mCode, String s, String url, Object sign)
                {
                    TipError("藏品订单详情:"+mCode+" "+s);

                    OnHttpStatus(this,mCode,true);
                }
                @Override
                protected void _onError(int mCode, String s, Object sign)
                {
                    TipError("藏品订单详情"+mCode);

                    OnHttpStatus(this,mCode,true);
                }
            };
            mMCHttp.Get();
            addMCHttp(mMCHttp);
        }
    }


    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();

        // Retrying after a network error restarts both the recommendations at page 1 and the order
        // detail.
        m_PageNumber=1;
        loadData();
        loadDataOrder();
    }
}
