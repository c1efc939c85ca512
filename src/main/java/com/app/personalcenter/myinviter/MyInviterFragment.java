/*
 * Shows a paged list of invitees with running totals, fetched from the inviter list API, with
 * pull-to-refresh, load-more, a filter dialog and a network error view. Every fetch goes through
 * loadData, which shows the loading dialog, sends page and limit plus any non-empty date filters
 * as a GET, and records the request in mHttpList. Completion callbacks remove the request, and
 * once none remain they hide the loader and show the content. A refresh cancels outstanding
 * requests and restarts at page 1, replacing the list, while load-more appends the next page. A
 * network error cancels every pending request and swaps the content for a retry view.
 */
package com.app.personalcenter.myinviter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.MyInviterListFragmentBinding;
import com.app.fragment.BaseFragment;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.MyInviterInfoBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyInviterFragment extends BaseFragment {
    private SpringView mSpringview;
    private RecyclerView mDataListView;
    private LinearLayout mNoDataView;
    private MyInviterRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Next page to request, counted from 1; it goes up after each successful response, so after
     * the first page it is 2.
     */
    private int mPageNumber = 1;
    /**
     * Page size, sent as "limit".
     */
    private int mPageCount = 20;
    /**
     * Requests still in flight; the content is revealed only when this list empties.
     */
    private List<MCHttp<?>> mHttpList = new ArrayList<>();
    private MyInviterListFragmentBinding mBinding;
    private ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * Filter values from the dialog; an empty value means the parameter is left out.
     */
    private String mOrderStartDate = "";
    private String mOrderEndDate = "";
    private String mWithdrawStartDate = "";
    private String mWithdrawEndDate = "";


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = MyInviterListFragmentBinding.inflate(inflater, container, false);
        mSpringview = mBinding.springView;
        mDataListView = mBinding.recyclerview;
        mNoDataView = mBinding.llNoData;
        
        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(onFreshListener);
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        mSpringview.setFooter(new DefaultFooter(getActivity()));

        mRecyclerViewAdapter = new MyInviterRecyclerViewAdapter();
        // Tapping a row opens the detail screen with that row's object under the "data" extra.
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyInviterInfoBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MyInviterInfoBean.Data, ?> baseQuickAdapter, @NonNull View view, int position) {
                MyInviterInfoBean.Data data = baseQuickAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), InviteeCommissionDetailActivity.class);
                intent.putExtra("data", data);
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mDataListView.setLayoutManager(linearLayoutManager);
        mDataListView.setAdapter(mRecyclerViewAdapter);

        mBinding.btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap, so its labels start empty, not at the
                // previous filter.
                MyInviterFilterDialog dialog = new MyInviterFilterDialog(getActivity());
                dialog.setSearchListener(new MyInviterFilterDialog.OnSearchListener() {
                    @Override
                    public void onSearch(String orderStart, String orderEnd, String withdrawStart, String withdrawEnd) {
                        // Each search replaces all four filters, clearing any left empty, and then
                        // reloads from page 1.
                        mOrderStartDate = orderStart;
                        mOrderEndDate = orderEnd;
                        mWithdrawStartDate = withdrawStart;
                        mWithdrawEndDate = withdrawEnd;
                        onRefreshData();
                    }
                });
                // Required, because the dialog builds its date pickers on getOwnerActivity().
                dialog.setOwnerActivity(getActivity());
                dialog.show();
            }
        });

        // The first load starts here; the content stays hidden until onHttpFinished reveals it.
        onRefreshData();
        mBinding.llContent.setVisibility(View.GONE);
        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is reloaded from page 1 each time the fragment is shown again.
        if (!hidden){
            onRefreshData();
        }
    }

    /**
     * Reached by every completion except a network error, including server code errors.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        // Only the last pending request hides the loader and reveals the content; any error view
        // from before is hidden too.
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.llContent.setVisibility(View.VISIBLE);
            if (mNetErrorBinding != null) {
                mNetErrorBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * The other pending requests are cancelled so no later callback reveals the content over the
     * error view.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);

        for (MCHttp<?> curHttp: mHttpList) {
            curHttp.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        // The stub is inflated only on the first error; later errors reuse the same binding.
        if (mNetErrorBinding == null) {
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
        // Reset to page 1 before loading so the response replaces the list instead of appending to
        // it.
        mPageNumber = 1;
        for (MCHttp<?> curHttp: mHttpList) {
            curHttp.Cancel();
        }
        mHttpList.clear();
        if (mSpringview != null) {
            // Ends any running pull or load animation at once, not when the response arrives.
            mSpringview.onFinishFreshAndLoad();
        }
        loadData(true);
    }

    /**
     * Pending requests are not cancelled here, and the current mPageNumber is used as is.
     */
    private void onLoadMoreData() {
        if (mSpringview != null) {
            mSpringview.onFinishFreshAndLoad();
        }
        loadData(false);
    }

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

    private void loadData(boolean bFirst) {
        showLoadDialog();

        Map<String, String> parameters = new HashMap<>();
        parameters.put("limit", String.valueOf(mPageCount));
        parameters.put("page", "" + mPageNumber);
        if (!mOrderStartDate.isEmpty())
        {
            parameters.put("order_start_at", mOrderStartDate);
        }
        if (!mOrderEndDate.isEmpty())
        {
            parameters.put("order_end_at", mOrderEndDate);
        }
        if (!mWithdrawStartDate.isEmpty())
        {
            parameters.put("tixian_start_at", mWithdrawStartDate);
        }
        if (!mWithdrawEndDate.isEmpty())
        {
            parameters.put("tixian_end_at", mWithdrawEndDate);
        }
        Type type = new TypeToken<HttpResult<MyInviterInfoBean>>() {}.getType();
        MCHttp<MyInviterInfoBean> http = new MCHttp<MyInviterInfoBean>(type, HttpConstant.API_MY_INVITER_LIST, parameters, "我的茶客", true,null) {
            @Override
            protected void _onSuccess(MyInviterInfoBean bean, String msg, String tag, Object object) {
                // A refresh replaces the list, and an empty first page swaps the list for the
                // no-data view; a later page is appended, and an empty one only shows a toast.
                if(bFirst) {
                    if (bean.rows.size() == 0) {
                        mNoDataView.setVisibility(View.VISIBLE);
                        mSpringview.setVisibility(View.GONE);
                    } else {
                        mNoDataView.setVisibility(View.GONE);
                        mSpringview.setVisibility(View.VISIBLE);
                        mRecyclerViewAdapter.submitList(bean.rows);
                    }
                } else {
                    if (bean.rows.size() == 0) {
                        ViewUtils.showToast("没有更多数据了~");
                    } else {
                        mRecyclerViewAdapter.addAll(bean.rows);
                    }
                }
                // Both totals are refreshed from every response, and the amount is formatted by
                // Utils.intToMoney.
                mBinding.totalAmount.setText("￥" + Utils.intToMoney(bean.chake_total_buy));
                mBinding.totalCount.setText("" + bean.total);
                // Advanced after every successful response, empty or not.
                mPageNumber++;
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorCode, String msg, Object object) {
                // Only network errors switch to the error view; other failures simply complete the
                // request.
                if (errorCode == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }

            @Override
            protected void _onCodeError(int code, String msg, String tag, Object object) {
                // The server's message is shown as a toast, and the request then completes
                // normally.
                MessageTipUtils.toast(msg);
                onHttpFinished(this);
            }
        };

        http.Get();
        // Tracked so that refresh and the network error path can cancel it.
        mHttpList.add(http);
    }
}
