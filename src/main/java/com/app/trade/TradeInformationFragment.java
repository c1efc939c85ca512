/*
 * Shows a filterable, pageable list of traded collection items below a horizontal strip of hot
 * items; tapping an item in either list opens a detail screen. loadData starts the hot-list
 * request, one request for each filter tab row that has no tabs yet (year, brand, category), and a
 * first-page trade list request. Each filter fetch fills its TabLayout with a leading catch-all
 * tab followed by one tab per returned entry. loadTradeList builds its query from the selected
 * tabs and the price or sales switch, so any tab or switch change reloads page one. Each in-flight
 * request is kept in mHttpList: the load dialog is dismissed when that list drains, and a network
 * error cancels the rest and swaps the content for a retry view.
 */
package com.app.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TradeListFragmentBinding;
import com.app.fragment.BaseFragment;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.BrandInfoBean;
import com.data.bean.collection.CollectionCategoryBean;
import com.data.bean.trade.TradeHotBean;
import com.data.bean.trade.TradeInformationBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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

public class TradeInformationFragment extends BaseFragment {

    TradeListFragmentBinding mBinding;

    /**
     * Years returned by the server. Tab position k in tabYears maps to index k-1 here, because
     * position 0 is the catch-all tab. Starts empty and is replaced, not merged, on each
     * successful fetch.
     */
    List<Integer> mYearsList = new ArrayList<>();
    /**
     * Categories and brands, indexed like mYearsList (tab position minus one). Both are null until
     * their first fetch succeeds, which is why the getters check for null.
     */
    List<CollectionCategoryBean> mCategoryList;
    List<BrandInfoBean> mBrandList;

    /**
     * Ordering sent with the trade list request; an empty string means the parameter is left out.
     * Only the price and sales switches set these, and the most recent switch change overwrites
     * both values.
     */
    String mOrderField = "";
    String mOrderSort = "";

    /**
     * Page to request next. A first load resets it to 1 and each successful response advances it,
     * so a first load sends page=1 and leaves 2 for the next load-more.
     */
    int mPageNumber = 1;

    TradeListHotRecyclerViewAdapter mHotListRecyclerViewAdapter;
    TradeInformationRecyclerViewAdapter mRecyclerViewAdapter;

    ANetViewstubNetErrorBinding mNetErrorBinding;

