/*
 * Shows a shop's cabinet income records between two dates, fetched page by page from the server,
 * with total sales and total income above the list. onCreate reads the shop id and name from the
 * intent, fills the date fields with a default range ending today, wires up the date pickers, the
 * search button and the load-more footer, then calls loadData for page one. loadDetailList reads
 * the dates back from the text fields, so those fields define the query range. Each request's
 * callbacks go through onHttpFinished or onNetError, which share mHttpList to decide when the
 * loading dialog closes and when the content or error view shows. Tapping a row opens
 * CabinetOrderListActivity for that row's date.
 */
package com.app.personalcenter.dealertools;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CabinetIncomeDetailActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.CabinetIncomeDetailBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CabinetIncomeDetailActivity extends BaseFragmentActivity {

    CabinetIncomeDetailActivityBinding      mBinding;

    /**
     * Shop identity from the launching intent: the id is sent with every list query, and both
     * values are forwarded to the order list when a row is tapped. A missing shop_id extra yields
     * 0.
     */
    int     mShopId;
    String  mShopName;

    /**
     * Range calendars that seed each picker's initial date and are updated when a date is picked;
     * the request itself uses the text shown in beginDate and endDate, not these objects.
     */
    Calendar mBeginDateCalendar = null;
    Calendar mEndDateCalendar   = null;

    /**
     * Next page to request: reset to 1 on a fresh query and incremented after every successful
     * response, so a search requests page 1 and the following load-more requests page 2.
     */
    int mPageNumber = 1;

    CabinetIncomeDetailListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Requests still in flight; the loading dialog is dismissed and the content shown only once
     * this list is empty.
     */
    List<MCHttp<?>>                            mHttpList = new ArrayList<>();
    /**
     * Bound the first time the network-error ViewStub is inflated, because a stub can be inflated
     * only once; later errors reuse this binding and just make its root visible.
     */
    ANetViewstubNetErrorBinding                mNetErrorBinding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mShopId   = getIntent().getIntExtra("shop_id", 0);
        mShopName = getIntent().getStringExtra("shop_name");

        mBinding = CabinetIncomeDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());

        setActionBarPositionAndColor(this, titleBinding.tou);
        titleBinding.title.setText("茶柜收入明细");
        titleBinding.back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only load-more is used: pull-to-refresh stays off, and load-more stays off until a first
        // page returns rows. The footer is finished right after the next page is requested rather
        // than when it arrives; the loading dialog covers the wait.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshlayout) {
                loadDetailList(false);
                refreshlayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        // The default range is the 30 days up to now: begin is today minus 30 days and end is
        // today, both formatted as yyyy-MM-dd, which is the text loadDetailList sends as start_at
        // and end_at.
        mBeginDateCalendar = Calendar.getInstance();
        mBeginDateCalendar.add(Calendar.DAY_OF_MONTH, -30);
        mEndDateCalendar = Calendar.getInstance();

        String datetime[] = new String[]{
                new SimpleDateFormat("yyyy-MM-dd").format(mBeginDateCalendar.getTime()),
                new SimpleDateFormat("yyyy-MM-dd").format(mEndDateCalendar.getTime())};
        mBinding.beginDate.setText(datetime[0]);
        mBinding.endDate.setText(datetime[1]);

        mBinding.beginDate.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked date is written back into the same calendar, so reopening the picker
                // starts from the last choice; the max date blocks days after today. Picking a
                // date does not reload the list.
                if (mBeginDateCalendar == null) {
                    mBeginDateCalendar = Calendar.getInstance();
                }

                DatePickerDialog dialog  = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mBeginDateCalendar.set(year, month, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        mBinding.beginDate.setText(sdf.format(mBeginDateCalendar.getTime()));
                    }
                }, mBeginDateCalendar.get(Calendar.YEAR), mBeginDateCalendar.get(Calendar.MONTH), mBeginDateCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });

        mBinding.endDate.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the begin picker: the choice updates mEndDateCalendar and the end field,
                // future days cannot be chosen, and only the search button triggers a new query.
                if (mEndDateCalendar == null) {
                    mEndDateCalendar = Calendar.getInstance();
                }

                DatePickerDialog dialog  = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mEndDateCalendar.set(year, month, dayOfMonth);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        mBinding.endDate.setText(sdf.format(mEndDateCalendar.getTime()));
                    }
                }, mEndDateCalendar.get(Calendar.YEAR), mEndDateCalendar.get(Calendar.MONTH), mEndDateCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });
        mBinding.btnSearch.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search always restarts from page 1 and replaces the current list.
                loadDetailList(true);
            }
        });

        mBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new CabinetIncomeDetailListRecyclerViewAdapter();
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CabinetIncomeDetailBean.Data>() {

            @Override
            public void onClick(@NonNull BaseQuickAdapter<CabinetIncomeDetailBean.Data, ?> adapter, @NonNull View view, int position) {
                CabinetIncomeDetailBean.Data item = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CabinetOrderListActivity.class);
                intent.putExtra("shop_id", mShopId);
                intent.putExtra("shop_name", mShopName);
                intent.putExtra("date", item.date);
                startActivity(intent);
            }

        });
        mBinding.detailList.setAdapter(mRecyclerViewAdapter);
        // The empty view stays hidden until the first response tells whether any rows exist.
        mBinding.emptyListView.setVisibility(android.view.View.GONE);

        loadData();
    }

    /**
     * Used for the initial load and for retry after a network error; it always runs a fresh
     * first-page query.
     */
    void loadData() {
        loadDetailList(true);
    }

    /**
     * Switches whether the first app-bar child collapses on scroll: scroll plus
     * exit-until-collapsed when rows exist, no scrolling for an empty result. The modified layout
     * params are set back on the child so the flags apply.
     */
    void setAppBarLayoutScroll(boolean scroll) {
        android.view.View appBarChild = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarChild.getLayoutParams();
        if (scroll) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
        }
        appBarChild.setLayoutParams(params);

    }

    /**
     * Called after a success and after any non-network failure. Content is shown and the error
     * view hidden only when no other request is pending, so one finished request cannot close the
     * dialog while another is still running.
     */
    void onHttpFinished(MCHttp<?> httpRequest) {
        mHttpList.remove(httpRequest);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(android.view.View.VISIBLE);
            mBinding.netError.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * A network failure aborts the whole batch: the failed request is dropped, every other pending
     * request is cancelled and the list is cleared, and the error screen replaces the list until
     * retry is tapped.
     */
    void onNetError(MCHttp<?> httpRequest) {
        mHttpList.remove(httpRequest);
        for (MCHttp<?> item : mHttpList) {
            item.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(android.view.View.GONE);
                    loadData();
                }
            });
        }

        mNetErrorBinding.getRoot().setVisibility(android.view.View.VISIBLE);
        mBinding.refreshLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * bFirst true starts a new query, resetting the page to 1 and replacing the adapter list;
     * false appends the next page. Totals are refreshed on every success because each response
     * carries them.
     */
    void loadDetailList(final boolean bFirst) {
        showLoadDialog();
        final String datetime[] = new String[]{
                mBinding.beginDate.getText().toString(),
                mBinding.endDate.getText().toString()};

        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(mShopId));
        params.put("start_at", datetime[0]);
        params.put("end_at", datetime[1]);
        if (bFirst)
            mPageNumber = 1;
        params.put("page", String.valueOf(mPageNumber));

        MCHttp httpRequest = new MCHttp<CabinetIncomeDetailBean>(new TypeToken<HttpResult<CabinetIncomeDetailBean>>() {
        }.getType(), HttpConstant.API_SHOP_INCOME_LOG, params, "茶柜收入明细列表", true, null) {
            @Override
            protected void _onSuccess(@NonNull CabinetIncomeDetailBean data, String msg, String errorFields, Object userData) {
                mBinding.tvTotalSales.setText("总销售额：￥" + Utils.intToMoney(data.total_order_money));
                mBinding.tvTotalIncome.setText("总收入：￥" + Utils.intToMoney(data.total_commission));
                if (bFirst) {
                    if (data.rows.size() > 0) {
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        setAppBarLayoutScroll(true);
                        mBinding.emptyListView.setVisibility(android.view.View.GONE);
                        mBinding.detailList.setVisibility(android.view.View.VISIBLE);
                        mRecyclerViewAdapter.submitList(data.rows);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        setAppBarLayoutScroll(false);
                        mBinding.detailList.setVisibility(android.view.View.GONE);
                        mBinding.emptyListView.setVisibility(android.view.View.VISIBLE);
                    }
                } else {
                    // A load-more that returns no rows only shows a toast. mPageNumber still
                    // advances, so the next load-more asks for the page after the empty one.
                    if (data.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(data.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                mPageNumber++;
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String errorFields, Object userData) {
                MessageTipUtils.info(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object userData) {
                // code 1 signals a network failure
                if (code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        // Get starts the request, and the request is then tracked in mHttpList; its callbacks
        // remove it again through onHttpFinished or onNetError.
        httpRequest.Get();
        mHttpList.add(httpRequest);
    }

}
