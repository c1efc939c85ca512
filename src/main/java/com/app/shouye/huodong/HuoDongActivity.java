/*
 * Event screen that lists the event's products page by page, with buttons that open an event
 * dialog, a quick-buy dialog and a buy flow for each product. onCreate sets up the layout, a
 * load-more footer (pull-to-refresh is off) and the button handlers, starts the first page load,
 * and fills the header from the event info held in DataUtils. loadData requests the page in
 * m_PageNumber. The first successful response builds the adapter and its click handlers, and later
 * responses hand their rows to setMyData along with the page number. m_PageNumber and m_Loading
 * are shared by the load-more listener and the request callbacks, and a failed request moves the
 * page number back by one.
 */
package com.app.shouye.huodong;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.AActivityHuodongBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.ActivityInfoBean;
import com.app.shouye.Beans.ActivityProductsBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.DataUtils;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.huodong.quickbuy.QuickBuyDialog;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.shouye.shop.ShopDialog;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.Utils;
import com.lib.view.SimpleMultiPurposeListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuoDongActivity extends BaseFragmentActivity {

    /**
     * Both dialogs are created on the first tap of their button and reused afterwards.
     */
    private HuoDongDialog m_HuoDongDlg    = null;
    private QuickBuyDialog m_QuickbuyDlg = null;

    private AActivityHuodongBinding mBinding      = null;
    private MyBaseMultiItemAdapter mAdapter       = null;
    /**
     * The most recent page response; its total decides whether load-more asks for another page.
     */
    private ActivityProductsBean   m_ActivityProductsBean = null;
    /**
     * 1-based page index, sent to the server as the "page" parameter.
     */
    private int m_PageNumber = 1;
    /**
     * True from sending a page request until any of its callbacks runs; load-more does nothing
     * while it is set.
     */
    private boolean m_Loading = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_HuoDongDlg         = null;
        m_QuickbuyDlg = null;
        mBinding               = null;
        mAdapter               = null;
        m_ActivityProductsBean       = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = AActivityHuodongBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Registers the network-error stub with the base activity; closing that error ends in
        // OnCloseNetError below.
        setM_VstubProxy_error(mBinding.netError);

        StatusBarUtil.setColor(this, Color.parseColor("#c81017"));

        // Refresh is turned off, so the footer's load-more gesture is the only way to fetch more
        // pages.
        mBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.smartRefreshLayout.setEnableRefresh(false);
        mBinding.smartRefreshLayout.setOnMultiListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // A request is still in flight, so the footer is closed without moving the page
                // number, which stops a second request from skipping a page.
                if (m_Loading) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (m_ActivityProductsBean != null && mAdapter != null)                {
                    // Example: if the adapter shows 20 items and the total is 25, the page number
                    // goes up by one and the next page is requested; at 25 of 25 the footer is
                    // only closed. The footer is closed right away, not when the data arrives.
                    if (mAdapter.getItemCount() < m_ActivityProductsBean.getTotal() ) {
                        m_PageNumber += 1;
                        loadData();
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // No page has loaded yet, or there is no adapter, so loading starts again from
                    // page 1.
                    m_PageNumber = 1;
                    loadData();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
            }
        });
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.btnMingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_HuoDongDlg == null) {
                    m_HuoDongDlg = new HuoDongDialog(getActivity());
                }
                m_HuoDongDlg.show();
            }
        });

        mBinding.btnQuickbuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_QuickbuyDlg == null) {
                    m_QuickbuyDlg = new QuickBuyDialog(getActivity());
                }
                m_QuickbuyDlg.show();
            }
        });


        // The first page request starts before the header is filled; the header does not depend on
        // its response.
        loadData();

        // The header text comes from event info already stored in DataUtils, not from the product
        // list request.
        ActivityInfoBean mActivityInfoBean = DataUtils.getmActivityInfoBean();
        List<String> mStartList = Utils.timeTool(mActivityInfoBean.getStart_time());
        List<String> mEndList = Utils.timeTool(mActivityInfoBean.getEnd_time());
        List<String> mOpenList = Utils.timeTool(mActivityInfoBean.getKaijiang_time());

        mBinding.tvTitle.setText(mActivityInfoBean.getName());
        mBinding.tvName.setText(mActivityInfoBean.getName());
        mBinding.tvGoodsname.setText("");
        mBinding.tvInfo.setText("");
        // The deadline shows elements 1 and 2 of the list that Utils.timeTool returns for
        // end_time, joined by a colon.
        mBinding.tvTime.setText(String.format("活动截止：%s", mEndList.get(1) + ":" + mEndList.get(2)));
    }

    public void loadData() {
        // Only the first page shows the blocking loading dialog; later pages rely on the footer.
        if (m_PageNumber == 1) {
            showLoadDialog();
        }
        m_Loading = true;
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + m_PageNumber);
        Type type = new TypeToken<HttpResult<ActivityProductsBean>>() {         }.getType();
        MCHttp<ActivityProductsBean> http = new MCHttp<ActivityProductsBean>(type, HttpConstant.API_ACTIVITY_PRODUCTS, map, "活动商品列表", true, null) {
            @Override
            protected void _onSuccess(ActivityProductsBean activityProductsBean, String msg, String url, Object tag) {
                // The flag is cleared first in every callback so that the next load-more can go
                // ahead whatever the outcome.
                m_Loading = false;
                if (activityProductsBean != null) {
                    m_ActivityProductsBean = activityProductsBean;
                    // The adapter is built only once, from the first successful page. Every later
                    // response goes to setMyData instead.
                    if (mAdapter == null) {
                        mAdapter = new MyBaseMultiItemAdapter<RowsBean>(m_ActivityProductsBean.getRows()){
                            @Override
                            public void initMyBaseMultiItemAdapter() {
                                // Every row uses view type 1, which maps to HuoDongItemProvider,
                                // because onItemViewType below always returns 1.
                                addItemType(1, new HuoDongItemProvider());
                                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<RowsBean>() {
                                    @Override
                                    public int onItemViewType(int i, @NonNull @NotNull List<? extends RowsBean> list) {
                                        return 1;
                                    }
                                });
                            }
                        };
                        // A staggered grid with a single span shows the products as one vertical
                        // list.
                        mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                        mBinding.rcyGood.setAdapter(mAdapter);
                        // The list starts without nested scrolling, so the outer NestedScrollView
                        // scrolls first.
                        mBinding.rcyGood.setNestedScrollingEnabled(false);
                        mBinding.llScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                            @Override
                            public void onScrollChange(@NonNull @NotNull NestedScrollView nestedScrollView, int i, int scrollY, int i2, int i3) {
                                // Nested scrolling on the list is turned on only when the outer
                                // view is scrolled fully to the bottom. For example, with content
                                // 3000 px tall in an 1800 px viewport, it turns on at scrollY 1200
                                // and off again as soon as scrollY moves away from 1200.
                                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                                    mBinding.rcyGood.setNestedScrollingEnabled(true);
                                } else {
                                    mBinding.rcyGood.setNestedScrollingEnabled(false);
                                }
                            }
                        });
                        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RowsBean>() {
                            @Override
                            public void onClick(@NonNull @NotNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                                RowsBean item = baseQuickAdapter.getItem(i);
                                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                                // The product id is sent as a string, together with the DetialType
                                // extra "0".
                                intent.putExtra("id", String.valueOf(item.getProduct_id()));
                                intent.putExtra("DetialType", "0");
                                startActivity(intent);
                            }
                        });
                        mAdapter.addOnItemChildClickListener(R.id.btn_goumai, new BaseQuickAdapter.OnItemChildClickListener<RowsBean>() {
                            @Override
                            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<RowsBean, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                                // The buy button fetches the product detail by its product id and
                                // builds a ShopDialog from the response.
                                showLoadDialog();
                                RowsBean item = baseQuickAdapter.getItem(i);
                                Type type = new TypeToken<HttpResult<ProductDetailBean>>() {         }.getType();
                                Map<String, String> map = new HashMap<>();
                                map.put("id", "" + item.getProduct_id());
                                MCHttp<ProductDetailBean> http = new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL, map, "商品详情", true, null) {
                                    @Override
                                    protected void _onSuccess(ProductDetailBean mDetailBean, String msg, String url, Object tag) {
                                        // The stored SKU data is reset before the dialog for this
                                        // product is built.
                                        DataUtils.setmSkuData(null);
                                        ShopDialog dlg = new ShopDialog(getActivity(), mDetailBean, 1);
                                        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            public void onDismiss(DialogInterface dialog) {
                                            }
                                        });
                                        dlg.ShowType(3);
                                        OnHttpStatus(this, 0, true);
                                    }

                                    @Override
                                    protected void _onCodeError(int i, String msg, String url, Object tag) {
                                        TipError("商品详情 失败 " + i + " " + msg);
                                        OnHttpStatus(this, i, true);
                                    }

                                    @Override
                                    protected void _onError(int i, String msg, Object tag) {
                                        TipError("商品详情 失败 " + i);
                                        OnHttpStatus(this, i, true);
                                    }
                                };
                                http.Get();
                                // Registers the request with the base activity, as is done for the
                                // page request.
                                addMCHttp(http);
                            }
                        });
                    }
                    else {
                        // The rows are passed on together with their page number; how they are
                        // merged into the list is up to MyBaseMultiItemAdapter.
                        mAdapter.setMyData(m_PageNumber, m_ActivityProductsBean.getRows());
                    }
                }
                // Reported even when the response body is null.
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int i, String msg, String url, Object tag) {
                m_Loading = false;
                // The page number is rolled back so the next load-more asks for the same page
                // again. For example, if page 3 fails the counter returns to 2, and the next
                // load-more asks for 3 again; page 1 stays at 1.
                if (m_PageNumber > 1) {
                    m_PageNumber -= 1;
                }
                TipError("商品详情 失败 " + msg);
                OnHttpStatus(this, i, true);
            }

            @Override
            protected void _onError(int i, String msg, Object tag) {
                m_Loading = false;
                if (m_PageNumber > 1) {
                    m_PageNumber -= 1;
                }
                TipError("商品详情 失败 " + i);
                OnHttpStatus(this, i, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        m_PageNumber = 1;
        loadData();
    }

}
