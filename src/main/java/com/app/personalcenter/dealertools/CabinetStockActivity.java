/*
 * Shows the stock list for the shop given by the "shop_id" extra, paging through the shop stock
 * API. onCreate sets up the title, the header text from "shop_name", the load-more footer and the
 * adapter, then loads the first page. The first response decides whether load-more is enabled and
 * whether the app bar header can scroll away. Later pages are appended using the last item's id as
 * a cursor. mHttpList tracks pending requests so that the loading dialog and the network error
 * view change when they end.
 */
package com.app.personalcenter.dealertools;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CabinetStockActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.dealertools.CabinetStockBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CabinetStockActivity extends BaseFragmentActivity {
    CabinetStockActivityBinding mBinding;

    /**
     * Defaults to 0 when the extra is absent, and is sent as shop_id with every request.
     */
    int mShopID;

    ANetViewstubNetErrorBinding mNetErrorBinding;

    CabinetStockListRecyclerViewAdapter mRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mShopID = getIntent().getIntExtra("shop_id", 0);

        mBinding = CabinetStockActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding title = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, title.tou);
        title.title.setText("茶柜库存");
        title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String shop_name = getIntent().getStringExtra("shop_name");
        mBinding.cabinetNumber.setText("茶柜-" + shop_name);

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page uses the last stock item's id as its cursor; the footer is closed
                // at once while the loading dialog covers the request.
                loadStockList(false);
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        // Load-more stays off until the first page returns at least one row, so an empty or failed
        // first load cannot start paging.
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.stockList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new CabinetStockListRecyclerViewAdapter();
        mBinding.stockList.setAdapter(mRecyclerViewAdapter);

        // Hidden until the first response decides between the list and the empty view.
        mBinding.emptyListView.setVisibility(View.GONE);

        loadData();
    }

    void loadData() {
        loadStockList(true);
    }

    /**
     * Toggles whether the app bar's first child collapses on scroll: with scrolling on it scrolls
     * out down to its collapsed height, and with no flags it stays fixed.
     */
    void setAppBarLayoutScroll(boolean can_scroll) {
        View mAppBarChildAt = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if (can_scroll) {
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            mAppBarParams.setScrollFlags(0);
        }
        // Changed scroll flags take effect only once the layout params are set back on the view.
        mAppBarChildAt.setLayoutParams(mAppBarParams);
    }

    /**
     * Requests started and not yet ended; finished requests leave one by one, while a network
     * error cancels and clears all of them.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    void onHttpFinished(MCHttp<?> mcHttp) {
        mHttpList.remove(mcHttp);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            // The refresh layout is always shown here, because an empty first page hides only
            // stockList, not the refresh layout.
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }
    /**
     * A network failure cancels every other pending request, closes the dialog and swaps the list
     * for the error view. The error view's binding is created on first use, since the ViewStub can
     * be inflated only once.
     */
    void onNetError(MCHttp<?> mcHttp) {
        mHttpList.remove(mcHttp);

        for (MCHttp<?> httpget: mHttpList) {
            httpget.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the inflated error view and reloads from the first page.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Cursor for the next page: the id of the last row in the adapter, or 0 when it is empty, in
     * which case no id is sent. For example, with a last row id of 12 the request carries id=12.
     */
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            return mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1).id;
        }
        return 0;
    }

    void loadStockList(final boolean bFirst) {
        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(mShopID));

        int id = bFirst ? 0: getLastItemId();
        if (id > 0) {
            params.put("id", String.valueOf(id));
        }
        Type type = new TypeToken<HttpResult<CabinetStockBean>>() {}.getType(); // 自定义请求消息的泛型
        MCHttp<CabinetStockBean> httpCabinetStock = new MCHttp<CabinetStockBean>(type,
                HttpConstant.API_SHOP_STOCK, params, "茶柜库存列表", true, null) {

            @Override
            protected void _onSuccess(CabinetStockBean ret, String code, String msg, Object obj) {
                if (bFirst) {
                    // A non-empty first page enables paging, lets the header collapse and replaces
                    // the adapter contents; an empty one turns both off and shows the empty view
                    // instead of the list.
                    if (ret.rows.size() > 0) {
                        mBinding.refreshLayout.setEnableLoadMore(true);

                        setAppBarLayoutScroll(true);

                        mBinding.emptyListView.setVisibility(View.GONE);
                        mBinding.stockList.setVisibility(View.VISIBLE);
                        mRecyclerViewAdapter.submitList(ret.rows);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);

                        setAppBarLayoutScroll(false);

                        // 如果没有数据，显示空页面，隐藏列表
                        mBinding.stockList.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Later pages are appended; an empty page only shows a toast and leaves
                    // load-more enabled.
                    if (ret.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(ret.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int i, String s, String s1, Object o) {
                MessageTipUtils.info(s);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int i, String s, Object o) {
                // Only HttpErrorType.NetError brings up the retry view; other failures end the
                // request without a message.
                if (i == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        httpCabinetStock.Get();
        mHttpList.add(httpCabinetStock);
    }
}
