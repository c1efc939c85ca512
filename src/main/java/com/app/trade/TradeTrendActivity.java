/*
 * Shows a trade trend screen: a price line chart and a heat line chart for one category over a
 * date range, above a paged list of trade detail rows. Category tabs, the trend and the detail
 * rows each come from a separate request, and each request is tracked in mHttpList until its
 * callback reports back through onHttpFinished or onNetError. The loading dialog is dismissed and
 * the content shown only once that list is empty, while a network error cancels the remaining
 * requests and swaps the content for a retry view. The date fields, time tabs and search button
 * all feed loadTrend, and both chart axis formatters read the bean list that loadTrend stores.
 */
package com.app.trade;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.databinding.TradeTrendActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.collection.CollectionCategoryBean;
import com.data.bean.trade.TradeCategoryTrendBean;
import com.data.bean.trade.TradeDetailListBean;
import com.data.constant.HttpConstant;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeTrendActivity extends BaseFragmentActivity {
    TradeTrendActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;

    /**
     * Created lazily on the first tap of the matching date field and kept afterwards, so a
     * reopened picker starts at the last chosen day.
     */
    Calendar mBeginDateCalendar = null;
    Calendar mEndDateCalendar = null;
    /**
     * Requests that have been started and not yet reported back; the loading dialog stays up until
     * this list is emptied.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    TradeTrendRecyclerViewAdapter mTradeTrendRecyclerViewAdapter;

    /**
     * Trend points from the last successful trend request; the index of each bean is the x value
     * of its chart entries.
     */
    List<TradeCategoryTrendBean> mTradeCategoryTrendBeans;

    /**
     * Category to preselect once the category tabs are built, read from the launching intent; 0
     * when the extra is absent.
     */
    int mCategoryId;
    /**
     * Sent unchanged with every trend request.
     */
    int mCollectionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mCategoryId = intent.getIntExtra("category_id", 0);
        mCollectionId = intent.getIntExtra("collection_id", 0);

        mBinding = TradeTrendActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);
        titleBinding.title.setText("交易行情");
        titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passing false makes the request page on from the id of the last row already
                // shown.
                loadDetailList(false);
                // Closes the footer straight away instead of waiting for the request's callback.
                refreshLayout.finishLoadMore();
            }
        });
        // Only pulling up for more rows is enabled; pulling down does nothing.
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.beginDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( mBeginDateCalendar == null )
                    mBeginDateCalendar = Calendar.getInstance();

                DatePickerDialog tempDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override  // 从该对话框中选取了日期后激发该方法（通过该方法获取输入的日期）
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePickerDialog and Calendar both count months from 0, so the picked
                        // values go in unchanged; picking the fifth day of the third month gives
                        // month 2 and formats as "-03-05".
                        mBeginDateCalendar.set(year, month, dayOfMonth);
                        // 获取指定格式的日期字符串
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        mBinding.beginDate.setText(sdf.format(mBeginDateCalendar.getTime()));

                    }
                }, mBeginDateCalendar.get(Calendar.YEAR), mBeginDateCalendar.get(Calendar.MONTH)
                        , mBeginDateCalendar.get(Calendar.DAY_OF_MONTH));

                // Stops the picker at today so no future day can be chosen.
                tempDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                tempDialog.setCanceledOnTouchOutside(true);
                tempDialog.show();
            }
        });

        mBinding.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( mEndDateCalendar == null )
                    mEndDateCalendar = Calendar.getInstance();

                DatePickerDialog tempDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override  // 从该对话框中选取了日期后激发该方法（通过该方法获取输入的日期）
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mEndDateCalendar.set(year, month, dayOfMonth);
                        // 获取指定格式的日期字符串
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                        mBinding.endDate.setText(sdf.format(mEndDateCalendar.getTime()));
                    }
                }, mEndDateCalendar.get(Calendar.YEAR), mEndDateCalendar.get(Calendar.MONTH)
                        , mEndDateCalendar.get(Calendar.DAY_OF_MONTH));

                tempDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                tempDialog.setCanceledOnTouchOutside(true);
                tempDialog.show();
            }
        });

        mBinding.tabTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each time tab change recomputes the range from today and reloads the trend.
                String[] search_date = getSearchDate();
                loadTrend(search_date);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever the two date fields show, either picked by hand or written there
                // by the last loadTrend call.
                String begin = mBinding.beginDate.getText().toString();
                String end = mBinding.endDate.getText().toString();
                String[] dates = {begin, end};
                loadTrend(dates);
            }
        });

        mBinding.trendList.setLayoutManager(new LinearLayoutManager(this));
        mTradeTrendRecyclerViewAdapter = new TradeTrendRecyclerViewAdapter();
        mBinding.trendList.setAdapter(mTradeTrendRecyclerViewAdapter);

        // Selects the last time tab; since the listener above is already registered, this issues a
        // trend request when that tab was not already selected.
        mBinding.tabTime.getTabAt(mBinding.tabTime.getTabCount() - 1).select();

        initPriceChart();
        initHeatChart();

        // Starts the category and detail requests; the trend follows from the category request's
        // success.
        loadData();
    }

    void initPriceChart() {
        mBinding.chart.getDescription().setEnabled(false);
        mBinding.chart.getAxisRight().setEnabled(false);
        mBinding.chart.getLegend().setEnabled(false);
        // Touch is off, so the chart is read-only with no highlight or zoom.
        mBinding.chart.setTouchEnabled(false);
        mBinding.chart.setNoDataText("暂无数据");

        XAxis xAxis = mBinding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(9);
        xAxis.setGranularity(1);
        // Forces exactly three evenly spaced date labels, at the ends and the middle.
        xAxis.setLabelCount(3, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if ( mTradeCategoryTrendBeans.size() == 0 )
                    return "";

                // The x value is an entry index; labels between or beyond the entries are clamped
                // into range, so with 10 beans a value of 12.0 shows the date of bean 9.
                int idx = (int)value;
                if ( idx >= mTradeCategoryTrendBeans.size() )
                    idx = mTradeCategoryTrendBeans.size() - 1;
                if ( idx < 0 )
                    idx = 0;

                return mTradeCategoryTrendBeans.get(idx).date;
            }
        });

        YAxis yAxis = mBinding.chart.getAxisLeft();
        // The price axis always starts at 0 rather than at the lowest price.
        yAxis.setAxisMinimum(0);
        yAxis.setLabelCount(5);
        yAxis.setTextSize(9);
    }

    void initHeatChart() {
        mBinding.heat.getDescription().setEnabled(false);
        mBinding.heat.getAxisRight().setEnabled(false);
        mBinding.heat.getLegend().setEnabled(false);
        mBinding.heat.setTouchEnabled(false);

        XAxis xAxis = mBinding.heat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextSize(9);
        xAxis.setGranularity(1);
        // Two forced labels put a date only at each end of the heat chart.
        xAxis.setLabelCount(2, true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if ( mTradeCategoryTrendBeans.size() == 0 )
                    return "";

                int idx = (int)value;
                if ( idx >= mTradeCategoryTrendBeans.size() )
                    idx = mTradeCategoryTrendBeans.size() - 1;
                if ( idx < 0 )
                    idx = 0;

                return mTradeCategoryTrendBeans.get(idx).date;
            }
        });

        YAxis yAxis = mBinding.heat.getAxisLeft();
        yAxis.setAxisMinimum(0);
        // The heat axis is fixed to 0 through 100 regardless of the data, and its labels are
        // hidden.
        yAxis.setAxisMaximum(100);
        yAxis.setEnabled(false);
    }

    void loadData() {
        // With no category tabs yet, the category request must run first, because the trend needs
        // the selected category id; otherwise the trend reloads directly.
        if ( mBinding.tabCategory.getTabCount() == 0 )
            loadCategoryList();
        else {
            String[] search_date = getSearchDate();
            loadTrend(search_date);
        }

        // Always reloads the first page of detail rows, whether this is the first load or a retry.
        loadDetailList(true);
    }

    void onHttpFinished(MCHttp<?> http) {
        // Called by every request callback that does not hit a network error, on success and on
        // failure alike.
        mHttpList.remove(http);

        // Only the last outstanding request hides the dialog and shows the content; before the
        // error stub is inflated, setting it GONE leaves it uninflated.
        if ( mHttpList.size() == 0 ) {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    void onNetError(MCHttp<?> http) {
        // Cancels every other outstanding request and forgets them, so their later callbacks
        // cannot reshow the content.
        mHttpList.remove(http);
        for ( MCHttp<?> http_tmp : mHttpList )
            http_tmp.Cancel();
        mHttpList.clear();

        dismissLoadDialog();

        // A ViewStub can be inflated once only, so the binding is created on the first error and
        // reused after that.
        if ( mNetErrorBinding == null ) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Once inflated, the stub passes this visibility on to the inflated view.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);

        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Categories from the last category request, in tab order; getCategoryId indexes it by tab
     * position.
     */
    List<CollectionCategoryBean> mCategoryList;
    void loadCategoryList() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<List<CollectionCategoryBean>>>(){}.getType();
        MCHttp<List<CollectionCategoryBean>> http = new MCHttp<List<CollectionCategoryBean>>(type, HttpConstant.API_COLLECTION_CATEGORY_LIST
                , null, "藏品分类", false, null) {
            @Override
            protected void _onSuccess(List<CollectionCategoryBean> data, String remark, String total_sale, Object extra) {
                mCategoryList = data;
                // The last category whose id matches mCategoryId wins; with no match the first tab
                // stays active.
                int active_tab_position = 0;
                for ( int i = 0; i < mCategoryList.size(); i++ ) {
                    TabLayout.Tab tab = mBinding.tabCategory.newTab();
                    tab.setText(mCategoryList.get(i).name);
                    mBinding.tabCategory.addTab(tab);

                    if ( mCategoryId == mCategoryList.get(i).id )
                        active_tab_position = i;

                }

                TabLayout.Tab activeTab = mBinding.tabCategory.getTabAt(active_tab_position);
                // Selection happens before the listener is added, so it does not load the trend;
                // the explicit call below does that once.
                activeTab.select();

                mBinding.tabCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        String[] search_date = getSearchDate();
                        loadTrend(search_date);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                String[] search_date = getSearchDate();
                // Issued inside the success callback, so this trend request joins mHttpList before
                // this request leaves it, keeping the dialog up.
                loadTrend(search_date);

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object extra) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int error, String msg, Object extra) {
                // Only a network error switches to the retry view; other failures just close out
                // this request.
                if ( error == HttpErrorType.NetError)
                    onNetError(this);
                else
                    onHttpFinished(this);
            }
        };

        http.Get();
        mHttpList.add(http);
    }

    int getCategoryId() {
        // The first tab position and a missing category list both yield 0; any other position
        // returns the id of the category at that index.
        int pos = mBinding.tabCategory.getSelectedTabPosition();
        if ( pos > 0 && mCategoryList != null ) {
            CollectionCategoryBean category = mCategoryList.get(pos);
            if ( category != null ) {
                return category.id;
            }
        }

        return 0;
    }

    String[] getSearchDate() {
        String[] search_date = new String[2];
        // The end date is always today; the start date is counted back from today by the selected
        // time tab.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String end_date = sdf.format(calendar.getTime());
        search_date[1] = end_date;

        int pos = mBinding.tabTime.getSelectedTabPosition();
        // Positions 0 to 3 go back 7, 30, 182 and 365 days; any other position, such as a fifth
        // tab, uses the fixed start date below.
        if ( pos == 0 ) {
            //近1周
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            String cur_date = sdf.format(calendar.getTime());

            search_date[0] = cur_date;
        } else if ( pos == 1 ) {
            //近1月
            calendar.add(Calendar.DAY_OF_MONTH, -30);
            String cur_date = sdf.format(calendar.getTime());

            search_date[0] = cur_date;
        } else if ( pos == 2 ) {
            //近半年
            calendar.add(Calendar.DAY_OF_MONTH, -182);
            String cur_date = sdf.format(calendar.getTime());

            search_date[0] = cur_date;
        } else if ( pos == 3 ) {
            //近1年
            calendar.add(Calendar.DAY_OF_MONTH, -365);
            String cur_date = sdf.format(calendar.getTime());

            search_date[0] = cur_date;
        } else {
            search_date[0] = "2024-01-01";
        }

        return search_date;
    }

    void loadTrend(String[] search_date) {
        // Each call opens the dialog again; onHttpFinished closes it once all requests are done.
        showLoadDialog();

        // Writes the range into the date fields, so they always show what was last requested.
        mBinding.beginDate.setText(search_date[0]);
        mBinding.endDate.setText(search_date[1]);

        Map<String, String> data = new HashMap<>();
        // Category comes from the currently selected tab, not from the intent.
        data.put("category_id", String.valueOf(getCategoryId()));
        data.put("collection_id", String.valueOf(mCollectionId));
        data.put("start_date", search_date[0]);
        data.put("end_date", search_date[1]);

        Type type = new TypeToken<HttpResult<List<TradeCategoryTrendBean>>>(){}.getType();
        MCHttp<List<TradeCategoryTrendBean>> http = new MCHttp<List<TradeCategoryTrendBean>>(type
                , HttpConstant.API_TRADE_CATEGORY_TREND
                , data
                , "藏品类别走势", false, null) {
            @Override
            protected void _onSuccess(List<TradeCategoryTrendBean> data, String remark, String total_sale, Object extra) {
                mTradeCategoryTrendBeans = data;

                ArrayList<Entry> values = new ArrayList<Entry>();
                ArrayList<Entry> heats = new ArrayList<Entry>();
                for ( int i = 0; i < mTradeCategoryTrendBeans.size(); i++ ) {
                    TradeCategoryTrendBean bean = mTradeCategoryTrendBeans.get(i);

                    // Price is cast to float before dividing by 100, so 12345 plots as 123.45
                    // rather than a truncated 123.
                    values.add(new Entry(i, (float) bean.price / 100));
                    heats.add(new Entry(i, bean.heat));
                }

                // Both charts get entries with the same x indexes, so the two formatters give
                // matching dates.
                setPriceChartData(values);
                setHeatChartData(heats);

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object extra) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int error, String msg, Object extra) {
                if ( error == HttpErrorType.NetError)
                    onNetError(this);
                else
                    onHttpFinished(this);
            }
        };

        http.Get();
        mHttpList.add(http);
    }

    public void setPriceChartData(ArrayList<Entry> values) {

        // When a data set already exists, its values are swapped in place, and both notify calls
        // make the chart recompute its bounds before redrawing.
        if (mBinding.chart.getData() != null &&
                mBinding.chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mBinding.chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBinding.chart.getData().notifyDataChanged();
            mBinding.chart.notifyDataSetChanged();
            mBinding.chart.invalidate();
        } else {
            // Styling is applied only here, on first creation; later updates keep it.
            LineDataSet set1;

            // create a dataset
            set1 = new LineDataSet(values, "");
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setHighlightEnabled(false);
            set1.setColor(Color.RED);
            set1.setLineWidth(1f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            mBinding.chart.setData(data);
            mBinding.chart.invalidate();
        }
    }

    public void setHeatChartData(ArrayList<Entry> values) {

        // Same reuse-or-create logic as setPriceChartData, applied to the heat chart.
        if (mBinding.heat.getData() != null &&
                mBinding.heat.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mBinding.heat.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBinding.heat.getData().notifyDataChanged();
            mBinding.heat.notifyDataSetChanged();
            mBinding.heat.invalidate();
        } else {
            LineDataSet set1;

            // create a dataset
            set1 = new LineDataSet(values, "");
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setHighlightEnabled(false);
            set1.setColor(Color.WHITE);
            // Only the heat line is smoothed into a cubic curve; the price line stays straight
            // between points.
            set1.setMode( LineDataSet.Mode.CUBIC_BEZIER);
            set1.setLineWidth(1f);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            mBinding.heat.setData(data);
            mBinding.heat.invalidate();
        }
    }

    /**
     * Returns the id of the last row shown, used as the paging cursor, or 0 when the list is
     * empty.
     */
    int getLastItemId() {
        int itemId = 0;
        int nCount = mTradeTrendRecyclerViewAdapter.getItemCount();
        if ( nCount > 0 ) {
            itemId = mTradeTrendRecyclerViewAdapter.getItem(nCount - 1).id;
        }

        return itemId;
    }

    void setAppBarLayoutScroll(boolean bScroll) {
        View mAppBarChildAt = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        if (bScroll) {
            // With rows present, the header collapses as the list scrolls; flags of 0 pin it in
            // place.
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            mAppBarParams.setScrollFlags(0);
        }
        // Setting the params again makes the new flags take effect.
        mAppBarChildAt.setLayoutParams(mAppBarParams);
    }

    void loadDetailList(boolean bFirst) {
        showLoadDialog();

        Map<String, String> data = new HashMap<>();
        int last_id = 0;
        // The first page never sends an id; a later page sends the last row's id, but an empty
        // adapter still gives 0 and so sends none.
        if ( !bFirst ) {
            last_id = getLastItemId();
        }
        if ( last_id > 0 )
            data.put("id", String.valueOf(last_id));

        Type type = new TypeToken<HttpResult<TradeDetailListBean>>(){}.getType();
        MCHttp<TradeDetailListBean> http = new MCHttp<TradeDetailListBean>(type, HttpConstant.API_TRADE_DETAIL_LIST
                , data, "藏品价格成交量列表", false, null) {
            @Override
            protected void _onSuccess(TradeDetailListBean data, String remark, String total_sale, Object extra) {
                // On the first page, rows replace the list; with no rows, load-more is turned off
                // and the header stops collapsing, while the adapter keeps whatever it held.
                if ( bFirst ) {
                    if ( data.rows.size() > 0 ) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        setAppBarLayoutScroll(true);

                        mTradeTrendRecyclerViewAdapter.submitList(data.rows);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        setAppBarLayoutScroll(false);
                    }
                } else {
                    // Later pages are appended, and an empty page only shows a toast.
                    if ( data.rows.size() > 0 )
                        mTradeTrendRecyclerViewAdapter.addAll(data.rows);
                    else
                        ViewUtils.showToast("没有更多数据了~");
                }

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String data, Object extra) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int error, String msg, Object extra) {
                // A network error here also cancels the category and trend requests.
                if ( error == HttpErrorType.NetError)
                    onNetError(this);
                else
                    onHttpFinished(this);
            }
        };

        http.Get();
        mHttpList.add(http);
    }
}
