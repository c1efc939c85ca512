/*
 * Shows a paged list of withdrawal records for the income type passed in the "type" extra, which
 * defaults to 1. The first load asks for the list without a cursor; each pull-up load sends the id
 * of the last shown item so the server returns the next page. Every request is tracked in
 * mHttpList, and the loading dialog closes once that list is empty. A network failure cancels the
 * other requests and swaps the list for a retry view, which reloads from the start.
 */
package com.app.personalcenter.withdraw;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.databinding.WithdrawDetailActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.WithdrawDetailBean;
import com.data.constant.HttpConstant;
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

public class WithdrawDetailActivity extends BaseFragmentActivity {
    WithdrawDetailActivityBinding mBinding;
    WithdrawDetailListRecyclerViewAdapter mRecyclerViewAdapter;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    int mType;
    /**
     * Requests still running; entries are removed by onHttpFinished or onNetError, and the loading
     * state ends when the list is empty.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mType = getIntent().getIntExtra("type", 1);

        mBinding = WithdrawDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("提现明细");

        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only pulling up to load more is used, since pull-to-refresh is turned off below; a full
        // reload happens only through the retry view.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDetailList(false);
                refreshLayout.finishLoadMore();
            }
        });

        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new WithdrawDetailListRecyclerViewAdapter();
        mBinding.detailList.setAdapter(mRecyclerViewAdapter);
        loadData();
    }

    void loadData() {
        loadDetailList(true);
    }

    /**
     * Called from each callback except a network failure. Views change only when the last tracked
     * request ends: the list is shown unless the empty view is visible, and the error stub is
     * hidden.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(mBinding.emptyListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * One network failure cancels and forgets all other requests so their callbacks cannot change
     * the views back, then shows the error view.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> h : mHttpList) {
            h.Cancel();
        }
        mHttpList.clear();

        dismissLoadDialog();

        // A ViewStub can be inflated only once, so the binding and its retry listener are created
        // on the first failure and reused after that.
        if (mNetErrorBinding == null) {
            View inflatedView = mBinding.netError.inflate();
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(inflatedView);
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
     * Paging cursor: the id of the adapter's last item, or 0 when the adapter is empty, which
     * makes loadDetailList send no id.
     */
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            WithdrawDetailBean.Data data = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount()-1);
            return data.id;
        } else {
            return 0;
        }
    }

    void loadDetailList(boolean bFirst) {
        showLoadDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("income_type", String.valueOf(mType));

        // E.g. a first load or an empty list sends only income_type; with rows whose last id is
        // 57, the next request adds id=57.
        int lastId = bFirst ? 0 : getLastItemId();
        if (lastId > 0)
            params.put("id", String.valueOf(lastId));

        Type type = new TypeToken<HttpResult<WithdrawDetailBean>>() { }.getType();
        MCHttp<WithdrawDetailBean> http = new MCHttp<WithdrawDetailBean>(type, HttpConstant.API_WITHDRAW_DETAIL, params, "提现列表", true, null) {
            @Override
            protected void _onSuccess(WithdrawDetailBean data, String msg, String url, Object tag) {
                // A first load replaces the list with submitList, or shows the empty view when no
                // rows come back; later loads append rows, or show a toast when none are left.
                if (bFirst) {
                    if (data.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(data.rows);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (data.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(data.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }

                WithdrawDetailActivity.this.onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object tag) {
                // code 1 is a network failure
                if (code == HttpErrorType.NetError) {
                    WithdrawDetailActivity.this.onNetError(this);
                } else {
                    WithdrawDetailActivity.this.onHttpFinished(this);
                }
            }

            @Override
            protected void _onCodeError(int code, String msg, String url, Object tag) {
                MessageTipUtils.info(msg);
                WithdrawDetailActivity.this.onHttpFinished(this);
            }
        };
        http.Get();
        // Added after Get() starts the request; its callbacks take it out again through
        // onHttpFinished or onNetError.
        mHttpList.add(http);
    }
}
