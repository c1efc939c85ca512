/*
 * Shows a paged list of the user's cabinet ranking awards, fetched from a ranking API, with more
 * rows appended as the user pulls up to load more. loadDetailList starts each request and tracks
 * it in mHttpList. Its callbacks fill the adapter and then call either onHttpFinished or
 * onNetError. onHttpFinished hides the loading dialog once no tracked request is left, while
 * onNetError cancels every other tracked request and swaps the list for a retry page. Later pages
 * send the id of the last loaded row as a cursor, and tapping a row opens CabinetRankingActivity
 * for that row's date.
 */
package com.app.personalcenter.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.MyCabinetRankingActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.commission.MyCabinetRankingBean;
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

// 我的茶柜排行奖
public class MyCabinetRankingActivity extends BaseFragmentActivity {
    // UI
    MyCabinetRankingActivityBinding mBinding;
    // 错误页
    ANetViewstubNetErrorBinding mNetErrorBinding;

    // 网络请求
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    // 适配器
    MyCabinetRankingRecyclerViewAdapter mRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // UI
        mBinding = MyCabinetRankingActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // 顶部标题栏
        final TitleViewNoneBinding bindingTitle = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, bindingTitle.tou);

        // 标题
        bindingTitle.title.setText("我的茶柜排行奖");

        // 返回按钮
        bindingTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 列表
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        // 加载更多事件
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes false so the request carries the last row's id and the results are
                // appended rather than replacing the list.
                loadDetailList(false);
                refreshLayout.finishLoadMore();
            }
        });
        // 禁用下拉刷新
        mBinding.refreshLayout.setEnableRefresh(false);

        // 竖向列表
        mBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        // 适配器
        mRecyclerViewAdapter = new MyCabinetRankingRecyclerViewAdapter();
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyCabinetRankingBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<MyCabinetRankingBean.Data, ?> adapter, @NonNull View view, int position) {
                // Hands the tapped row's date string to the detail screen under the extra key
                // "date".
                MyCabinetRankingBean.Data data = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CabinetRankingActivity.class);
                intent.putExtra("date", data.date);
                startActivity(intent);
            }
        });


        mBinding.detailList.setAdapter(mRecyclerViewAdapter);

        // The first load runs here. Later loads come from the load-more footer or the retry
        // button.
        loadData();
    }


    /**
     * Shared entry for a fresh load, used at startup and by the retry button. It always asks for
     * the first page, with no id sent.
     */
    void loadData() {
        // 加载列表
        loadDetailList(true);
    }


    // request完成
    void onHttpFinished(MCHttp<?> http) {
        // The loading dialog stays up until every tracked request has finished. Only then is the
        // list shown again, unless the empty view is up, and the error page hidden.
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            // 停止loading ui
            dismissLoadDialog();

            // UI
            if (mBinding.emptyListView.getVisibility() != View.VISIBLE) {
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
            }
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    // 网络异常
    void onNetError(MCHttp<?> http) {
        // 先干掉请求
        mHttpList.remove(http);
        // The failed request is removed first so it is not cancelled. Every other pending request
        // is cancelled and the list cleared, so the next tracked request starts from an empty
        // list.
        for (MCHttp<?> r : mHttpList) {
            r.Cancel();
        }
        mHttpList.clear();

        // 停止loading ui
        dismissLoadDialog();

        // The error layout is a ViewStub that is inflated on the first network error. Its binding
        // is kept so later errors reuse it and the retry listener is attached once.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            // 重试按钮
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the error stub before reloading. refreshLayout is made visible again
                    // by onHttpFinished when the reload ends.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }

        // UI
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }


    // 拿到列表的最后一个id
    int getLastItemId() {
        // Returns the id of the last loaded row as the paging cursor, or 0 for an empty list,
        // which loadDetailList treats as no cursor.
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            MyCabinetRankingBean.Data d = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1);
            return d.id;
        }
        return 0;
    }

    // 加载列表
    void loadDetailList(boolean bFirst) {
        showLoadDialog();

        final Map<String, String> params = new HashMap<>();
        // The first page sends no id. A later page sends the last row's id, e.g. a last row with
        // id 57 gives params {id: "57"}. If the list is empty the id is 0, so no id is sent and
        // the first page is fetched again.
        int id = bFirst ? 0 : getLastItemId();
        if (id > 0) {
            params.put("id", String.valueOf(id));
        }
        Type dataType = new TypeToken<HttpResult<MyCabinetRankingBean>>() {
        }.getType();
        MCHttp<MyCabinetRankingBean> http = new MCHttp<MyCabinetRankingBean>(dataType, HttpConstant.API_SHOP_MY_RANK, params, "我的茶柜排行奖列表", true, null) {
            @Override
            protected void _onSuccess(MyCabinetRankingBean result, String message, String code, Object cookie) {
                // On the first page, an empty result shows the empty view instead of the list, and
                // submitList replaces any rows already shown, e.g. after a retry. On later pages,
                // rows are appended, and an empty page only shows a toast.
                if (bFirst) {
                    if (result.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(result.rows);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (result.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(result.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int errorCode, String message, String code, Object cookie) {
                MessageTipUtils.info(message);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorCode, String message, Object cookie) {
                // Only network failures lead to the error page. Other failures end the request
                // without a tip and keep the current list.
                if (errorCode == HttpErrorType.NetError) {
                    // 网络异常
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        // Tracking the request lets onHttpFinished tell when none are left and lets onNetError
        // cancel it.
        mHttpList.add(http);
    }
}
