/*
 * Shows a paged list of daily commission records fetched from
 * HttpConstant.API_DAILY_COMMISSION_DETAIL. onCreate sets up the title bar, a load-more footer and
 * the adapter, then loadData asks for the first page. Each later page is requested by sending the
 * id of the last shown row. Every request is tracked in mHttpList, and its callbacks end in one of
 * two places: onHttpFinished settles the loading dialog and views once nothing is pending, while
 * onNetError cancels the rest and shows a retry page.
 */
package com.app.personalcenter.commission;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.DailyCommissionDetailActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.commission.DailyCommissionDetailBean;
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

public class DailyCommissionDetailActivity extends BaseFragmentActivity {

    DailyCommissionDetailActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * Requests still in flight. Each one is added right after Get and removed by its own callback,
     * so an empty list means the screen has nothing left to wait for.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<MCHttp<?>>();
    DailyCommissionDetailListRecyclerViewAdapter mRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DailyCommissionDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleViewBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewBinding.tou);
        titleViewBinding.title.setText("每日分佣明细");
        titleViewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-up paging: each load-more gesture asks for the page after the last shown row. The
        // footer is closed as soon as the request is issued, not when its callback runs.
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
        mRecyclerViewAdapter = new DailyCommissionDetailListRecyclerViewAdapter();
        mBinding.detailList.setAdapter(mRecyclerViewAdapter);

        loadData();
    }


    /**
     * Always restarts from the first page. Used both at creation and by the retry button on the
     * net-error page.
     */
    void loadData() {
        loadDetailList(true);
    }


    /**
     * Only when the last tracked request ends does this dismiss the loading dialog and show the
     * list again. The list stays hidden if a first load came back empty and showed the empty view.
     * Setting the netError stub to GONE leaves it uninflated if it never was inflated; otherwise
     * it hides the error page, since a ViewStub passes visibility on to its inflated view.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            if (mBinding.emptyListView.getVisibility() != View.VISIBLE) {
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
            }
            mBinding.netError.setVisibility(View.GONE);
        }
    }


    void onNetError(MCHttp<?> http) {
        //出现网络错误，取消所有的请求
        mHttpList.remove(http);
        for (MCHttp<?> temp : mHttpList) {
            temp.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        //把网络错误页面显示出来
        if (mNetErrorBinding == null) {
            // A ViewStub can be inflated only once, so it is inflated on the first error only.
            // Later errors reuse the kept binding and just make it visible.
            ViewStub stub = mBinding.netError;
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(stub.inflate());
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

    /**
     * Paging cursor: the id of the last row in the adapter, or 0 when it holds nothing. For
     * example, rows ending with id 57 give 57, which becomes the id parameter of the next request.
     */
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            return mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1).id;
        }
        return 0;
    }

    void loadDetailList(final boolean bFirst) {
        showLoadDialog();
        Map<String, String> params = new HashMap<String, String>();
        int id = 0;
        if (!bFirst) {
            id = getLastItemId();
        }
        // An id of 0 sends no id parameter. A load-more on an empty adapter therefore asks for the
        // same data as the first page, but its rows are appended rather than submitted.
        if (id > 0) {
            params.put("id", String.valueOf(id));
        }
        Type type = new TypeToken<HttpResult<DailyCommissionDetailBean>>() {
        }.getType();
        MCHttp<DailyCommissionDetailBean> http = new MCHttp<DailyCommissionDetailBean>(type, HttpConstant.API_DAILY_COMMISSION_DETAIL, params, "每日销售分佣明细", true, null) {
            @Override
            protected void _onSuccess(DailyCommissionDetailBean bean, String code, String msg, Object extra) {
                // A first load replaces the adapter content and chooses between the list and the
                // empty view. A later page only appends; an empty page just shows a no-more-data
                // toast and changes no views.
                if (bFirst) {
                    if (bean.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(bean.rows);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bean.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(bean.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String err, String rawData, Object extra) {
                MessageTipUtils.info(err);
                onHttpFinished(this);
            }

            // Only HttpErrorType.NetError switches to the retry page. Any other failure just ends
            // the request, with no message to the user.
            @Override
            protected void _onError(int errCode, String err, Object extra) {
                // 1: network unavailable
                if (errCode == HttpErrorType.NetError) {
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
