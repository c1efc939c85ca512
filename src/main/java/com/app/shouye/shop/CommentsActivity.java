/*
 * Shows a paged list of product reviews with four filter tabs. Each tab sets mCommentsType, resets
 * to page 1 and calls loadData; the load-more footer increments the page while fewer rows are
 * shown than the server's total. A page-1 load clears the list and bumps mListGeneration, and each
 * request captures that value so responses from a superseded filter are dropped and their failures
 * do not roll back the page. The adapter is created on the first non-empty response and later
 * pages are appended with addAll.
 */
package com.app.shouye.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.databinding.AActivityCommentsBinding;
import com.app.databinding.ABarTopBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.Product_commentsBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.shop.shopAdapter.CommentsItemProvider;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.view.SimpleMultiPurposeListener;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评价
 */
public class CommentsActivity extends BaseFragmentActivity {
    private ABarTopBinding m_titleBinding = null;
    private AActivityCommentsBinding mBinding = null;
    private MyBaseMultiItemAdapter mCommentsMultiAdapter = null;
    /**
     * Latest response; onLoadMore compares its getTotal with the number of rows shown.
     */
    private Product_commentsBean mProduct_commentsBean = null;
    /**
     * 1-based page index; page 1 means the list starts over.
     */
    private int m_PageNumber = 1; //分页
    private int mCommentsType = 0;// 0 全部 1 好评 2 最新 3 带图
    /**
     * Increases on every page-1 load and marks which list a response belongs to.
     */
    private int mListGeneration = 0;
    private String m_Goodsid = "0";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_titleBinding = null;
        mBinding = null;
        mCommentsMultiAdapter = null;
        mProduct_commentsBean = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Goodsid = getIntent().getStringExtra("id");
        // Returning early leaves mBinding null and triggers no load.
        if (m_Goodsid == null) {
            TipError("请检查传入数据");
            return;
        }

        mBinding = AActivityCommentsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setM_VstubProxy_error(mBinding.netError);
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"));
        StatusBarUtil.setDarkMode(this);
        m_titleBinding = ABarTopBinding.bind((mBinding.getRoot()));

