/*
 * Shows a trade-record list, filtered by the selected tab and paged with a cursor. The first page
 * is requested without an id, and each load-more passes the id of the last loaded row, then
 * appends the rows it gets. Choosing a tab cancels pending requests and reloads the first page,
 * and so does showing the fragment again. Pending requests are tracked in mHttpList: when it
 * empties, the loading dialog closes, and a network error cancels the rest and shows a retry view.
 * Tapping a row opens TradeRecordDetailActivity with that row's id.
 */
package com.app.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TradeRecordFragmentBinding;
import com.app.fragment.BaseFragment;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.trade.TradeRecordListBean;
import com.data.constant.HttpConstant;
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

/**
 * A fragment showing the trade record list.
 */
public class TradeRecordFragment extends BaseFragment {

    TradeRecordFragmentBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;

    TradeRecordRecyclerViewAdapter mRecyclerViewAdapter;

    List<MCHttp<?>> mHttpList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TradeRecordFragmentBinding.inflate(inflater, container, false);

        //类型
        mBinding.tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Cancels requests for the old tab so a slower response cannot overwrite the list
                // for the newly selected tab.
                for (MCHttp<?> http : mHttpList) {
                    http.Cancel();
                }
                mHttpList.clear();
                loadRecordList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //刷新
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed as soon as the request is sent, not when it returns; the
                // loading dialog covers the wait.
                loadRecordList(false);
                refreshLayout.finishLoadMore();
            }
        });

        // Pull-to-refresh is off; new pages come only from load-more, and the first page comes
        // from tab changes, unhiding or retry.
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewAdapter = new TradeRecordRecyclerViewAdapter();
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<TradeRecordListBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<TradeRecordListBean.Data, ?> baseQuickAdapter, @NonNull View view, int position) {
                TradeRecordListBean.Data item = baseQuickAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), TradeRecordDetailActivity.class);
                // Passes the record id as an int extra, which TradeRecordDetailActivity reads with
                // getIntExtra("id", 0).
                intent.putExtra("id", item.id);
                startActivity(intent);
            }
        });

        mBinding.recordList.setAdapter(mRecyclerViewAdapter);


        loadData();
        return mBinding.getRoot();
    }

    /**
     * Reloads the first page whenever the fragment is shown again through show/hide; pending
     * requests are not cancelled here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    void loadData() {
        loadRecordList(true);
    }

    /**
     * Removes the request, and once none are pending, closes the dialog and shows the list area
     * with the error view hidden.
     */
    void onHttpFinished(MCHttp<?> r) {
        mHttpList.remove(r);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();

            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels every other pending request before showing the retry view, so a late success cannot
     * make the list visible again.
     */
    void onNetError(MCHttp<?> r) {
        mHttpList.remove(r);
        for (MCHttp<?> http : mHttpList) {
            http.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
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

    //获取最后一条纪录id
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            return mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1).id;
        } else {
            return 0;
        }
    }


    //加载交易记录列表
    void loadRecordList(boolean bFirst) {
        showLoadDialog();

        Map<String, String> params = new HashMap<>();

        //游标id,传递上次返回的最后一条id
        int lastId = bFirst ? 0 : getLastItemId();
        if (lastId > 0)
            params.put("id", lastId + "");

        // Tab position 0 sends no type filter; any later position n is sent as type=n, so the
        // second tab sends type=1.
        int type = mBinding.tabType.getSelectedTabPosition();
        if (type > 0) {
            params.put("type", type + "");
        }

        Type type2 = new TypeToken<HttpResult<TradeRecordListBean>>() {
        }.getType();
        MCHttp<TradeRecordListBean> mcHttp = new MCHttp<TradeRecordListBean>(type2, HttpConstant.API_COLLECTION_ORDER, params, "藏品交易记录", true, null) {
            @Override
            protected void _onSuccess(TradeRecordListBean data, String message, String errorCode, Object debug) {

                // A first page replaces the whole list; an empty result submits an empty list and
                // swaps the refresh layout for the empty-list view.
                if (bFirst) {
                    if (data.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(data.rows);
                    } else {
                        mRecyclerViewAdapter.submitList(new ArrayList<>());
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A load-more appends its rows, and an empty page only shows a toast saying
                    // there is no more data.
                    if (data.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(data.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int errorCode, String message, String errorCode1, Object debug) {
                MessageTipUtils.info(message);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorType, String message, Object debug) {
                //1: network error
                if (errorType == HttpErrorType.NetError)
                    onNetError(this);
                else
                    onHttpFinished(this);
            }

        };
        mcHttp.Get();
        mHttpList.add(mcHttp);
    }

}