    /**
     * Requests started and not yet finished. onHttpFinished and onNetError remove entries, and the
     * load dialog stays up until the list is empty.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        mBinding = TradeListFragmentBinding.inflate(inflater, container, false);

        // Only load-more is used. Pull-to-refresh is disabled below, and load-more stays off until
        // a first page returns rows.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                loadTradeList(false);

                // The footer is closed as soon as the next page is requested; the new rows are
                // appended later by the success callback of loadTradeList.
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Hot items scroll sideways in a strip above the main list.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.hotList.setLayoutManager(layoutManager);
        mHotListRecyclerViewAdapter = new TradeListHotRecyclerViewAdapter();

        mHotListRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TradeHotBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TradeHotBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                TradeHotBean bean = baseQuickAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), TradeDetailActivity.class);
                // The detail screen is keyed by the item's id, passed as the "id" extra.
                intent.putExtra("id", bean.id);
                startActivity(intent);
            }
        });

        mBinding.hotList.setAdapter(mHotListRecyclerViewAdapter);

        mBinding.orderPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checked means ascending and unchecked means descending. Changing this switch
                // also replaces any sales ordering, then reloads from page one.
                mOrderField = "price";
                mOrderSort = b ? "asc" : "desc";

                loadTradeList(true);
            }
        });

        mBinding.orderSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Works like the price switch but orders by sales count; only one order field is
                // ever sent.
                mOrderField = "sales_num";
                mOrderSort = b ? "asc" : "desc";

                loadTradeList(true);
            }
        });

        mBinding.tradeList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewAdapter = new TradeInformationRecyclerViewAdapter();

        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TradeInformationBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TradeInformationBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                TradeInformationBean.Data data = baseQuickAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), TradeDetailActivity.class);
                intent.putExtra("id", data.id);
                startActivity(intent);
            }
        });

        // A tap on the chart child view opens the trend screen instead of the detail screen,
        // passing both the category id and the item id.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.chart, new BaseQuickAdapter.OnItemChildClickListener<TradeInformationBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<TradeInformationBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                TradeInformationBean.Data data = baseQuickAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), TradeTrendActivity.class);
                intent.putExtra("category_id", data.category_id);
                intent.putExtra("collection_id", data.id);
                startActivity(intent);
            }
        });

        mBinding.tradeList.setAdapter(mRecyclerViewAdapter);

        // The hot strip, filter area and empty view start hidden. Request callbacks show the hot
        // strip and filter area, and the empty view appears only when a first page returns no
        // rows.
        mBinding.top.setVisibility(View.GONE);
        mBinding.center.setVisibility(View.GONE);
        mBinding.emptyListView.setVisibility(View.GONE);

        // Requests start while the view is still being created; their callbacks write into
        // mBinding, which is assigned above.
        loadData();

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reload whenever the fragment is shown again. loadData skips filter rows whose tabs
        // already exist, so once those are built only the hot list and the first trade page are
        // fetched again.
        if (!hidden) {
            loadData();
        }
    }

    void loadData() {
        loadHotList();
        // A tab row with no tabs means its list has not loaded yet or its fetch failed, so it is
        // requested again. Rows that are already built are kept, along with their selection.
        if (mBinding.tabYears.getTabCount() == 0) {
            loadYearList();
        }
        if (mBinding.tabBrand.getTabCount() == 0) {
            loadBrandList();
        }
        if (mBinding.tabCategory.getTabCount() == 0) {
            loadCategoryList();
        }
        // Issued in the same pass as the filter fetches, so on a first load no tab is selected yet
        // and the request carries no filter values.
        loadTradeList(true);
    }

    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        // The dialog is dismissed and the content restored only when the last tracked request
        // completes, so overlapping loads share one dialog.
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        // A network failure on any request aborts the whole batch: the remaining tracked requests
        // are cancelled and the list is cleared, leaving nothing for the dialog to wait on.
        for (MCHttp<?> item : mHttpList) {
            item.Cancel();
        }

        mHttpList.clear();

        dismissLoadDialog();

        // A ViewStub can be inflated only once. The error layout is therefore inflated, and its
        // retry handler attached, on the first network error; later errors only show it.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());

            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.netError.setVisibility(View.GONE);
                    // Retry repeats the full loadData pass, including any filter lists that never
                    // arrived.
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    void setAppBarLayoutScroll(boolean scroll) {
        // Scroll flags live on the first child of the app bar. The params are set back onto the
        // view so the change is applied.
        View appBarLayoutFirstView = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams appBarLayoutFirstViewParams = (AppBarLayout.LayoutParams) appBarLayoutFirstView.getLayoutParams();
        // When there are rows, the header scrolls away and collapses as the list scrolls; with an
        // empty list it is pinned.
        if (scroll) {
            appBarLayoutFirstViewParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            appBarLayoutFirstViewParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }

        appBarLayoutFirstView.setLayoutParams(appBarLayoutFirstViewParams);
    }

    /**
     * Returns the id of the last row in the adapter, or 0 when the list is empty.
     */
    int getLastItemId() {
        int iLastId = 0;
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            TradeInformationBean.Data data = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1);
            iLastId = data.id;
        }

        return iLastId;
    }

    int getSelectedYear() {
        // Maps the selected year tab to a year. Position 0 (catch-all) and -1 (no tabs) both give
        // 0, which loadTradeList treats as no filter. Position 2 returns mYearsList.get(1). The
        // size check guards against the tabs and the list getting out of step.
        int selectedPosition = mBinding.tabYears.getSelectedTabPosition();
        if (selectedPosition > 0 && mYearsList!= null && mYearsList.size() > selectedPosition - 1) {
            return mYearsList.get(selectedPosition - 1);
        }
        return 0;
    }

    int getCategoryId() {
        // Uses the same mapping as getSelectedYear: position k returns the id of
        // mCategoryList.get(k-1), and position 0 or no selection returns 0. A null entry also
        // yields 0.
        int selectedPosition = mBinding.tabCategory.getSelectedTabPosition();
        if (selectedPosition > 0 && mCategoryList != null) {
            CollectionCategoryBean data = mCategoryList.get(selectedPosition - 1);
            if (data != null)
                return data.id;
        }

        return 0;
    }

    int getBrandId() {
        // Brand counterpart of getCategoryId. It returns 0 for the catch-all tab, for no selection
        // or for a null entry.
        int selectedPosition = mBinding.tabBrand.getSelectedTabPosition();
        if (selectedPosition > 0 && mBrandList != null) {
            BrandInfoBean data = mBrandList.get(selectedPosition - 1);
            if (data != null)
                return data.id;
        }

        return 0;
    }

    void loadYearList() {

        // Every request shows the load dialog. onHttpFinished dismisses it only after all tracked
        // requests finish, while onNetError dismisses it at once.
        showLoadDialog();
        // The TypeToken keeps the generic type, so the response body can be parsed into a list of
        // integers.
        Type type = new TypeToken<HttpResult<List<Integer>>>() {}.getType();

        MCHttp<List<Integer>> http = new MCHttp<List<Integer>>(type, HttpConstant.API_COLLECTION_YEAR_LIST, null, "藏品年份", false, null) {

            @Override
            protected void _onSuccess(List<Integer> data, String msgCode, String msgTxt, Object info) {
                // Any successful filter fetch reveals the filter area.
                mBinding.center.setVisibility(View.VISIBLE);

                mYearsList = data;

                // The catch-all tab goes first, which is why the getters offset positions by one.
                TabLayout.Tab tab = mBinding.tabYears.newTab();
                tab.setText("全部");

                mBinding.tabYears.addTab(tab);

                for (int i = 0; i < mYearsList.size(); i++) {

                    TabLayout.Tab subTab = mBinding.tabYears.newTab();
                    subTab.setText(String.valueOf(mYearsList.get(i)));

                    mBinding.tabYears.addTab(subTab);
                }

                // The listener is attached only after all tabs exist, so the automatic selection
                // of the first added tab does not trigger an extra load. Later selections reload
                // page one with the new year.
                mBinding.tabYears.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        loadTradeList(true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) { }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                });

                // Each callback path ends in onHttpFinished or onNetError, so the request leaves
                // mHttpList whatever the outcome.
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msgCode, String msgTxt, Object info) {
                // A server-side error code only shows a message. The tab row stays empty and is
                // requested again on the next loadData.
                MessageTipUtils.info(msgCode);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object info) {
                // Only network errors switch to the retry view; other failures are counted as
                // finished.
                if (code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };

        http.Get();

        // The request is tracked after Get() is issued; the callbacks remove it.
        mHttpList.add(http);
    }

    void loadBrandList() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<List<BrandInfoBean>>>() {}.getType();

        MCHttp<List<BrandInfoBean>> http = new MCHttp<List<BrandInfoBean>>(type, HttpConstant.API_BRAND_LIST, null, "品牌列表", false, null) {

            @Override
            protected void _onSuccess(List<BrandInfoBean> data, String msgCode, String msgTxt, Object info) {
                mBinding.center.setVisibility(View.VISIBLE);

                // Brand tabs show each entry's name, and tab position k corresponds to
                // mBrandList.get(k-1).
                mBrandList = data;

                TabLayout.Tab tab = mBinding.tabBrand.newTab();
                tab.setText("全部");

                mBinding.tabBrand.addTab(tab);

                for (int i = 0; i < mBrandList.size(); i++) {

                    TabLayout.Tab subTab = mBinding.tabBrand.newTab();
                    subTab.setText(mBrandList.get(i).name);

                    mBinding.tabBrand.addTab(subTab);
                }

                // As with years, attaching the listener after the tabs are added avoids a load
                // from the automatic first selection.
                mBinding.tabBrand.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        loadTradeList(true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {}

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                });

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msgCode, String msgTxt, Object info) {
                // An error code leaves the brand row empty, so the next loadData fetches it again.
                MessageTipUtils.info(msgCode);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object info) {
                if (code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };

        http.Get();

        mHttpList.add(http);
    }

    void loadCategoryList() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<List<CollectionCategoryBean>>>() {}.getType();

        MCHttp<List<CollectionCategoryBean>> http = new MCHttp<List<CollectionCategoryBean>>(type, HttpConstant.API_COLLECTION_CATEGORY_LIST, null, "藏品分类", false, null) {

            @Override
            protected void _onSuccess(List<CollectionCategoryBean> data, String msgCode, String msgTxt, Object info) {
                mBinding.center.setVisibility(View.VISIBLE);

                // Categories follow the same one-tab offset as brands and years.
                mCategoryList = data;

                TabLayout.Tab tab = mBinding.tabCategory.newTab();
                tab.setText("全部");

                mBinding.tabCategory.addTab(tab);

                for (int i = 0; i < mCategoryList.size(); i++) {

                    TabLayout.Tab subTab = mBinding.tabCategory.newTab();
                    subTab.setText(mCategoryList.get(i).name);

                    mBinding.tabCategory.addTab(subTab);
                }

                // Attached after the tabs for the same reason as the year and brand listeners.
                mBinding.tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        loadTradeList(true);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {}

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                });

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msgCode, String msgTxt, Object info) {
                MessageTipUtils.info(msgCode);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object info) {
                if (code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };

        http.Get();

        mHttpList.add(http);
    }

    void loadHotList() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<List<TradeHotBean>>>() {}.getType();

        MCHttp<List<TradeHotBean>> http = new MCHttp<List<TradeHotBean>>(type, HttpConstant.API_TRADE_HOT_LIST, null, "热门藏品列表", false, null) {

            @Override
            protected void _onSuccess(List<TradeHotBean> data, String msgCode, String msgTxt, Object info) {

                // The hot strip is replaced as a whole on each load. Its area is shown only when
                // there is at least one item.
                mHotListRecyclerViewAdapter.submitList(data);

                if (data.size() > 0) {
                    mBinding.top.setVisibility(View.VISIBLE);
                } else {
                    mBinding.top.setVisibility(View.GONE);
                }

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msgCode, String msgTxt, Object info) {
                MessageTipUtils.info(msgCode);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object info) {
                if (code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };

        http.Get();

        mHttpList.add(http);
    }

    /**
     * Fetches one page of the trade list. With bFirst set, it resets to page 1 and replaces the
     * adapter contents; otherwise it appends the next page. Query parameters are added only for
     * positive filter ids and non-empty ordering, so with nothing selected only page is sent.
     */
    void loadTradeList(boolean bFirst) {

        showLoadDialog();

        Map<String, String> map = new HashMap<>();
        if (bFirst) {
            mPageNumber = 1;
        }
        map.put("page", String.valueOf(mPageNumber));

        int categoryId = getCategoryId();
        if (categoryId > 0) {
            map.put("category_id", String.valueOf(categoryId));
        }

        int brand_id = getBrandId();
        if (brand_id > 0) {
            map.put("brand_id", String.valueOf(brand_id));
        }

        int iSelectedYear = getSelectedYear();
        if (iSelectedYear > 0) {
            map.put("year", String.valueOf(iSelectedYear));
        }

        if (!mOrderField.isEmpty()) {
            map.put("order_field", mOrderField);
        }

        if (!mOrderSort.isEmpty()) {
            map.put("order_sort", mOrderSort);
        }

        Type type = new TypeToken<HttpResult<TradeInformationBean>>() {}.getType();

        MCHttp<TradeInformationBean> http = new MCHttp<TradeInformationBean>(type, HttpConstant.API_TRADE_INFORMATION_LIST, map, "交易藏品列表2", true, null) {

            @Override
            protected void _onSuccess(TradeInformationBean data, String msgCode, String msgTxt, Object info) {

                // A first page decides the screen's mode. Rows enable load-more, let the header
                // collapse and replace the list. No rows disable load-more, pin the header and
                // show the empty view.
                if (bFirst) {
                    if (data.rows.size() > 0) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        setAppBarLayoutScroll(true);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mBinding.tradeList.setVisibility(View.VISIBLE);

                        mRecyclerViewAdapter.submitList(data.rows);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        setAppBarLayoutScroll(false);
                        mBinding.tradeList.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page is appended, or a toast is shown when the server returns no
                    // more rows.
                    if (data.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(data.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }

                // Advanced on every successful response, including an empty one: after an empty
                // load-more at page 3, the next load-more asks for page 4.
                mPageNumber++;

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msgCode, String msgTxt, Object info) {
                MessageTipUtils.info(msgCode);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object info) {
                // A network error here also cancels any filter or hot-list requests still tracked.
                if (code == HttpErrorType.NetError) {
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
