/*
 * Shows one collection's trade detail: its name, image and lowest price, a daily price trend drawn
 * as a line chart with lowest and highest price labels, and, unless the "hide_list" extra is set,
 * a paged list of items for sale. onResume calls loadData, which starts up to three requests. Each
 * request is added to mHttpList and reports back through onHttpFinished or onNetError. Those two
 * methods share that list to decide when to dismiss the loading dialog and reveal the content, or
 * to cancel the other requests and show a retry view. Selecting a time tab reloads only the trend,
 * and scrolling to the bottom fetches the next sale page.
 */
package com.app.trade;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.databinding.TradeDetailActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.shop.GoodsDetailActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeCollectionDetailBean;
import com.data.bean.trade.TradeCollectionSellListBean;
import com.data.bean.trade.TradeCollectionTrendBean;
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
import com.lib.utils.Utils;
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

import org.xutils.x;

public class TradeDetailActivity extends BaseFragmentActivity {
    TradeDetailActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    TradeCollectionDetailBean mTradeCollectionDetailBean;
    /**
     * Trend points in chart order; a point's position is its x value. The list is replaced on each
     * trend response and read by the x-axis formatter to turn an x value into a date label.
     */
    List<TradeCollectionTrendBean> mCollectionDailyPriceList = new ArrayList<>();
    /**
     * Extremes of the trend's max_price and min_price fields, in the integer unit that
     * Utils.intToMoney formats; 0 means no value yet during the scan in loadDailyPrice.
     */
    long mMaxPrice = 0;
    long mMinPrice = 0;
    /**
     * Next sale page to request; reset to 1 by a first load and incremented after each successful
     * page.
     */
    int mPageNumber = 1;
    /**
     * Requests still outstanding; the loading dialog stays up and the content stays hidden until
     * this list becomes empty.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    TradeDetailRecyclerViewAdapter mTradeDetailRecyclerViewAdapter;
    /**
     * When true, loadData skips the sale list, and the load-more footer is never enabled.
     */
    boolean mHideList = false;
    int mCollectionId;    // 藏品ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0 when the extra is missing, and that 0 is then sent as the id in every
        // request.
        mCollectionId = getIntent().getIntExtra("id", 0);
        mHideList = getIntent().getBooleanExtra("hide_list", false);

