/*
 * Shows the followed on-sale items in a paged list. onCreateView sets up a refresh layout that
 * only loads more, plus an item click that opens the sale detail page. onResume and
 * onHiddenChanged reload from page 1 whenever the page becomes visible. loadFollowList sends a GET
 * request. On success it replaces the list on a first load or appends on later loads, and it keeps
 * the next page number in mPageNumber.
 */
package com.app.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.CollectionFollowFragmentBinding;
import com.app.fragment.BaseFragment;
import com.app.shouye.shop.GoodsDetailActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.collection.CollectionFollowListBean;
import com.data.constant.HttpConstant;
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
import java.util.HashMap;
import java.util.Map;

/**
 * 我的关注：关注的出售中藏品，分页加载，点击进入出售详情
 */
public class CollectionFollowFragment extends BaseFragment {
    CollectionFollowFragmentBinding mBinding;
    CollectionFollowRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Next page that load-more will request. Each successful load sets it to the page number the
     * server returns plus one.
     */
    int mPageNumber = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = CollectionFollowFragmentBinding.inflate(inflater, container, false);

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passing false requests mPageNumber instead of page 1.
                loadFollowList(false);
                refreshLayout.finishLoadMore();
            }
        });
        // Pull-to-refresh is off, so reloading from page 1 only happens through onResume and
        // onHiddenChanged.
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.followList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewAdapter = new CollectionFollowRecyclerViewAdapter();
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CollectionFollowListBean.CollectionData>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CollectionFollowListBean.CollectionData, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The detail page gets the sale id as a string and DetialType "1".
                intent.putExtra("id", String.valueOf(adapter.getItem(position).sell_id));
                intent.putExtra("DetialType", "1");
                startActivity(intent);
            }
        });
        mBinding.followList.setAdapter(mRecyclerViewAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 返回本页时重新加载（详情页可能取消了关注）
        if (getParentFragment().isVisible() && isVisible()) {
            // Reached only when this fragment and its parent fragment are both visible, so a
            // hidden tab sends no request.
            loadFollowList(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            loadFollowList(true);
        }
    }

    void loadFollowList(boolean bFirst) {
        showLoadDialog();
        Map<String, String> map = new HashMap<>();
        // A first load always asks for page 1. For example, once page 2 has loaded, mPageNumber is
        // 3, so load-more asks for page 3.
        map.put("page", String.valueOf(bFirst ? 1 : mPageNumber));

        Type Result = new TypeToken<HttpResult<CollectionFollowListBean>>() {
        }.getType();
        new MCHttp<CollectionFollowListBean>(Result, HttpConstant.API_COLLECTION_FOLLOW_LIST, map, "我的关注", true, null) {
            @Override
            protected void _onSuccess(CollectionFollowListBean data, String msg, String request_name, Object flag) {
                dismissLoadDialog();
                // Uses the page number the server sends back, so a reload of page 1 makes the next
                // load-more ask for page 2.
                mPageNumber = data.page + 1;
                if (bFirst) {
                    // On a first load, an empty result hides the list and shows the empty view
                    // instead.
                    mBinding.refreshLayout.setVisibility(data.rows.size() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.emptyListView.setVisibility(data.rows.size() > 0 ? View.GONE : View.VISIBLE);
                    mRecyclerViewAdapter.submitList(data.rows);
                } else if (data.rows.size() > 0) {
                    mRecyclerViewAdapter.addAll(data.rows);
                } else {
                    // An empty later page is shown to the user as having no more data.
                    ViewUtils.showToast("没有更多数据了~");
                }
            }

            @Override
            protected void _onCodeError(int code, String msg, String request_name, Object flag) {
                dismissLoadDialog();
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int type, String msg, Object flag) {
                // On a network failure only the loading dialog is closed, and the list keeps its
                // current rows.
                dismissLoadDialog();
            }
        }.Get();
    }
}