        m_titleBinding.title.setText("商品评价");
        m_titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tab sets its filter code, resets paging to page 1 and reloads, which also clears
        // the current rows.
        mBinding.btnRadio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentsType = 0;
                m_PageNumber = 1;
                loadData();
            }
        });

        mBinding.btnRadio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentsType = 1;
                m_PageNumber = 1;
                loadData();
            }
        });

        mBinding.btnRadio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentsType = 2;
                m_PageNumber = 1;
                loadData();
            }
        });

        mBinding.btnRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommentsType = 3;
                m_PageNumber = 1;
                loadData();
            }
        });
        // Only the load-more footer drives paging; pull-to-refresh is disabled, so only the tabs
        // and network retry restart the list.
        mBinding.smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind));//固定在背后
        mBinding.smartRefreshLayout.setEnableRefresh(false);//禁用下拉刷新功能
        mBinding.smartRefreshLayout.setOnMultiListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Before any response or adapter exists, a load-more request starts again from
                // page 1.
                if (mProduct_commentsBean != null && mCommentsMultiAdapter != null) {
                    // E.g. with a total of 25 and 20 rows shown, page 3 is requested; once 25 are
                    // shown the footer is marked as exhausted. The footer is closed as soon as the
                    // request is sent, not when it returns.
                    if (mCommentsMultiAdapter.getItemCount() < mProduct_commentsBean.getTotal()) {
                        m_PageNumber++;
                        loadData();
                        refreshLayout.finishLoadMore();
                    } else {
                        // Page-1 loads call resetNoMoreData, which lets load-more fire again after
                        // a filter change.
                        refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }
                } else {
                    m_PageNumber = 1;
                    loadData();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Starts the first load by running tab 1's handler, then checks that radio so the UI
        // matches the loaded filter.
        mBinding.btnRadio1.callOnClick();
        mBinding.btnRadio1.setChecked(true);
    }

    public void loadData() {
        // Clears old rows so that a new filter does not append to the previous list; on the very
        // first load the adapter is still null and nothing is cleared.
        if (m_PageNumber == 1) {
            if (mCommentsMultiAdapter != null) mCommentsMultiAdapter.submitList(null);
        }
        // The dialog, the footer reset and the generation bump happen only on page 1; later pages
        // keep the generation, so their responses are still accepted.
        if (m_PageNumber == 1) {
            mBinding.smartRefreshLayout.resetNoMoreData();
            showLoadDialog();
            mListGeneration++;
        }
        // E.g. page 2 of tab 1 is in flight with generation 1 when tab 2 is tapped: the counter
        // becomes 2, and the old response sees 1 != 2 and is ignored.
        final int generation = mListGeneration;
        Type type =
                new TypeToken<HttpResult<Product_commentsBean>>() {
                }.getType();
        Map<String, String> map = new HashMap<>();
        map.put("product_id", m_Goodsid);
        // The filter code is sent as its decimal string.
        map.put("type", "" + mCommentsType);
        map.put("id", "");
        map.put("page", "" + m_PageNumber);
        MCHttp<Product_commentsBean> http = new MCHttp<Product_commentsBean>(type, HttpConstant.API_PRODUCT_COMMENTS, map, "评论列表", true, null) {
            @Override
            protected void _onSuccess(Product_commentsBean databean, String msg, String code, @Nullable Object object) {
                // A response for an older list still reports status 0 but changes nothing else.
                if (generation != mListGeneration) {
                    OnHttpStatus(this, 0, true);
                    return;
                }
                if (databean != null) {
                    mProduct_commentsBean = databean;
                    // Tab labels are refreshed from the counts on every accepted page; the latest
                    // tab shows the all-comments total.
                    mBinding.btnRadio1.setText(StringUtils.format("商品评价(%d)", databean.getAll_total()));
                    mBinding.btnRadio2.setText(StringUtils.format("好评(%d)", databean.getHaoping_total()));
                    mBinding.btnRadio3.setText(StringUtils.format("最新(%d)", databean.getAll_total()));
                    mBinding.btnRadio4.setText(StringUtils.format("带图(%d)", databean.getYoutu_total()));
                    // When this response carries no rows, the list is hidden and the empty view is
                    // shown.
                    if (mProduct_commentsBean.getRows() == null || mProduct_commentsBean.getRows().size() <= 0) {
                        mBinding.recyclerview.setVisibility(View.GONE);
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        // The first non-empty response creates and attaches the adapter with its
                        // rows; after that, every page, including a page 1 that follows
                        // submitList(null), is appended with addAll.
                        if (mCommentsMultiAdapter == null) {
                            mCommentsMultiAdapter = new MyBaseMultiItemAdapter<Product_commentsBean.RowsBean>(mProduct_commentsBean.getRows()) {
                                @Override
                                public void initMyBaseMultiItemAdapter() {
                                    addItemType(1, new CommentsItemProvider());
                                    onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<Product_commentsBean.RowsBean>() {
                                        @Override
                                        public int onItemViewType(int position, @NonNull List<? extends Product_commentsBean.RowsBean> list) {
                                            return 1;
                                        }
                                    });
                                }
                            };
                            mBinding.recyclerview.setAdapter(mCommentsMultiAdapter);
                        } else {
                            mCommentsMultiAdapter.addAll(mProduct_commentsBean.getRows());
                        }
                        mBinding.recyclerview.setVisibility(View.VISIBLE);
                        mBinding.llNoData.setVisibility(View.GONE);
                    }
                    OnHttpStatus(this, 0, true);
                } else {
                    // A null body sets all four tab counts to zero and leaves the list unchanged.
                    int comment_number = 0;
                    mBinding.btnRadio1.setText(StringUtils.format("商品评价(%d)", comment_number));
                    mBinding.btnRadio2.setText(StringUtils.format("好评(%d)", comment_number));
                    mBinding.btnRadio3.setText(StringUtils.format("最新(%d)", comment_number));
                    mBinding.btnRadio4.setText(StringUtils.format("带图(%d)", comment_number));
                    OnHttpStatus(this, 0, true);
                }
            }

            @Override
            protected void _onCodeError(int code, String msg, String error, @Nullable Object object) {
                TipError("评论列表:" + code + " " + msg);
                // A failed later page of the current list undoes onLoadMore's increment so the
                // next load-more asks for the same page; page 1 is never decremented.
                if (generation == mListGeneration && m_PageNumber > 1) m_PageNumber--;
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int code, String error, @Nullable Object object) {
                TipError("评论列表" + code);
                if (generation == mListGeneration && m_PageNumber > 1) m_PageNumber--;
                OnHttpStatus(this, code, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }

    /**
     * Retrying after a network error restarts the list from page 1.
     */
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
        m_PageNumber = 1;
        loadData();
    }
}