        mBinding = TradeDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding title = TitleViewNoneBinding.bind(mBinding.getRoot());   // 标题栏
        setActionBarPositionAndColor(TradeDetailActivity.this, title.tou);
        title.title.setText("交易详情");
        title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Does nothing until the detail response has set mTradeCollectionDetailBean, because its
        // category_id and id are passed on to the trend screen.
        mBinding.trend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTradeCollectionDetailBean == null) {
                    return;
                }
                Intent trend_intent = new Intent(getActivity(), TradeTrendActivity.class);
                trend_intent.putExtra("category_id", mTradeCollectionDetailBean.category_id);
                trend_intent.putExtra("collection_id", mTradeCollectionDetailBean.id);
                startActivity(trend_intent);
            }
        });

        mBinding.refreshLayout.setRefreshFooter((new BallPulseFooter(this)).setSpinnerStyle(SpinnerStyle.FixedBehind));   //设置 Footer 为 球脉冲
        // Asks for the next page and stops the footer animation at once, without waiting for the
        // response.
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDetailList(false);
                refreshLayout.finishLoadMore();
            }
        });

        // Pull-to-refresh is never used; load-more stays off until a first page comes back with
        // rows.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        // Every tab change refetches only the trend, using the date range that getSearchDate
        // derives from the selected tab.
        mBinding.tabTime.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadDailyPrice();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });

        mBinding.saleList.setLayoutManager(new LinearLayoutManager(this));   // 设置RecyclerView的线性布局管理器
        mTradeDetailRecyclerViewAdapter = new TradeDetailRecyclerViewAdapter();
        // Tapping a row opens the goods detail screen, passing the sell entry's id as a string.
        mTradeDetailRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TradeCollectionSellListBean.Data>() {
            @Override
            public void onClick(BaseQuickAdapter<TradeCollectionSellListBean.Data, ?> adapter, View view, int position) {
                TradeCollectionSellListBean.Data item = adapter.getItem(position);

                Intent intent = new Intent(view.getContext(), GoodsDetailActivity.class);
                intent.putExtra("id", String.valueOf(item.id));
                intent.putExtra("DetialType", "1");
                startActivity(intent);
            }
        });

        // The buy button opens BuyActivity for this sell entry as a trade purchase outside the
        // cart.
        mTradeDetailRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_buy, new BaseQuickAdapter.OnItemChildClickListener<TradeCollectionSellListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<TradeCollectionSellListBean.Data, ?> adapter, View view, int position) {
                TradeCollectionSellListBean.Data item = adapter.getItem(position);

                Intent intent = new Intent(getActivity(), BuyActivity.class);
                intent.putExtra("sell_id", String.valueOf(item.id));
                intent.putExtra("collection_item_id", "0");
                intent.putExtra("type", "1");   // 交易
                intent.putExtra("is_from_cart", "0");   // 不参与购物车
                startActivity(intent);
            }
        });

        mBinding.saleList.setAdapter(mTradeDetailRecyclerViewAdapter);

        // Defaults the trend range to the last tab. The listener is already attached, so if that
        // tab was not already selected, this also starts a trend request.
        mBinding.tabTime.getTabAt(mBinding.tabTime.getTabCount() - 1).select();

        initView();
        initChart();
    }

    /**
     * Hides the list area until the requests report back, and shows both price labels at 0 before
     * trend data arrives.
     */
    void initView() {
        mBinding.name.setText("");
        mBinding.refreshLayout.setVisibility(View.GONE);
        setMinMaxPrice();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the buy or goods screens refetches all
        // sections.
        loadData();
    }

    // 加载数据
    void loadData() {
        // Each loader shows the loading dialog and registers its request; the sale list restarts
        // from page 1.
        loadCollectionDetail();     // 拉取藏品详情
        loadDailyPrice();       // 加载每日交易价格走势
        if (!mHideList) {
            loadDetailList(true);       // 加载出售市场列表
        }
    }

    // 联网处理完毕
    void onHttpFinished(MCHttp<?> http) {
        // Called on success and on non-network errors. The content becomes visible only when the
        // last outstanding request finishes, so a server-side error still reveals the page with
        // whatever data arrived.
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();

            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            // Once the stub has been inflated, ViewStub passes visibility to the inflated view, so
            // this also hides the error view after a retry.
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    // 联网错误
    void onNetError(MCHttp<?> http) {
        // A network failure in any request cancels all the others still listed and empties the
        // list, so the screen switches to the error view once.
        mHttpList.remove(http);

        for (MCHttp<?> item : mHttpList) {
            item.Cancel();
        }
        mHttpList.clear();

        dismissLoadDialog();

        // A ViewStub can be inflated only once, so the binding is created on the first failure and
        // reused later; retry reruns loadData.
        if (null == mNetErrorBinding) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.netError.setVisibility(View.GONE);

                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    // 藏品详情
    void loadCollectionDetail() {
        // Every request shows the dialog, but onHttpFinished dismisses it only after all of them
        // are done.
        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mCollectionId));

        Type type = new TypeToken<HttpResult<TradeCollectionDetailBean>>() {
        }.getType();
        MCHttp<TradeCollectionDetailBean> http = new MCHttp<TradeCollectionDetailBean>(type, HttpConstant.API_TRADE_COLLECTION_DETAIL, params, "藏品详情", false, null) {
            @Override
            protected void _onSuccess(TradeCollectionDetailBean data, String msg, String error, Object extraData) {
                mTradeCollectionDetailBean = data;
                mBinding.name.setText(mTradeCollectionDetailBean.name);
                Glide.with(x.app()).load(mTradeCollectionDetailBean.image).
                        error(R.drawable.ic_collection_default)
                        .into(mBinding.icon);
                // min_price is an integer amount converted to display money by Utils.intToMoney.
                mBinding.price.setText("￥" + Utils.intToMoney(mTradeCollectionDetailBean.min_price));

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String error, Object extraData) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object extraData) {
                // Only network-type failures switch to the error view; other error codes count as
                // finished so the page still appears.
                if (code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();

        // Registering lets onHttpFinished and onNetError count this request and cancel it.
        mHttpList.add(http);
    }

    void setMinMaxPrice() {
        mBinding.minPrice.setText("最低：￥" + Utils.intToMoney(mMinPrice));
        mBinding.maxPrice.setText("最高：￥" + Utils.intToMoney(mMaxPrice));
    }

    void initChart() {
        // The chart is display-only: touch, legend, right axis and description are off, and a
        // placeholder text shows while there is no data.
        mBinding.chart.getDescription().setEnabled(false);
        mBinding.chart.getAxisRight().setEnabled(false);
        mBinding.chart.getLegend().setEnabled(false);
        mBinding.chart.setTouchEnabled(false);
        mBinding.chart.setNoDataText("暂无数据");

        XAxis xAxis = mBinding.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(9f);
        xAxis.setGranularity(1f);
        // Forces exactly three evenly spaced x labels, so the formatter can receive values that
        // fall between points.
        xAxis.setLabelCount(3, true);
        xAxis.setAvoidFirstLastClipping(true);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (mCollectionDailyPriceList.size() == 0) {
                    return "";
                }
                // Truncates to an index and clamps it into the list; for example, with 10 points
                // 9.7 maps to 9, 12.0 is clamped to 9, and a negative value becomes 0.
                int index = (int) value;
                if (index >= mCollectionDailyPriceList.size()) {
                    index = mCollectionDailyPriceList.size() - 1;
                }
                if (index < 0) {
                    index = 0;
                }
                return mCollectionDailyPriceList.get(index).date;
            }
        });

        YAxis leftAxis = mBinding.chart.getAxisLeft();
        // The Y axis starts at 0, so the line shows absolute prices rather than a zoomed range.
        leftAxis.setAxisMinimum(0);
        leftAxis.setLabelCount(5);
        leftAxis.setTextSize(9f);
    }

    /**
     * Returns {start, end} as yyyy-MM-dd strings. End is today on the device clock. Start is 7,
     * 30, 182 or 365 days earlier for tabs 0 to 3; for example, tab 1 gives 30 days before today.
     */
    String[] getSearchDate() {
        String[] date = new String[2];

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        date[1] = sdf.format(calendar.getTime());

        // Returns -1 when no tab is selected, which falls through to the fixed start date.
        int selectIndex = mBinding.tabTime.getSelectedTabPosition();

        if (selectIndex == 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -1 * 7);
            date[0] = sdf.format(calendar.getTime());
        } else if (selectIndex == 1) {
            calendar.add(Calendar.DAY_OF_MONTH, -1 * 30);
            date[0] = sdf.format(calendar.getTime());
        } else if (selectIndex == 2) {
            calendar.add(Calendar.DAY_OF_MONTH, -1 * 182);
            date[0] = sdf.format(calendar.getTime());
        } else if (selectIndex == 3) {
            calendar.add(Calendar.DAY_OF_MONTH, -1 * 365);
            date[0] = sdf.format(calendar.getTime());
        } else {
            // Used for any tab index above 3 and for no selection.
            date[0] = "2024-01-01";
        }

        return date;
    }

    // 加载每日交易价格走势
    void loadDailyPrice() {
        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("collection_id", String.valueOf(mCollectionId));      // 藏品ID
        String[] date = getSearchDate();
        params.put("start_date", date[0]);  // 开始时间
        params.put("end_date", date[1]);      // 结束时间

        Type type = new TypeToken<HttpResult<List<TradeCollectionTrendBean>>>() {
        }.getType();
        MCHttp<List<TradeCollectionTrendBean>> http = new MCHttp<List<TradeCollectionTrendBean>>(type, HttpConstant.API_TRADE_COLLECTION_TREND, params, "每日价格走势", false, null) {
            @Override
            protected void _onSuccess(List<TradeCollectionTrendBean> data, String msg, String error, Object extraData) {
                // Replacing this list also changes what the x-axis formatter returns for each
                // position.
                mCollectionDailyPriceList = data;

                ArrayList<Entry> values = new ArrayList<>();
                mMaxPrice = 0;
                mMinPrice = 0;
                for (int i = 0; i < mCollectionDailyPriceList.size(); i++) {
                    TradeCollectionTrendBean item = mCollectionDailyPriceList.get(i);
                    // Plots the price divided by 100 as a float; for example, a price of 12345 is
                    // drawn at 123.45.
                    values.add(new Entry(i, item.price / 100.0f));
                    // Because 0 doubles as "unset", the first point seeds both extremes. A day
                    // whose min_price is 0 is replaced by a later positive value, and an empty
                    // response leaves both values at 0.
                    if (mMaxPrice == 0 || item.max_price > mMaxPrice) {
                        mMaxPrice = item.max_price;
                    }
                    if (mMinPrice == 0 || item.min_price < mMinPrice) {
                        mMinPrice = item.min_price;
                    }
                }
                // An empty response gives an empty entry list, which clears the line.
                setChartData(values);
                setMinMaxPrice();

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String error, Object extraData) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object extraData) {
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

    // 设置线交数据
    void setChartData(ArrayList<Entry> values) {
        // Reuses the first data set when the chart already has one: it replaces the values, then
        // notifies both the data and the chart so the axes recompute. Otherwise it builds a single
        // red line without circles, value labels or highlighting.
        if (mBinding.chart.getData() != null && mBinding.chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mBinding.chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBinding.chart.getData().notifyDataChanged();
            mBinding.chart.notifyDataSetChanged();
            mBinding.chart.invalidate();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, "");

            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setHighlightEnabled(false);
            set1.setColor(Color.RED);
            set1.setLineWidth(1f);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            LineData data = new LineData(dataSets);
            mBinding.chart.setData(data);
            mBinding.chart.invalidate();
        }
    }

    void setAppBarLayoutScroll(boolean value) {
        View child = mBinding.appBarLayout.getChildAt(0);
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) child.getLayoutParams();
        if (value) {
            // Scroll plus exit-until-collapsed lets the header collapse while the list scrolls;
            // flag 0 pins the header, which is used when the list is empty.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(0);
        }
        child.setLayoutParams(params);
    }

    // 加载出售市场列表
    void loadDetailList(boolean bFirst) {
        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("collection_id", String.valueOf(mCollectionId));      // 藏品ID
        if (bFirst) {
            // A first load restarts paging; load-more sends the current mPageNumber.
            mPageNumber = 1;
        }
        params.put("page", String.valueOf(mPageNumber));      // 页数

        Type type = new TypeToken<HttpResult<TradeCollectionSellListBean>>() {
        }.getType();
        MCHttp<TradeCollectionSellListBean> http = new MCHttp<TradeCollectionSellListBean>(type, HttpConstant.API_TRADE_COLLECTION_SELL_LIST, params, "交易藏品出售列表", true, null) {
            @Override
            protected void _onSuccess(TradeCollectionSellListBean data, String msg, String error, Object extraData) {
                // The first page decides between the list and the empty view, and turns load-more
                // and header collapsing on or off. Later pages append their rows or show a toast
                // when there are no more.
                if (bFirst) {
                    if (data.rows.size() > 0) {
                        mBinding.refreshLayout.setEnableLoadMore(true);

                        setAppBarLayoutScroll(true);

                        mBinding.emptyListView.setVisibility(View.GONE);
                        mBinding.saleList.setVisibility(View.VISIBLE);

                        // submitList replaces the adapter's contents, so a reload on resume does
                        // not duplicate rows.
                        mTradeDetailRecyclerViewAdapter.submitList(data.rows);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);

                        setAppBarLayoutScroll(false);

                        mBinding.saleList.setVisibility(View.GONE);

                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (data.rows.size() > 0) {
                        mTradeDetailRecyclerViewAdapter.addAll(data.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }

                // The page number advances even when a later page returns no rows, so the next
                // load-more asks for the page after it.
                mPageNumber++;

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String error, Object extraData) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object extraData) {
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
