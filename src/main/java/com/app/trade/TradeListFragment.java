/*
 * Shows a trade screen with a horizontal hot list, three filter tab rows (year, brand, category),
 * two sort buttons and a paged trade list, and opens detail or trend screens on taps. onCreateView
 * wires the views, then starts the three filter-list requests and loadData, which fetches the hot
 * list and the first trade-list page. Every request shows the load dialog and is tracked in
 * mHttpList. onHttpFinished hides the dialog once that list is empty, while onNetError cancels all
 * pending requests and shows a retry view. Selecting a tab or sort button reloads page 1, with
 * filters read back from the tabs' selected positions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TradeListFragmentBinding;
import com.app.fragment.BaseFragment;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
import com.data.bean.BrandInfoBean;
import com.data.bean.collection.CollectionCategoryBean;
import com.data.bean.trade.TradeCollectionListBean;
import com.data.bean.trade.TradeHotBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TradeListFragment extends BaseFragment {

    TradeListFragmentBinding mBinding;
    /**
     * Bound from the net-error view stub on the first network error, so the stub is inflated once
     * and later errors only show its root again.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;

    TradeListHotRecyclerViewAdapter mHotListRecyclerViewAdapter;
    TradeListNormalRecyclerViewAdapter mTradeListRecyclerViewAdapter;

    /**
     * Years from the server. Tab k of tabYears (k ≥ 1) maps to index k-1 here, because tab 0 is
     * the added 全部 tab.
     */
    List<Integer> mYearsList = new ArrayList<>();
    /**
     * Null until the category request succeeds. getCategoryId treats null as no filter.
     */
    List<CollectionCategoryBean> mCategoryList;
    /**
     * Null until the brand request succeeds. getBrandId treats null as no filter.
     */
    List<BrandInfoBean> mBrandList;

    /**
     * Both sort values stay empty until a sort button changes, and an empty value is left out of
     * the request parameters.
     */
    String mOrderField = "";/*!< 排序字段 */
    String mOrderSort = "";/*!< 排序方式*/
    /**
     * Next page to request. It is reset to 1 on a first load and set to one past the requested
     * page after every successful trade-list response.
     */
    int mPageNumber = 1;

    /**
     * Requests in flight. Each load method adds its request right after Get(), and onHttpFinished
     * or onNetError removes it. The load dialog stays up until this list is empty, so overlapping
     * loads share one dialog.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TradeListFragmentBinding.inflate(inflater, container, false);

        //刷新UI
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        // Load more requests the page held in mPageNumber, which the previous successful
        // trade-list response advanced.
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadTradeList(false);
                refreshlayout.finishLoadMore();
            }
        });
        // Pull-to-refresh stays off, and load more stays off until a first page returns at least
        // one row.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        //最热
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.hotList.setLayoutManager(linearLayoutManager);
        mHotListRecyclerViewAdapter = new TradeListHotRecyclerViewAdapter();
        // Tapping a hot item opens TradeDetailActivity with the item's id under the "id" extra.
        mHotListRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<TradeHotBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TradeHotBean, ?> adapter, @NonNull View view, int position) {
                TradeHotBean tradeHotItem = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), TradeDetailActivity.class);
                intent.putExtra("id", tradeHotItem.id);
                startActivity(intent);
            }
        });
        mBinding.hotList.setAdapter( mHotListRecyclerViewAdapter );

        //处理RadioButton
        mBinding.orderPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mOrderField = "price";
                mOrderSort = isChecked?"asc":"desc";
                loadTradeList(true);
            }
        });
        mBinding.orderSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mOrderField = "sales_num";
                mOrderSort = isChecked?"asc":"desc";
                loadTradeList(true);
            }
        });

        //交易列表
        mBinding.tradeList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mTradeListRecyclerViewAdapter = new TradeListNormalRecyclerViewAdapter();
        mTradeListRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<TradeCollectionListBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TradeCollectionListBean.Data, ?> adapter, @NonNull View view, int position) {
                TradeCollectionListBean.Data tradeItem = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), TradeDetailActivity.class);
                intent.putExtra("id", tradeItem.id);
                startActivity(intent);
            }
        });
        // Only taps on the R.id.chart child open the trend screen, passing the row's category_id
        // and its id as collection_id. Taps elsewhere on the row go to the detail screen.
        mTradeListRecyclerViewAdapter.addOnItemChildClickListener(R.id.chart, new OnItemChildClickListener<TradeCollectionListBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<TradeCollectionListBean.Data, ?> adapter, @NonNull View view, int position) {
                TradeCollectionListBean.Data tradeItem = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), TradeTrendActivity.class);
                intent.putExtra("category_id", tradeItem.category_id);
                intent.putExtra("collection_id", tradeItem.id);
                startActivity(intent);
            }
        });
        mBinding.tradeList.setAdapter( mTradeListRecyclerViewAdapter );

        //初始化
        mBinding.top.setVisibility(View.GONE);
        mBinding.center.setVisibility(View.GONE);
        mBinding.emptyListView.setVisibility(View.GONE);
        // The filter lists are requested once per created view, while loadData also runs each time
        // the fragment is shown again.
        loadYearList();
        loadBrandList();
        loadCategoryList();
        loadData();

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if( !hidden ){
            loadData();
        }
    }

    void loadData() {
        loadHotList();
        loadTradeList(true);//交易列表
    }

    /**
     * Removes a completed request. When it was the last one, hides the load dialog and shows the
     * list area instead of the error view. Every success, code-error and non-network error
     * callback calls this.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * Treats one network failure as a failure of the whole screen. It cancels every other pending
     * request, empties the tracking list, hides the dialog and swaps the list area for the retry
     * view.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        Iterator<MCHttp<?>> iterator = mHttpList.iterator();//获取迭代器
        while (iterator.hasNext()) {
            MCHttp<?> mchttp = iterator.next();
            mchttp.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        //网络异常处理
        if( null == mNetErrorBinding ){
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            // Retry hides the error view and reruns loadData only, so the year, brand and category
            // lists are not requested again.
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Lets the first app bar child scroll away and collapse only while the list has rows. With no
     * rows, its flags are cleared so the header stays fixed.
     */
    void setAppBarLayoutScroll(boolean enable){
        View appBarLayoutChild = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams appBarLayoutParams = (AppBarLayout.LayoutParams) appBarLayoutChild.getLayoutParams();
        if( enable ){
            appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }else{
            appBarLayoutParams.setScrollFlags(0);
        }
        // Reapplies the params so the changed scroll flags are picked up.
        appBarLayoutChild.setLayoutParams(appBarLayoutParams);
    }

    /**
     * Returns the id of the last row in the trade list, or 0 when the list is empty.
     */
    int getLastItemId(){
        int lastItemId = 0;
        if( mTradeListRecyclerViewAdapter.getItemCount() > 0 ){
            TradeCollectionListBean.Data tradeItem = mTradeListRecyclerViewAdapter.getItem(mTradeListRecyclerViewAdapter.getItemCount() - 1);
            lastItemId = tradeItem.id;
        }
        return lastItemId;
    }

    /**
     * Tab position 0 is the 全部 tab, so position minus 1 indexes mYearsList. For example, the third
     * tab gives index 1, the second year returned. 全部, no selection (position -1 becomes -2) or a
     * missing list all yield 0, which loadTradeList treats as no year filter.
     */
    int getSelectedYear() {
        int nYear = 0;
        int nPosition = mBinding.tabYears.getSelectedTabPosition()-1;
        if(0<=nPosition&&null != mYearsList&&mYearsList.size()>nPosition){
            nYear = mYearsList.get(nPosition);
        }
        return nYear;
    }

    /**
     * Uses the same position-minus-one mapping as getSelectedYear. It returns 0 for 全部, before the
     * category list arrives, or for a null entry.
     */
    int getCategoryId() {
        int nCategoryId = 0;
        int nPosition = mBinding.tabCategory.getSelectedTabPosition()-1;
        if(0<=nPosition&&null != mCategoryList) {
            CollectionCategoryBean cateItem = mCategoryList.get(nPosition);
            if (null != cateItem) {
                nCategoryId = cateItem.id;
            }
        }
        return nCategoryId;
    }

    /**
     * Uses the same position-minus-one mapping against mBrandList. A result of 0 means no brand
     * filter is sent.
     */
    int getBrandId() {
        int nBrandId = 0;
        int nPosition = mBinding.tabBrand.getSelectedTabPosition()-1;
        if(0<=nPosition&&null != mBrandList) {
            BrandInfoBean brandItem = mBrandList.get(nPosition);
            if (null != brandItem) {
                nBrandId = brandItem.id;
            }
        }
        return nBrandId;
    }

    /**
     * Fetches the years, then builds a 全部 tab plus one tab per year. The selection listener is
     * added after the tabs, so selecting the first added tab does not start a load. Any later
     * selection reloads page 1 with the new year.
     */
    void loadYearList(){
        showLoadDialog();//显示加载对话框
        Type type = new TypeToken<HttpResult<List<Integer>>>(){}.getType();
        MCHttp<List<Integer>> http = new MCHttp<List<Integer>>( type, HttpConstant.API_COLLECTION_YEAR_LIST,
                null, "藏品年份", false, null){
            @Override
            protected void _onSuccess(List<Integer> data, String msg, String traceid, Object usetag) {
                //显示
                mBinding.center.setVisibility(View.VISIBLE);
                mYearsList = data;
                //设置分区 tab
                TabLayout.Tab defaultTab = mBinding.tabYears.newTab();
                defaultTab.setText("全部");
                mBinding.tabYears.addTab(defaultTab);
                for( int nIndex = 0; nIndex < mYearsList.size(); nIndex ++ ){
                    TabLayout.Tab tab = mBinding.tabYears.newTab();
                    tab.setText(String.valueOf(mYearsList.get(nIndex)));
                    mBinding.tabYears.addTab(tab);
                }
                mBinding.tabYears.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
            protected void _onCodeError(int code, String msg, String traceid, Object usetag) {
                MessageTipUtils.info( msg );
                onHttpFinished(this);
            }
            @Override
            protected void _onError(int errcode, String msg, Object usetag) {
                // errcode 1 goes to onNetError, which aborts every pending request. Any other
                // error only counts this request as finished.
                if( 1 == errcode ){
                    onNetError(this);
                }else{
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }

    /**
     * Works like loadYearList but for brands. Each tab shows a brand name, and the tab's position
     * minus 1 indexes mBrandList in getBrandId.
     */
    void loadBrandList(){
        showLoadDialog();//显示加载对话框
        Type type = new TypeToken<HttpResult<List<BrandInfoBean>>>(){}.getType();
        MCHttp<List<BrandInfoBean>> http = new MCHttp<List<BrandInfoBean>>( type, HttpConstant.API_BRAND_LIST,
                null, "品牌列表", false, null){
            @Override
            protected void _onSuccess(List<BrandInfoBean> data, String msg, String traceid, Object usetag) {
                //显示
                mBinding.center.setVisibility(View.VISIBLE);
                mBrandList = data;
                //设置分区 tab
                TabLayout.Tab defaultTab = mBinding.tabBrand.newTab();
                defaultTab.setText("全部");
                mBinding.tabBrand.addTab(defaultTab);
                for( int nIndex = 0; nIndex < mBrandList.size(); nIndex ++ ){
                    TabLayout.Tab tab = mBinding.tabBrand.newTab();
                    tab.setText(mBrandList.get(nIndex).name);
                    mBinding.tabBrand.addTab(tab);
                }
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
            protected void _onCodeError(int code, String msg, String traceid, Object usetag) {
                MessageTipUtils.info( msg );
                onHttpFinished(this);
            }
            @Override
            protected void _onError(int errcode, String msg, Object usetag) {
                // As with the other requests, errcode 1 takes the whole screen to the retry view.
                if( 1 == errcode ){
                    onNetError(this);
                }else{
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }

    /**
     * Works like loadYearList but for categories. Each tab shows a category name, and the tab's
     * position minus 1 indexes mCategoryList in getCategoryId.
     */
    void loadCategoryList(){
        showLoadDialog();//显示加载对话框
        Type type = new TypeToken<HttpResult<List<CollectionCategoryBean>>>(){}.getType();
        MCHttp<List<CollectionCategoryBean>> http = new MCHttp<List<CollectionCategoryBean>>( type, HttpConstant.API_COLLECTION_CATEGORY_LIST,
                null, "藏品分类", false, null){
            @Override
            protected void _onSuccess(List<CollectionCategoryBean> data, String msg, String traceid, Object usetag) {
                //显示
                mBinding.center.setVisibility(View.VISIBLE);
                mCategoryList = data;
                //设置分区 tab
                TabLayout.Tab defaultTab = mBinding.tabCategory.newTab();
                defaultTab.setText("全部");
                mBinding.tabCategory.addTab(defaultTab);
                for( int nIndex = 0; nIndex < mCategoryList.size(); nIndex ++ ){
                    TabLayout.Tab tab = mBinding.tabCategory.newTab();
                    tab.setText(mCategoryList.get(nIndex).name);
                    mBinding.tabCategory.addTab(tab);
                }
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
            protected void _onCodeError(int code, String msg, String traceid, Object usetag) {
                MessageTipUtils.info( msg );
                onHttpFinished(this);
            }
            @Override
            protected void _onError(int errcode, String msg, Object usetag) {
                if( 1 == errcode ){
                    onNetError(this);
                }else{
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }

    /**
     * Replaces the hot list's contents. It needs no filters and adds no tabs.
     */
    void loadHotList(){
        showLoadDialog();//显示加载对话框
        Type type = new TypeToken<HttpResult<List<TradeHotBean>>>(){}.getType();
        MCHttp<List<TradeHotBean>> http = new MCHttp<List<TradeHotBean>>( type, HttpConstant.API_TRADE_HOT_LIST,
                null, "热门藏品列表", false, null){
            @Override
            protected void _onSuccess(List<TradeHotBean> data, String msg, String traceid, Object usetag) {
                mHotListRecyclerViewAdapter.submitList(data);
                // The top section is shown only when at least one hot item came back, and is
                // hidden again if a later refresh returns none.
                if( data.size() > 0 ){
                    mBinding.top.setVisibility(View.VISIBLE);
                }else{
                    mBinding.top.setVisibility(View.GONE);
                }
                onHttpFinished(this);
            }
            @Override
            protected void _onCodeError(int code, String msg, String traceid, Object usetag) {
                MessageTipUtils.info( msg );
                onHttpFinished(this);
            }
            @Override
            protected void _onError(int errcode, String msg, Object usetag) {
                if( 1 == errcode ){
                    onNetError(this);
                }else{
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }

    /**
     * first=true restarts at page 1 and replaces the list, while false requests mPageNumber and
     * appends to it. A filter is sent only when its id or year is positive or its sort value is
     * non-empty, so a 全部 tab adds no parameter.
     */
    void loadTradeList(boolean first){
        showLoadDialog();//显示加载对话框
        Map<String,String> params = new HashMap<>();
        if(first){
            mPageNumber = 1;
        }
        // The requested page is captured here, and success sets mPageNumber to it plus one. For
        // example, requesting page 2 leaves the counter at 3.
        final int nPage = mPageNumber;
        params.put( "page", String.valueOf(nPage));
        int nCategoryId = getCategoryId();
        if( nCategoryId > 0 ){
            params.put("category_id", String.valueOf(nCategoryId));
        }
        int nBrandId = getBrandId();
        if( nBrandId > 0 ){
            params.put("brand_id", String.valueOf(nBrandId));
        }
        int nYear = getSelectedYear();
        if( nYear > 0 ){
            params.put("year", String.valueOf(nYear));
        }
        if( !mOrderField.isEmpty() ){
            params.put("order_field", mOrderField);
        }
        if( !mOrderSort.isEmpty() ){
            params.put("order_sort", mOrderSort);
        }
        Type type = new TypeToken<HttpResult<TradeCollectionListBean>>(){}.getType();
        MCHttp<TradeCollectionListBean> http = new MCHttp<TradeCollectionListBean>( type, HttpConstant.API_TRADE_LIST,
                params, "交易列表", true, null){
            @Override
            protected void _onSuccess(TradeCollectionListBean data, String msg, String traceid, Object usetag) {
                // A first page with rows enables load more and header collapse, then replaces the
                // adapter contents. An empty first page shows the empty view and keeps the header
                // fixed.
                if (first) {
                    if(data.rows.size()>0) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        setAppBarLayoutScroll(true);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mBinding.tradeList.setVisibility(View.VISIBLE);
                        mTradeListRecyclerViewAdapter.submitList(data.rows);
                    }else{
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        setAppBarLayoutScroll(false);
                        mBinding.tradeList.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                }else {
                    // A later page appends its rows. An empty later page only shows a toast, and
                    // the page counter still advances.
                    if(data.rows.size()>0) {
                        mTradeListRecyclerViewAdapter.addAll(data.rows);
                    }else{
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                mPageNumber = nPage + 1;
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String traceid, Object usetag) {
                MessageTipUtils.info( msg );
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errcode, String msg, Object usetag) {
                if( 1 == errcode ){
                    onNetError(this);
                }else{
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }
}
