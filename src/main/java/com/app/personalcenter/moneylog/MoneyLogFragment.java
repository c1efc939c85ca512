/*
 * Shows a paged list of balance log entries of one type, loaded from API_MY_MONEYLOG, with
 * pull-to-refresh, load-more and an optional filter to one month picked in a year-month dialog.
 * onRefreshData asks for page 1 and replaces the list, while onLoadMoreData asks for mPageNumber
 * and appends to it; both send the same type, limit and optional month parameters. Each request in
 * flight is held in mHttpList: onHttpFinished hides the loading dialog and shows the content once
 * that list is empty, and onNetError cancels the remaining requests and swaps the content for a
 * retry view. mRefreshHttp marks the newest refresh so that replies from older refreshes do not
 * overwrite the list.
 */
package com.app.personalcenter.moneylog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.MoneyLogListFragmentBinding;
import com.app.fragment.BaseFragment;
import com.data.bean.MoneyLogBean;
import com.data.bean.MoneyLogListResultBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyLogFragment extends BaseFragment {
    MoneyLogListFragmentBinding mBinding;

    private SpringView mSpringview;
    private List<MoneyLogBean> mDataBeanList = new ArrayList<>();
    private RecyclerView mDataListView;
    private MoneyLogRecyclerViewAdapter mRecyclerViewAdapter;
    private LinearLayout mNoDataView;
    private int mType = 0;
    /**
     * Next page to request: a refresh resets it to 1 and sets it to 2 on success, and each
     * successful load-more raises it by one, even when the page comes back empty.
     */
    private int mPageNumber = 1;
    /**
     * Page size, sent as the "limit" parameter.
     */
    private int mPageCount = 20;
    /**
     * While true, no "month" parameter is sent; picking a month sets it to false, and nothing here
     * sets it back to true.
     */
    private boolean mAll = true;

    /**
     * Month used both for the "yyyy-MM" query value and as the picker's starting point.
     */
    private Date mDate;

    /**
     * Requests that are still running; the loading dialog stays up until this list is empty.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    /**
     * The most recently started refresh. Replies from older refreshes are ignored.
     */
    private MCHttp<?> mRefreshHttp;
    //SpringView 刷新监听
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            onRefreshData();
        }

        @Override
        public void onLoadmore() {
            onLoadMoreData();
        }
    };
    /**
     * Stays null until the first network error inflates the stub, and is then kept because a
     * ViewStub can be inflated only once.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = MoneyLogListFragmentBinding.inflate(inflater, container, false);


        // Requires the "type" argument that the hosting pager sets when it creates this fragment.
        mType = getArguments().getInt("type");

        // Starts at the current time, so the picker opens on this month while the label still
        // reads all records.
        mDate = Calendar.getInstance().getTime();
        mBinding.tvDate.setText("全部");
        mSpringview = mBinding.springView;
        mDataListView = mBinding.recyclerview;
        mNoDataView = mBinding.llNoData;
        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(onFreshListener);
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        mSpringview.setFooter(new DefaultFooter(getActivity()));
        //实例化recycleView适配器
        mRecyclerViewAdapter = new MoneyLogRecyclerViewAdapter(getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        mDataListView.setLayoutManager(manager);
        mDataListView.setAdapter(mRecyclerViewAdapter);

        // First load happens as soon as the view is built.
        onRefreshData();
        mBinding.llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar.getInstance();
                TimePickerDialog mTimePickerDialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH)
                        .setThemeColor(getResources().getColor(R.color.colorPrimary, getActivity().getTheme()))
                        .setTitleStringId("选择日期")
                        .setCurrentMillseconds(mDate.getTime())
                        .setCallBack(new OnDateSetListener() {
                            @Override
                            public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
                                // The label uses "yyyy/MM", while the request uses "yyyy-MM" for
                                // the same month.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");
                                Date date = new Date(millseconds);
                                mDate = date;
                                mBinding.tvDate.setText(sdf.format(date));
                                // From now on every request is filtered to the chosen month, and
                                // the refresh restarts the list from page 1.
                                mAll = false;
                                onRefreshData();
                            }
                        }).build();
                mTimePickerDialog.show(getActivity().getSupportFragmentManager(), "year_month");
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads page 1 each time the fragment becomes visible again.
        if (!hidden) {
            onRefreshData();
        }
    }

    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        // The content is shown only when this was the last request still running, so parallel
        // requests do not reveal it early.
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.llContent.setVisibility(View.VISIBLE);
            if (mNetErrorBinding != null) {
                mNetErrorBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        // One network failure cancels every other request in flight, so the error view alone stays
        // on screen.
        for (MCHttp<?> http1 : mHttpList) {
            http1.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        if (mNetErrorBinding == null) {
            // The retry button hides the error view and starts a fresh page-1 load.
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNetErrorBinding.getRoot().setVisibility(View.GONE);
                    onRefreshData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llContent.setVisibility(View.GONE);
    }

    private void onRefreshData() {
        showLoadDialog();
        // Reset before sending, so a following load-more starts from page 2 only after this reply
        // succeeds.
        mPageNumber = 1;
        if (mSpringview != null) {
            // Stops any header or footer animation left from the user's pull gesture.
            mSpringview.onFinishFreshAndLoad();
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + mType);
        map.put("limit", String.valueOf(mPageCount));
        map.put("page", "1");
        if (!mAll) {
            map.put("month", new SimpleDateFormat("yyyy-MM").format(mDate));
        }
        // The anonymous TypeToken subclass keeps the generic type
        // HttpResult<MoneyLogListResultBean>, which the request needs to parse the reply.
        java.lang.reflect.Type type = new TypeToken<HttpResult<MoneyLogListResultBean>>() {
        }.getType();
        MCHttp<MoneyLogListResultBean> http = new MCHttp<MoneyLogListResultBean>(
                type,
                HttpConstant.API_MY_MONEYLOG,
                map, "余额记录", true, null) {
            @Override
            protected void _onSuccess(MoneyLogListResultBean bean, String msg, String order_id, Object fragment) {
                // A reply from an older refresh only updates the in-flight bookkeeping and leaves
                // the list untouched.
                if (this != mRefreshHttp) {
                    onHttpFinished(this);
                    return;
                }
                // This list becomes the base that later load-more pages append to.
                mDataBeanList = bean.rows;
                // With no rows, the empty-state view replaces the list, and the adapter keeps
                // whatever data it held before.
                if (bean.rows.size() <= 0) {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mSpringview.setVisibility(View.GONE);
                } else {
                    mNoDataView.setVisibility(View.GONE);
                    mSpringview.setVisibility(View.VISIBLE);
                    mRecyclerViewAdapter.setData(bean.rows);
                }
                // After page 1 arrives, the next load-more asks for page 2.
                mPageNumber++;
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String order_id, Object fragment) {
                MessageTipUtils.toast(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int httpCode, String NetEx, Object fragment) {
                // Only connection failures bring up the retry view; other HTTP errors just end
                // this request.
                if (httpCode == HttpErrorType.NetError)//网络连接异常
                {
                    onNetError(this);
                } else
                    onHttpFinished(this);
            }
        };
        // Assigned before the request starts, so its callbacks can compare themselves against the
        // newest refresh.
        mRefreshHttp = http;
        http.Get();

        mHttpList.add(http);
    }

    private void onLoadMoreData() {
        showLoadDialog();
        if (mSpringview != null) {
            mSpringview.onFinishFreshAndLoad();
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "" + mType);
        map.put("limit", String.valueOf(mPageCount));
        // For example, after one refresh and one successful load-more, this sends page 3.
        map.put("page", "" + mPageNumber);
        if (!mAll) {
            map.put("month", new SimpleDateFormat("yyyy-MM").format(mDate));
        }
        java.lang.reflect.Type type = new TypeToken<HttpResult<MoneyLogListResultBean>>() {
        }.getType();
        MCHttp<MoneyLogListResultBean> http = new MCHttp<MoneyLogListResultBean>(
                type,
                HttpConstant.API_MY_MONEYLOG,
                map, "余额记录", true, null) {
            @Override
            protected void _onSuccess(MoneyLogListResultBean bean, String msg, String order_id, Object fragment) {
                // An empty page only shows a toast, but the page number still advances below.
                if (bean.rows.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                } else {
                    // Rows are appended to the shared list, and the adapter is given the whole
                    // list again so it redraws every row.
                    mDataBeanList.addAll(bean.rows);
                    mNoDataView.setVisibility(View.GONE);
                    mRecyclerViewAdapter.setData(mDataBeanList);
                }
                mPageNumber++;

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String order_id, Object fragment) {
                MessageTipUtils.toast(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int httpCode, String NetEx, Object fragment) {
                if (httpCode == HttpErrorType.NetError)//网络连接异常
                {
                    onNetError(this);
                } else
                    onHttpFinished(this);
            }
        };
        http.Get();

        mHttpList.add(http);
    }
}
